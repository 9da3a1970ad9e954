// Stand-in for the MagicWindow deep-link SDK entry point: no deep-link service is contacted.
package com.zxinsight;

public class MagicWindowSDK {
    private static final MLink M_LINK = new MLink();

    public static void initSDK(MWConfiguration configuration) {
    }

    public static MLink getMLink() {
        return M_LINK;
    }
}
