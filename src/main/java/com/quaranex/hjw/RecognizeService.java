/*
 * Sends one image file to the Baidu OCR general basic text recognition and passes its result, or
 * an error message, to the caller's ServiceResultListener. recGeneralBasic builds the request
 * parameters from a file path, and the OCR instance obtained for the context runs the request and
 * reports back through the adapter listener.
 */
package com.quaranex.hjw;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * 文字识别（百度 OCR 通用文字识别）：识别拍下的图片，结果在主线程回调
 */
public class RecognizeService {

    /**
     * Caller-side callback that keeps SDK error types out of callers: an error arrives as a
     * message string, not an OCRError.
     */
    public interface ServiceResultListener {

        void onResult(GeneralResult result);

        void onError(String error);
    }

    /**
     * 通用文字识别
     *
     * @param filePath 图片路径（CameraActivity 的输出文件）
     */
    public static void recGeneralBasic(Context context, String filePath, final ServiceResultListener listener) {
        GeneralBasicParams params = new GeneralBasicParams();
        // The path must name an existing image file; no check is made here before the request is
        // sent.
        params.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeGeneralBasic(params, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                listener.onResult(result);
            }

            @Override
            public void onError(OCRError error) {
                // Only the message text of the OCRError is passed on, so callers never see its
                // error code.
                listener.onError(error.getMessage());
            }
        });
    }
}
