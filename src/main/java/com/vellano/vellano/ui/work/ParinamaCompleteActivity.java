/*
 * Shows the user's default text entry and lets them share it or pick a different one. On creation
 * the presenter loads the default, which arrives in onDefault and is stored in parinama. A toolbar
 * action opens the picker. When the picker returns, onActivityResult reads the chosen model from
 * the "parinama" extra. Sharing builds a ShareWindow from the current model's id and wordId.
 */
package com.vellano.vellano.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ButtonTextBinding;
import app.share.ShareWindow;
import app.work.CompleteToListClickListener;
import app.work2.ParinamaPresenter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.work.model.ParinamaModel;

import android.databinding.DataBindingUtil;

import android.support.annotation.Nullable;

public class ParinamaCompleteActivity extends BaseActivity implements View.OnClickListener, ParinamaPresenter.DefaultCallback {

    /**
     * Matched in onActivityResult against the list screen's result.
     */
    public static final int REQUEST_PICK_PARINAMA = 1001;

    public ButtonTextBinding binding;

    public ParinamaPresenter presenter;

    public String wordId;

    public ParinamaModel parinama;

    public ShareWindow sharePopup;

    /**
     * wordId is the only extra; it is used later as the reference id when sharing.
     */
    public static void start(Context context, String wordId) {
        Intent intent = new Intent(context, ParinamaCompleteActivity.class);
        intent.putExtra("wordId", wordId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parinama_complete);
        wordId = getIntent().getStringExtra("wordId");

        CompleteToListClickListener listener = new CompleteToListClickListener(this);
        addTextImageAction("更换内容", getResources().getDrawable(R.drawable.into_list), listener);
        // This activity handles the click, but onClick only shares when the clicked view's id is
        // R.id.comment_text.
        binding.button.setOnClickListener(this);

        presenter = new ParinamaPresenter(context, this);
        presenter.loadMyDefault();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comment_text) {
            shareParinama();
        }
    }

    private void shareParinama() {
        // The popup is created once, but it is only filled and shown after a model has loaded;
        // with no model the click does nothing visible.
        if (sharePopup == null) {
            sharePopup = new ShareWindow(this);
        }
        if (parinama != null) {
            // The share type "palindr", the entry's id and wordId are passed together to the
            // popup.
            String shareType = "palindr";
            String palindrId = parinama.getId();
            String refId = wordId;
            sharePopup.setShareData(shareType, palindrId, refId);
            sharePopup.show();
        }
    }

    @Override
    public void onDefault(ParinamaModel parinama) {
        // A null default leaves both the label and the stored model unchanged.
        if (parinama != null) {
            this.parinama = parinama;
            binding.label.setText(parinama.getContent());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored entirely.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK_PARINAMA && data != null) {
            // When the list returns no selection, the label shows the no-text tip, but the
            // parinama field keeps its previous value.
            if (data.getSerializableExtra("parinama") != null) {
                parinama = (ParinamaModel) data.getSerializableExtra("parinama");
                binding.label.setText(parinama.getContent());
            } else {
                binding.label.setText(R.string.NoPalindromTextTips);
            }
        }
    }
}
