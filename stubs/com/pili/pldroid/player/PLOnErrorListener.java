// Stand-in for Qiniu PLDroidPlayer's PLOnErrorListener (player errors); the stand-in player sends none.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
