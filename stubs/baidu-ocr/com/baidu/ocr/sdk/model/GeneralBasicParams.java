/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: a plain stand-in for
 * the camera and the recognition server, written from the app's calls, called members only.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

/** A general (plain text) recognition request: the image. */
public class GeneralBasicParams {

    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
