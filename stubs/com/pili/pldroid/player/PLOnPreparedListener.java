// Stand-in for Qiniu PLDroidPlayer's PLOnPreparedListener; the stand-in player never becomes prepared.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
