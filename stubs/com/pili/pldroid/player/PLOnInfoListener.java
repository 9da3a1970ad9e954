// Stand-in for Qiniu PLDroidPlayer's PLOnInfoListener (player info events); the stand-in player sends none.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
