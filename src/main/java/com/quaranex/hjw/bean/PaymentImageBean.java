/*
 * Tracks one payment-proof image in a list: its local content URI, a type that marks the trailing
 * add button, an upload status, progress text, and the object name it gets in storage. getPath
 * turns the URI into a local file path. getImaUrl turns the stored object name into a remote URL
 * through the AliOssManager singleton.
 */
package com.quaranex.hjw.bean;

import android.content.Context;
import android.net.Uri;

import com.quaranex.hjw.net.AliOssManager;
import com.zenlenix.f.frame.utils.ImageUtil;

/**
 * 申请付款的凭证图片；type 1 为列表尾的添加按钮
 * status：1 待上传，2 上传中，3 已上传，-1 上传失败
 */
public class PaymentImageBean {
    private String url;
    private int type;
    private int status;
    /*OSS 对象名*/
    private String fileName;
    /**
     * Starts as "0" rather than null, so a new item reports zero progress before any update sets
     * it.
     */
    private String progress = "0";

    public PaymentImageBean() {
    }

    public PaymentImageBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    /**
     * 本地图片 uri
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * 本地文件路径
     */
    public String getPath(Context context) {
        // A null url returns null without parsing. Otherwise the string is parsed as a Uri and
        // resolved against the given Context by ImageUtil.
        return url == null ? null : ImageUtil.parsePicturePath(context, Uri.parse(url));
    }

    /**
     * 上传后的图片地址
     */
    public String getImaUrl() {
        // Passes fileName as it stands, so the URL reflects whatever object name was last set.
        return AliOssManager.getInstance().getObjectUrl(fileName);
    }
}
