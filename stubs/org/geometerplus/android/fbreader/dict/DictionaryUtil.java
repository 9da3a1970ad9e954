// Stand-in for the FBReader e-book engine's DictionaryUtil: no dictionary app is connected, so nothing is looked up.
package org.geometerplus.android.fbreader.dict;

import android.app.Activity;

public class DictionaryUtil {

    public static void openTextInDictionary(Activity activity, String text, boolean singleWord, int selectionTop, int selectionBottom, Runnable outliner) {
    }
}
