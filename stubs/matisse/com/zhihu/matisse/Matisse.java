/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry serves: a plain stand-in for the
 * device gallery, written from the app's calls, called members only.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry of the picker: {@code from(activity).choose(...)...forResult(code)} asks the
 * device gallery for images ({@link Intent#ACTION_GET_CONTENT}); {@link #obtainResult(Intent)}
 * reads the picked Uris from the answer.
 */
public final class Matisse {

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The Uris of a pick answer: its data, then every item of its clip data. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        if (data.getData() != null) {
            uris.add(data.getData());
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        return uris;
    }

    void startForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
