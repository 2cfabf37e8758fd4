/*
 * Callbacks reporting whether decoding a code from an image succeeded.
 */
package com.quaranex.hjw.ui.scan.decode;

import com.google.zxing.Result;

/**
 * 从图片中扫码的回调
 */

public interface DecodeImgCallback {

    void onImageDecodeSuccess(Result result);

    void onImageDecodeFailed();
}
