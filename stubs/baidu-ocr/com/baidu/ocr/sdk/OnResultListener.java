/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: a plain stand-in for
 * the camera and the recognition server, written from the app's calls, called members only.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Answer of a recognition: the result, or the error. */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
