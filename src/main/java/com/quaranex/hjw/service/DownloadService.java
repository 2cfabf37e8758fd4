/*
 * On its worker thread, downloads the file named by a non-empty "url" extra into a "download"
 * cache directory as hjw_update.apk, overwriting any earlier copy. On success it posts a
 * DownloadCompleteEvent with a Uri for that file. Any failure deletes the file and shows a toast
 * instead of posting the event.
 */
package com.quaranex.hjw.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.zenlenix.f.frame.net.retrofit.ApiClient;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.SDCardUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.event.DownloadCompleteEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 下载新版本安装包（extra url），完成后发出 DownloadCompleteEvent（安装包的 Uri）
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent may be null; with no url nothing is done.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (EmptyUtil.isEmpty(url)) return;
        ToastUtil.showCenterSingleMsg(R.string.downloading);
        File dir = SDCardUtil.getDiskCacheDir(this, "download");
        File apk = new File(dir, "hjw_update.apk");
        try {
            // A directory that can't be created takes the same failure path as a failed download.
            if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("mkdirs " + dir);
            // 在订阅内读完响应体：取到第一项后订阅即取消，连接随之关闭
            ApiClient.retrofit()
                    .create(com.zenlenix.f.frame.net.download.DownloadService.class)
                    .download(url).map(body -> save(body, apk)).toBlocking().first();
        } catch (Exception e) {
            // Removes the partial file so a truncated package is not left behind.
            apk.delete();
            ToastUtil.showCenterSingleMsg(R.string.download_fail);
            return;
        }
        EventBus.getDefault().post(new DownloadCompleteEvent(getUri(apk)));
    }

    private static File save(ResponseBody body, File apk) {
        // try-with-resources closes both streams even when copying fails; data is copied in 8 KB
        // chunks.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return apk;
        } catch (java.io.IOException e) {
            // Wraps the IOException as unchecked so it can leave the map lambda; toBlocking
            // rethrows it and the caller's catch handles it.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * 7.0 起用应用的 FileProvider（authority 为 包名.provider）交给安装程序
     */
    private Uri getUri(File file) {
        // From Android N, a FileProvider Uri is used; if the provider does not cover this path,
        // getUriForFile throws IllegalArgumentException and the plain file Uri is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return Uri.fromFile(file);
    }
}
