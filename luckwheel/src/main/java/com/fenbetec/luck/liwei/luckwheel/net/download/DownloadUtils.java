/*
 * A lazily created shared instance holds the save folder, file name and listener. Call
 * initDownload and setListener before startDownload, because startDownload reads all three at the
 * moment it is called. Each startDownload fetches the URL with OkHttp on a new thread, streams the
 * body to the file in 8 KB blocks and reports start, progress, finish or error.
 */
package com.fenbetec.luck.liwei.luckwheel.net.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one file on a worker thread into the folder and name given to initDownload; the
 * listener hears of it on that thread.
 */
public class DownloadUtils {

    private static DownloadUtils mDownloadUtils;

    private String mSavePath;
    private String mFileName;
    private DownloadListener mListener;

    public static DownloadUtils getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (mDownloadUtils == null) {
            synchronized (DownloadUtils.class) {
                if (mDownloadUtils == null) {
                    mDownloadUtils = new DownloadUtils();
                }
            }
        }
        return mDownloadUtils;
    }

    public void initDownload(String savePath, String fileName) {
        mSavePath = savePath;
        mFileName = fileName;
    }

    public void setListener(DownloadListener listener) {
        mListener = listener;
    }

    public void startDownload(final String url) {
        // Path and listener are captured now, so a later initDownload or setListener does not
        // change a download already running.
        final File file = new File(mSavePath, mFileName);
        final DownloadListener listener = mListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    // A non-2xx status or a missing body ends in errorDownload before the file is
                    // created.
                    if (!response.isSuccessful() || response.body() == null) {
                        response.close();
                        listener.errorDownload();
                        return;
                    }
                    // contentLength is -1 when the server sends no length, so a listener that
                    // computes a percentage must handle that value.
                    listener.startDownload(response.body().contentLength());
                    // Creates any missing parent folders. The result is ignored, so a failure here
                    // surfaces as an IOException from FileOutputStream.
                    file.getParentFile().mkdirs();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long process = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        process += len;
                        // process is the running byte total, not the block size: after three full
                        // blocks it is 24576.
                        listener.downloadProgress(process);
                    }
                    out.close();
                    response.close();
                    listener.finishDownload(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.errorDownload();
                }
            }
        }).start();
    }
}
