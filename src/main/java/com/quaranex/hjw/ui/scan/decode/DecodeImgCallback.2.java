package com.quaranex.hjw.ui.scan.decode;

import com.google.zxing.Result;

/**
 * <b>功能描述：</b>解析二维码图片结果回调<br>
 */
public interface DecodeImgCallback {
    void onImageDecodeSuccess(Result result);

    void onImageDecodeFailed();
}
