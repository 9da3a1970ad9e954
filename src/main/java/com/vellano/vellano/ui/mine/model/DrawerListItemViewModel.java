package com.vellano.vellano.ui.mine.model;

import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

/**
 * One row of the drawer menu: its icon and text, observed by the row binding, and the screen a
 * click opens (null for rows handled by name).
 */
public class DrawerListItemViewModel {
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<Intent> action = new ObservableField<>();
}
