// Stand-in for Qiniu PLDroidPlayer's PlayerState (only the state the code names).
package com.pili.pldroid.player;

public enum PlayerState {
    DESTROYED
}
