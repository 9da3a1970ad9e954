/*
 * Reacts to the result of a PermissionUtils request made for a SessionFragment. On grant it
 * switches the fragment's input area to voice input and closes the other panels; on denial it only
 * shows a toast.
 */
package app.chat.session;

import util.ToastUtils;

import com.vellano.vellano.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class PermissionGrantListener implements PermissionUtils.FullCallback {
    public final SessionFragment fragment;

    public PermissionGrantListener(SessionFragment sessionFragment) {
        this.fragment = sessionFragment;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.FullCallback
    public void onGranted(List<String> granted) {
        // Focus leaves the text field first, then the emotion panel closes, voice input opens and
        // the more panel closes; the granted list is not read.
        this.fragment.inputEditText.clearFocus();
        SessionFragment.hideEmotionPanelFor(this.fragment);
        SessionFragment.showVoiceInputFor(this.fragment);
        SessionFragment.hideMorePanelFor(this.fragment);
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.FullCallback
    public void onDenied(List<String> deniedForever, List<String> denied) {
        ToastUtils.show(R.string.chat_no_no_info_access);
    }
}
