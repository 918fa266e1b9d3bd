/*
 * startDownload enqueues one request, stores its id under KEY_DOWNLOAD_ID and registers a receiver
 * for download-complete broadcasts. The receiver compares each broadcast's id with the stored one,
 * so only the most recently enqueued download can lead to an install. Once an id matches, the
 * receiver unregisters itself. It starts the installer view only when DownloadManager has a file
 * Uri for that id.
 */
package com.fenbetec.luck.liwei.luckwheel.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads the update package with the system's DownloadManager, keeps the download id in SpUtils
 * and offers the finished package for install.
 */
public class UpdateManager {

    public static final String KEY_DOWNLOAD_ID = "download_id";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private Context mContext;

    public UpdateManager(Context context) {
        mContext = context;
    }

    public void startDownload(String url) {
        final DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The file is named after the URL's last path segment, so a URL ending in
        // /download/luckwheel-1.1.apk saves luckwheel-1.1.apk in the public Download folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType(APK_TYPE);
        // The id is stored before the receiver is registered, because onReceive reads it back from
        // SpUtils rather than from a local variable.
        SpUtils.getInstance(mContext).putLong(KEY_DOWNLOAD_ID, downloadManager.enqueue(request));

        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // A broadcast for another download, or one with no id (read as -1) while an id is
                // stored, returns here and leaves the receiver registered.
                if (id != SpUtils.getInstance(context).getLong(KEY_DOWNLOAD_ID, -1L)) {
                    return;
                }
                context.unregisterReceiver(this);
                //下载成功才有文件的Uri
                Uri apk = downloadManager.getUriForDownloadedFile(id);
                if (apk == null) {
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, APK_TYPE);
                // NEW_TASK is needed because this context is not an Activity. The read grant lets
                // the installer open the content Uri.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
