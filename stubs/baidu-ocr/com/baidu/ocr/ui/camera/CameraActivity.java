/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: a plain stand-in for
 * the camera and the recognition server, written from the app's calls, called members only.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The camera: there is none, so it answers at once. With an output file path it returns
 * RESULT_OK and the path and content type it was given (the picture is whatever file is, or is
 * put, at that path); without one it returns RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(KEY_OUTPUT_FILE_PATH, path)
                    .putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        }
        finish();
    }
}
