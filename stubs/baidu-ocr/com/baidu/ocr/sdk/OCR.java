/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: a plain stand-in for
 * the camera and the recognition server, written from the app's calls, called members only.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Recognition without a server: the words "recognized" in an image are the lines of the text
 * file beside it ({@code <image path>.txt}, one word a line, blank lines skipped). Without that
 * file the listener gets an {@link OCRError}. Answers come on the main thread, later, as the
 * server's would.
 */
public class OCR {

    private static final int ERROR_EMPTY_IMAGE = 216200; // the server's "empty image"
    private static final int ERROR_RECOGNIZE = 216630;   // the server's "recognize error"

    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    /**
     * This stub ignores the context; the SDK builds its instance with it.
     */
    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        try {
            final GeneralResult result = new GeneralResult(readWords(params == null ? null : params.getImageFile()));
            main.post(() -> listener.onResult(result));
        } catch (OCRError error) {
            main.post(() -> listener.onError(error));
        }
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        try {
            final IDCardResult result = new IDCardResult(readWords(params == null ? null : params.getImageFile()));
            main.post(() -> listener.onResult(result));
        } catch (OCRError error) {
            main.post(() -> listener.onError(error));
        }
    }

    private static List<String> readWords(File image) throws OCRError {
        if (image == null) {
            throw new OCRError(ERROR_EMPTY_IMAGE, "empty image");
        }
        File words = new File(image.getPath() + ".txt");
        if (!words.isFile()) {
            throw new OCRError(ERROR_RECOGNIZE, "recognize error: nothing recognized in " + image);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(words), "UTF-8"))) {
            List<String> lines = new ArrayList<>();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return lines;
        } catch (IOException e) {
            throw new OCRError(ERROR_RECOGNIZE, "recognize error: " + e.getMessage());
        }
    }
}
