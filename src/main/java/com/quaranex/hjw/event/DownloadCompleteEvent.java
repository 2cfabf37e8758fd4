/*
 * Immutable event holding a single Uri, fixed in the constructor and read back through getPath.
 */
package com.quaranex.hjw.event;

import android.net.Uri;

/**
 * 新版本安装包下载完成
 */
public class DownloadCompleteEvent {
    private final Uri path;

    public DownloadCompleteEvent(Uri path) {
        this.path = path;
    }

    public Uri getPath() {
        return path;
    }
}
