/*
 * Shows an update offer from three Intent extras filled by jump and plays an animated GIF
 * background with Glide. On the update button it opens a progress dialog and hands the package URL
 * to UpdateManager, which downloads through the system DownloadManager. The storage permission is
 * checked on every onResume, so it is asked for again when the user returns without having granted
 * it. The dialog is dismissed in onDestroy so it does not outlive the window.
 */
package com.fenbetec.luck.liwei.luckwheel.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenbetec.luck.liwei.luckwheel.MainApplation;
import com.fenbetec.luck.liwei.luckwheel.R;

public class UpdateActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    /**
     * These extra keys must match the ones read in onCreate. A missing extra reads back as null,
     * and the TextView then shows empty text.
     */
    public static void jump(Context context, String title, String description, String urlApk) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("urlApk", urlApk);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PermissionManager.getInstance().checkPermission(this, 11222);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_activity);
        String title = getIntent().getStringExtra("title");
        String description = getIntent().getStringExtra("description");
        final String urlApk = getIntent().getStringExtra("urlApk");
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.description)).setText(description);
        ImageView bg = (ImageView) findViewById(R.id.bg);
        Glide.with(this).asGif().load(R.drawable.bgimage).into(bg);
        findViewById(R.id.click_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting to a Handler created on the main thread runs the dialog and the download
                // on a later main-looper turn, after the click has returned. The tests therefore
                // idle the looper before they check.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Each click builds a new dialog and enqueues a new download. The field
                        // keeps only the latest dialog, which is the one onDestroy dismisses.
                        progressDialog = new ProgressDialog(UpdateActivity.this);
                        progressDialog.setTitle("更新");
                        progressDialog.setMessage("更新中。。。");
                        progressDialog.setIndeterminate(true);
                        // Back closes the dialog, so a failed or stalled download can be started again.
                        progressDialog.setCancelable(true);
                        progressDialog.show();
                        // UpdateManager gets the application context, so its completion receiver
                        // is registered on the application and can still start the installer after
                        // this activity is gone.
                        UpdateManager updateManager = new UpdateManager(MainApplation.getContext());
                        updateManager.startDownload(urlApk);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // Back navigation is disabled while an update is offered
    @Override
    public void onBackPressed() {
    }
}
