/*
 * Opens the settings screen from the mine tab's footer item, started from the fragment's context
 * with no extras.
 */
package app.tabs;

import android.content.Intent;
import android.view.View;

import com.vellano.vellano.ui.mine.SettingActivity;

public class SettingClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SettingClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, SettingActivity.class);
        fragment.context.startActivity(intent);
    }
}
