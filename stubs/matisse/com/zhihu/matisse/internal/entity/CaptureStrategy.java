/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry serves: a plain stand-in for the
 * device gallery, written from the app's calls, called members only.
 */
package com.zhihu.matisse.internal.entity;

/** Where a photo taken in the picker would go; the gallery app takes no photos here, so it holds nothing. */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
