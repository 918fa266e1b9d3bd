/*
 * A synchronized lazy singleton that requests the storage permission only when it is not already
 * granted. The answer arrives in the activity's onRequestPermissionsResult under the given request
 * code. Nothing here waits for that answer or reads it.
 */
package com.fenbetec.luck.liwei.luckwheel.update;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks for what saving the update package needs: writing to external storage.
 */
public class PermissionManager {

    private static PermissionManager instance;

    public synchronized static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public void checkPermission(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }
}
