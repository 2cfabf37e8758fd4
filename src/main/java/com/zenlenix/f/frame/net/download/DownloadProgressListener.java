/*
 * Progress callback giving bytes read so far, total length and completion.
 */
package com.zenlenix.f.frame.net.download;

public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
