// Stand-in for the MagicWindow deep-link SDK's MWConfiguration: holds the settings; nothing reads them.
package com.zxinsight;

import android.content.Context;

public class MWConfiguration {

    public MWConfiguration(Context context) {
    }

    /**
     * Ignores its argument and keeps nothing, unlike the SDK.
     */
    public MWConfiguration setDebugModel(boolean debug) {
        return this;
    }

    public MWConfiguration setPageTrackWithFragment(boolean track) {
        return this;
    }

    public MWConfiguration setSharePlatform(int platform) {
        return this;
    }

    public MWConfiguration setMLinkOpen() {
        return this;
    }
}
