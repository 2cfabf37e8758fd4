/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry serves: a plain stand-in for the
 * device gallery, written from the app's calls, called members only.
 */
package com.zhihu.matisse.engine.impl;

/** The picker's thumbnail loader; the gallery app draws its own thumbnails, so it holds nothing. */
public class GlideEngine {
}
