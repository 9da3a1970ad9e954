// Stand-in for the MagicWindow deep-link SDK's MLink: keeps the default callback; no deferred link ever arrives.
package com.zxinsight;

import android.content.Context;

import com.zxinsight.mlink.MLinkCallback;

public class MLink {

    MLink() {
    }

    public static MLink getInstance(Context context) {
        return MagicWindowSDK.getMLink();
    }

    /**
     * Ignores the callback; the SDK stores it.
     */
    public void registerDefault(MLinkCallback callback) {
    }

    public void deferredRouter() {
    }

    public void checkYYB() {
    }
}
