/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: a plain stand-in for
 * the camera and the recognition server, written from the app's calls, called members only.
 */
package com.baidu.ocr.sdk.exception;

/** A failed recognition: an error code and a message. */
public class OCRError extends Exception {

    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }
}
