/*
 * Checks a version server for an update and, if the server asks for one, prompts the user,
 * downloads the APK and opens it for installing. check() posts the app name, version and channel
 * through NetWorkUtil. The "data" object of the reply becomes an UpdateBean, and showDialog shows
 * a confirm dialog. Confirming runs startDownLoad, which wires DownloadUtils to a shared progress
 * dialog and passes the finished file to openAPK. The progress dialog and the dialog builder live
 * on the instance, so they are reused for as long as the same activity keeps the same manager.
 */
package com.fenbetec.luck.liwei.luckwheel.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.fenbetec.luck.liwei.luckwheel.bean.UpdateBean;
import com.fenbetec.luck.liwei.luckwheel.net.NetWorkUtil;
import com.fenbetec.luck.liwei.luckwheel.net.download.DownloadListener;
import com.fenbetec.luck.liwei.luckwheel.net.download.DownloadUtils;
import com.fenbetec.luck.liwei.luckwheel.utils.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateCheckManager {

    private Activity mActivity;

    private final String URL = "http://version.updates.example/checkAppVersion";

    /**
     * Form field names of the POST body that check() sends.
     */
    private final String APP_NAME_KEY = "app_name";
    private final String APP_VERSION_KEY = "app_version";
    private final String APP_CHANNEL_KEY = "app_channel";


    /**
     * Holds one manager tied to the activity that last asked for it.
     */
    private static UpdateCheckManager mUpdateCheckManager;

    private UpdateCheckManager(Activity mActivity) {
        this.mActivity = mActivity;
    }

    // A new activity gets a new manager, so dialogs never open on a destroyed activity.
    public static UpdateCheckManager getInstance(Activity activity) {
        // Identity comparison: asking with a different Activity object replaces the stored
        // manager, along with its dialogs.
        if (mUpdateCheckManager == null || mUpdateCheckManager.mActivity != activity) {
            synchronized (UpdateCheckManager.class) {
                if (mUpdateCheckManager == null || mUpdateCheckManager.mActivity != activity) {
                    mUpdateCheckManager = new UpdateCheckManager(activity);
                }
            }
        }
        return mUpdateCheckManager;
    }

    /**
     * Shared between check(), which treats a showing dialog as "download in progress", and the
     * download callbacks.
     */
    private ProgressDialog mProgressDialog;

    public void check() {
        // Skips a new check while a download is still showing progress.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(APP_NAME_KEY, AppUtils.getAppProcessName(mActivity.getApplicationContext()));
        map.put(APP_VERSION_KEY, AppUtils.getVersionName(mActivity.getApplicationContext()));
        map.put(APP_CHANNEL_KEY, AppUtils.getChannelId(mActivity.getApplicationContext()));

        NetWorkUtil.getNetWorkUtil().postRequest(URL, map, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    // The reply must be a JSON object. If it has no "data" member, Gson returns
                    // null for the null element, and showDialog then does nothing.
                    showDialog(new Gson().fromJson(new JsonParser().parse(response).getAsJsonObject().get("data"), UpdateBean.class));
                }
            }
        }, new Response.ErrorListener() {
            // Network failures are dropped; no dialog or retry follows.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private AlertDialog.Builder alertDialog;

    private void showDialog(final UpdateBean updateBean) {
        if (updateBean == null) {
            return;
        }
        // Only the status string "2" leads to a prompt; any other value, including null, ends
        // here.
        if (!"2".equals(updateBean.getApp_channel_status())) {
            //不需要弹出更新
            return;
        }

        // The builder is made once, so later calls show the title, message and download target of
        // the first UpdateBean they received.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(mActivity);
            alertDialog.setTitle(updateBean.getTitle());
            alertDialog.setMessage(updateBean.getDescription());
            // No negative button is set, so confirming is the only way to close the prompt.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startDownLoad(updateBean);
                }
            });
        }

        alertDialog.show();

    }


    private void startDownLoad(UpdateBean bean) {
        if (bean == null) {
            return;
        }

        // Created once and reconfigured on every download.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
        }
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMessage("正在下载新版本");
        mProgressDialog.setCancelable(false);

        // With no mounted external storage nothing happens: no download and no progress dialog.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            // Example: app_name "wheel" and app_version "1.2" give "wheel1.2.apk" in the public
            // Downloads folder.
            String fileName = bean.getApp_name()+bean.getApp_version()+".apk";
            DownloadUtils.getInstance().initDownload(savePath,fileName);
            // Start and progress callbacks post to the UI thread before touching the dialog,
            // because they may arrive on a worker thread.
            DownloadUtils.getInstance().setListener(new DownloadListener() {
                @Override
                public void startDownload(final long length) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.show();
                            // The length is cast to int, so sizes above Integer.MAX_VALUE wrap.
                            mProgressDialog.setMax((int) length);
                        }
                    });

                }

                @Override
                public void stopDownload() {
                    mProgressDialog.dismiss();
                }

                @Override
                public void errorDownload() {
                    mProgressDialog.dismiss();
                }

                @Override
                public void finishDownload(File file) {
                    mProgressDialog.dismiss();
                    // Hands the saved file straight to the installer intent.
                    openAPK(file);
                }

                @Override
                public void downloadProgress(final long process) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.setProgress((int) process);
                        }
                    });
                }
            });
            DownloadUtils.getInstance().startDownload(bean.getApp_download_url());
        }

    }

    private void openAPK(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(mActivity, "com.fenbetec.luck.liwei.luckwheel.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        // The APK MIME type routes the intent to the package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        mActivity.startActivity(intent);
    }

}
