/*
 * Recycler adapter for a list of QuestionBean items, each shown as an avatar row with one action
 * button. setQuestions replaces the backing list and appendQuestions extends it; both redraw the
 * whole list. Binding looks up the asker's user, formats the time and sets the button from the
 * question's expire status and session id. The button's QuestionClickListener sends the question
 * back to startChat, which opens the IM chat when a session id exists.
 */
package question;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.answer.model.QuestionBean;
import com.vellano.vellano.ui.im.IMActivity;
import com.pelvalor.mobileim.bean.ImUser;

import app.databinding.RoundedAvatarBinding;
import app.image3.ImageManager;
import app.core.UserSession;
import app.util3.AvatarLoader;
import app.util3.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.QuestionViewHolder> {
    /**
     * The backing list is created empty in the constructor and changed in place, so the reference
     * from getQuestions sees every change.
     */
    public List<QuestionBean> questions;
    public Context context;

    public QuestionListAdapter(Context context) {
        this.context = context;
        questions = new ArrayList<>();
    }

    public static List getQuestions(QuestionListAdapter adapter) {
        return adapter.questions;
    }

    public static Context getContext(QuestionListAdapter adapter) {
        return adapter.context;
    }

    /**
     * The list is cleared first and then filled from the caller's list, so the caller's list is
     * not kept; null or empty input leaves it empty.
     */
    public void setQuestions(List<QuestionBean> questions) {
        this.questions.clear();
        if (null != questions && questions.size() > 0) {
            this.questions.addAll(questions);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input only triggers a redraw.
     */
    public void appendQuestions(List<QuestionBean> questions) {
        if (null != questions && questions.size() > 0) {
            this.questions.addAll(questions);
        }
        notifyDataSetChanged();
    }


    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, kept for the click listener
        public final QuestionListAdapter adapter;
        public RoundedAvatarBinding binding;

        public QuestionViewHolder(@NonNull View itemView, RoundedAvatarBinding binding) {
            super(itemView);
            // Taken from the outer instance; QuestionClickListener reads it to reach startChat.
            this.adapter = QuestionListAdapter.this;
            this.binding = binding;
        }

        public void bindItem(int position) {
            final QuestionBean question = adapter.questions.get(position);

            // The avatar and name are set when the user lookup returns a user, and cleared otherwise.
            ImUser user = AvatarLoader.findUser(question.getQusUserId());
            if (user != null) {
                ImageManager.getInstance().loadWithPlaceholder(adapter.context, user.getAvatarUrl(), binding.avatar, AvatarLoader.getPlaceholder(user.getUserType()));
                binding.contentText.setText(user.getUserName());
            } else {
                // Holders are recycled, so without this clearing a row whose user is not found
                // would keep the previous row's avatar and name.
                binding.avatar.setImageDrawable(null);
                binding.contentText.setText(null);
            }

            binding.timeText.setText(DateUtils.formatFriendlyDate(question.getCreateTime()));
            binding.nameText.setText(question.getQuestion());

            // Result of UserSession.isBuddhistUser(). It picks the button texts and backgrounds
            // below and travels with the click listener.
            final boolean signedIn = UserSession.getInstance().isBuddhistUser();

            int expireStatus = question.getExpireStatus();

            binding.button.setVisibility(View.VISIBLE);
            // Status 0 shows chat_continue or to_ask, and status 1 shows to_answer or
            // watch_answer, depending on signedIn. Any other status hides the button but keeps its
            // space.
            if (expireStatus == 0) {
                binding.button.setText(signedIn ? R.string.chat_continue : R.string.to_ask);
                binding.button.setBackgroundResource(signedIn ? R.drawable.btn_blue : R.drawable.btn_default);
            } else if (expireStatus == 1) {
                binding.button.setText(signedIn ? R.string.to_answer : R.string.watch_answer);
                binding.button.setBackgroundResource(signedIn ? R.drawable.btn_default : R.drawable.btn_gray);
            } else {
                binding.button.setVisibility(View.INVISIBLE);
            }

            // When signedIn is false and there is no session id, the text is overridden and the
            // background turned blue. Status 2 gets wait_for_answer yet stays invisible, because
            // visibility is not touched here.
            if (!signedIn) {
                if (TextUtils.isEmpty(question.getSessionId())) {
                    if (expireStatus == 0) {
                        binding.button.setText(R.string.to_ask_after_sign_in);
                    } else {
                        binding.button.setText(R.string.wait_for_answer);
                    }
                    binding.button.setBackgroundResource(R.drawable.btn_blue);
                }
            }

            // Each bind sets a new listener in place of the old one, so a recycled holder never
            // acts on an earlier question.
            binding.button.setOnClickListener(new QuestionClickListener(this, question, signedIn));
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoundedAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question, parent, false);
        return new QuestionViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        holder.bindItem(position);
    }

    public QuestionBean getItem(int index) {
        return questions.get(index);
    }

    public static void openQuestionChat(QuestionListAdapter adapter, QuestionBean question, boolean signedIn) {
        adapter.startChat(question, signedIn);
    }

    /**
     * Nothing happens without a session id, or for statuses other than 0 and 1. Both of those
     * statuses open the question chat with the session id and the question id.
     */
    private void startChat(QuestionBean question, boolean signedIn) {
        if (TextUtils.isEmpty(question.getSessionId())) {
            return;
        }
        int expireStatus = question.getExpireStatus();
        if (expireStatus == 0) {
            IMActivity.startQuestionChat(context, question.getSessionId(), question.getId());
        } else if (expireStatus == 1) {
            IMActivity.startQuestionChat(context, question.getSessionId(), question.getId());
        }
    }

}
