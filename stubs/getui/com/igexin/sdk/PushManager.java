/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves:
 * written from the app's calls, called members only. There is no push server: the alias bound
 * to this device is only recorded here.
 */
package com.igexin.sdk;

import android.content.Context;

/** Binds the device to an alias (the account) for pushes; records it locally. */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String alias;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    /** Unbinds {@code alias} if it is the one bound ({@code isSeft}: this device only, the only case here). */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (alias == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }
}
