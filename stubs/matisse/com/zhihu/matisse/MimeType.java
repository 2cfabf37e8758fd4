/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry serves: a plain stand-in for the
 * device gallery, written from the app's calls, called members only.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** The kinds of file a pick may return. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }

    static String[] names(Set<MimeType> types) {
        String[] names = new String[types.size()];
        int i = 0;
        for (MimeType type : types) {
            names[i++] = type.mimeTypeName;
        }
        return names;
    }

    /** One type for the Intent: the common "image/*", or the single type asked for. */
    static String intentType(Set<MimeType> types) {
        return types.size() == 1 ? types.iterator().next().mimeTypeName : "image/*";
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
