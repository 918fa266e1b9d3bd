/*
 * Callbacks for a download: start with total length, progress, stop, error and the finished file.
 */
package com.fenbetec.luck.liwei.luckwheel.net.download;

import java.io.File;

public interface DownloadListener {
    void startDownload(long length);
    void stopDownload();
    void errorDownload();
    void finishDownload(File file);
    void downloadProgress(long process);
}
