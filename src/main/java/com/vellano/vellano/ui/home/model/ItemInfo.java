/*
 * Base model with a single flag, mHasTopMargin, which starts as true and stays so until
 * setHasTopMargin(false) is called.
 */
package com.vellano.vellano.ui.home.model;

import com.vellano.vellano.common.BaseModel;

public class ItemInfo extends BaseModel {
    public boolean mHasTopMargin = true;

    public boolean hasTopMargin() {
        return mHasTopMargin;
    }

    public void setHasTopMargin(boolean hasTopMargin) {
        mHasTopMargin = hasTopMargin;
    }
}
