/*
 * Question list for one tab whose rows open a question's detail, toggle a follow, or accept or
 * reject invites. The adapter owns an InviteOperPresenter (followManager) and one shared
 * ConfirmDialog. Each row holder owns a FollowTimelinePresenter and gets its result through
 * onFollowChanged. Rows store their bound position, which removeItem uses to drop the question
 * after an invite action. The tab type fixed at construction decides in each holder whether the
 * left-side invite layout is visible.
 */
package app.feed;

import app.dialog.ConfirmDialog;

import app.databinding.QuestionDetailBinding2;
import app.timeline.FollowTimelinePresenter;
import app.timeline.InviteOperPresenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.QuestionDetailActivity;
import com.vellano.vellano.ui.question.ReplyQuestionActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.QuestionViewHolder> implements InviteOperPresenter.InviteOperCallback {

    private Context context;
    private List<QuestionModel> questions;
    private String tabType;
    /**
     * Package-private so FollowToggleCallback can send accept and reject calls through it.
     */
    InviteOperPresenter followManager;
    /**
     * Created the first time any row asks for a dialog, then reused by every row.
     */
    private ConfirmDialog confirmDialog;

    public QuestionListAdapter(Context context, String tabType) {
        this.context = context;
        this.tabType = tabType;
        questions = new ArrayList<>();
        // Registers this adapter as the invite callback; onInviteOperated is empty, so invite
        // results change nothing in the UI.
        followManager = new InviteOperPresenter(context, this);


    }

    /**
     * Positions at or past the list size are ignored, while a negative position reaches
     * List.remove and throws. Both an item-removed notice and a full refresh are sent.
     */
    public void removeItem(int position) {
        if (position < questions.size()) {
            questions.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    public void addQuestions(List<QuestionModel> source) {
        if (source != null) {
            questions.addAll(source);
            notifyDataSetChanged();
        }
    }


    public void setQuestions(List<QuestionModel> source) {
        if (source != null) {
            questions.clear();
            questions.addAll(source);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionListAdapter.QuestionViewHolder holder, int position) {

        holder.bind(questions.get(position), position);
    }

    @NonNull
    @Override
    public QuestionListAdapter.QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuestionDetailBinding2 binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_item_question, parent, false);

        return new QuestionListAdapter.QuestionViewHolder(binding.getRoot(), binding);

    }

    /**
     * Left empty; the row has already been removed by the click path that sent the invite call.
     */
    @Override
    public void onInviteOperated(boolean accepted) {

    }

    /**
     * Row holder whose package-private fields let FollowToggleCallback read the question and
     * position.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FollowTimelinePresenter.FollowCallback {
        QuestionDetailBinding2 binding;
        QuestionModel question;
        /**
         * Adapter index from the latest bind, passed to removeItem after an invite action.
         */
        int position;
        private FollowTimelinePresenter followRequester;
        /**
         * Question captured when a follow request starts, so the result is applied to that
         * question even if the holder is rebound to another question in the meantime.
         */
        private QuestionModel followTarget;


        public QuestionViewHolder(@NonNull View itemView, QuestionDetailBinding2 binding) {
            super(itemView);
            this.binding = binding;

            setupListeners();
            // Created per holder, with the holder itself as the callback.
            followRequester = new FollowTimelinePresenter(context, this);

        }

        QuestionListAdapter getAdapter() {
            return QuestionListAdapter.this;
        }

        private void openDetail() {
            Intent intent = new Intent(context, QuestionDetailActivity.class);
            intent.putExtra("questionId", question.getMediaId());
            intent.putExtra("title", question.getTitle());
            context.startActivity(intent);

        }

        /**
         * Requests the opposite of the current follow state; a holder that was never bound
         * (question null) sends nothing.
         */
        private void toggleFollow() {
            if (question != null) {
                followTarget = question;
                followRequester.setFollow(question.getMediaId(), !question.isFollowTimeline());
            }
        }

        /**
         * Whatever the flag, the message shown is the reject-invite confirmation; the flag goes to
         * FollowToggleCallback, where true means reject.
         */
        private void showFollowDialog(boolean follow) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(context, null);
            }
            // Replaces the listener on the shared dialog so that confirming acts on this row.
            confirmDialog.setConfirmListener(new FollowToggleCallback(this, follow));
            confirmDialog.setMessage(context.getResources().getString(R.string.confirm_reject_invite));
            confirmDialog.show();
        }

        /**
         * Runs once from the constructor, so visibility follows the adapter's fixed tabType, and a
         * null tabType throws here. All five click listeners point to this holder's onClick.
         */
        private void setupListeners() {
            // Invite actions are only shown on the invite tab.
            if (tabType.equals("invite")) {
                binding.leftLayout.setVisibility(View.VISIBLE);
            } else {
                binding.leftLayout.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(this);
            binding.statusText.setOnClickListener(this);
            binding.nameText.setOnClickListener(this);
            binding.avatarImage.setOnClickListener(this);
            binding.contentText.setOnClickListener(this);

        }

        private void openReply() {
            Intent intent = new Intent(context, ReplyQuestionActivity.class);
            intent.putExtra("questionId", question.getMediaId());
            intent.putExtra("title", question.getTitle());
            context.startActivity(intent);
        }

        @Override
        public void onClick(View v) {

            // Routes clicks by view id to one of four actions: open the reply screen, open the
            // detail screen, toggle the follow, or handle an invite (accept at once and remove the
            // row, or show the reject confirmation).
            switch (v.getId()) {
                case R.id.title_text:
                    openReply();
                    break;
                case R.id.root_layout:
                    openDetail();
                    break;
                case R.id.share_button:
                    toggleFollow();
                    break;
                case R.id.top_layout:
                    // Accepts without asking for confirmation and drops the row at once.
                    followManager.acceptInvite(question.getMediaId());
                    removeItem(position);
                    break;
                case R.id.back_button:
                    showFollowDialog(true);
                    break;

            }

        }

        public void bind(QuestionModel question, int position) {
            this.question = question;

            this.position = position;
            binding.setQuestion(question);
            // Shows the follower count followed by a fixed suffix, so 12 gives "12人关注".
            binding.timeText.setText(question.getFollowTimelineCount() + "人关注");
            // The name text is hidden while the question is followed and shown otherwise.
            binding.nameText.setVisibility(question.isFollowTimeline() ? View.GONE : View.VISIBLE);

        }

        @Override
        public void onFollowChanged(boolean follow) {
            // Falls back to the current question if no follow request was recorded.
            QuestionModel target = followTarget != null ? followTarget : question;
            target.setFollowTimeline(follow);
            // Moves the cached count by one, so from 12 a follow gives 13 and an unfollow gives
            // 11.
            target.setFollowTimelineCount(target.getFollowTimelineCount() + (follow ? 1 : -1));
            // If the holder now shows a different question, only the model is updated and the
            // views are left alone.
            if (target != question) {
                return;
            }
            binding.timeText.setText(question.getFollowTimelineCount() + "人关注");
            binding.nameText.setVisibility(question.isFollowTimeline() ? View.GONE : View.VISIBLE);
        }
    }
}
