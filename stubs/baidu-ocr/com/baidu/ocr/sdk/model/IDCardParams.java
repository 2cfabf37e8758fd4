/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: a plain stand-in for
 * the camera and the recognition server, written from the app's calls, called members only.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * An ID card recognition request: the image; side, direction detection and quality are taken
 * and make no difference here.
 */
public class IDCardParams {

    public static final String ID_CARD_SIDE_FRONT = "front";

    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIdCardSide(String idCardSide) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}
