/*
 * Holds scan-page settings, passed to the capture screen as a serializable extra; by default the
 * whole preview is decoded.
 */
package com.quaranex.hjw.ui.scan.bean;

import java.io.Serializable;

/**
 * 扫码页配置（extra "zxingConfig"）
 */
public class ZxingConfig implements Serializable {
    /**
     * 整个预览画面都解码，否则只解码中间的扫描框
     */
    private boolean fullScreenScan = true;

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
