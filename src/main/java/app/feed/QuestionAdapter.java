/*
 * Feeds a RecyclerView with a header at position 0 showing up to four hot-fan avatars, followed by
 * one QuestionViewHolder row per question. The header loads users through a HotFansPresenter and
 * caches the result on the adapter, so later binds reuse the cached list instead of reloading it.
 * Question rows read questions at position minus one. replaceQuestions and appendQuestions change
 * the list in place and rebind every row.
 */
package app.feed;

import app.databinding.ImageGridBinding;
import app.databinding.ProfileBinding2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.ui.user.model.FansUserBean;
import com.vellano.vellano.ui.user.model.UserBeanList;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

import app.timeline.HotFansPresenter;

import android.databinding.DataBindingUtil;

import app.image3.ImageManager;

import voiceplayer.VoicePlayerManager;

import feed.QuestionViewHolder;

public class QuestionAdapter extends RecyclerView.Adapter {

    public List<QuestionModel> questions;
    public Context context;
    /**
     * Cached header users; replaced only by a non-null result that also has non-null content.
     */
    public UserBeanList userList;
    /**
     * Created lazily by the first header holder that binds, then kept on the adapter and reused.
     */
    public HotFansPresenter presenter;
    public final int viewTypeHeader = 10;
    public final int viewTypeItem = 11;

    public QuestionAdapter(Context context) {
        this.context = context;
        this.questions = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == viewTypeHeader) {
            ImageGridBinding imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    , R.layout.layout_attention_recommend_header, viewGroup, false);
            return new QuestionHeaderHolder(imageGridBinding.getRoot(), imageGridBinding);
        } else {
            ProfileBinding2 profileBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    , R.layout.layout_item_question_answer, viewGroup, false);
            return new QuestionViewHolder(context, profileBinding, profileBinding.getRoot());
        }
    }

    /**
     * Only stops VoicePlayerManager playback when something is playing; it does not rebind the
     * header.
     */
    public void refreshHeader() {
        if (VoicePlayerManager.getInstance(context).isPlaying()) {
            VoicePlayerManager.getInstance(context).stop();
        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the header
        return questions != null? questions.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof QuestionHeaderHolder) {
            ((QuestionHeaderHolder)viewHolder).loadUsersIfNeeded();
        } else if (viewHolder instanceof QuestionViewHolder){
            ((QuestionViewHolder) viewHolder).bind(questions.get(i - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewTypeHeader;
        } else {
            return viewTypeItem;
        }
    }

    public void replaceQuestions(List<QuestionModel> newData) {
        if (newData != null) {
            questions.clear();
            questions.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void appendQuestions(List<QuestionModel> newData) {
        if (newData != null) {
            questions.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public class QuestionHeaderHolder extends RecyclerView.ViewHolder
            implements HotFansPresenter.HotFansCallback {

        public ImageGridBinding binding;

        public QuestionHeaderHolder(@NonNull View itemView, ImageGridBinding imageGridBinding) {
            super(itemView);
            binding = imageGridBinding;
            itemView.setOnClickListener(new QuestionHeaderClickListener(this, QuestionAdapter.this));
        }

        /**
         * Fills the four image slots in the order top-left, top-right, bottom-left, bottom-right.
         * With 2 users, only the top pair is loaded and the bottom slots keep their previous
         * images. Users beyond the fourth are not shown.
         */
        private void loadAvatars() {
            List<FansUserBean> fans = userList.getContent();
            if (fans.size() > 0) {
                ImageManager.getInstance().loadWithPlaceholder(context, fans.get(0).getAvatarUrl(),
                        binding.topLeftImage, R.drawable.default_avatar);
            }
            if (fans.size() > 1) {
                ImageManager.getInstance().loadWithPlaceholder(context, fans.get(1).getAvatarUrl(),
                        binding.topRightImage, R.drawable.default_avatar);
            }
            if (fans.size() > 2) {
                ImageManager.getInstance().loadWithPlaceholder(context, fans.get(2).getAvatarUrl(),
                        binding.bottomLeftImage, R.drawable.default_avatar);
            }
            if (fans.size() > 3) {
                ImageManager.getInstance().loadWithPlaceholder(context, fans.get(3).getAvatarUrl(),
                        binding.bottomRightImage, R.drawable.default_avatar);
            }
        }

        /**
         * A missing or empty cache restarts paging at 0 and requests the next page, and the result
         * arrives in onFansLoaded. Otherwise the cached users are drawn immediately.
         */
        public void loadUsersIfNeeded() {
            if (presenter == null) {
                presenter = new HotFansPresenter(context, this);
            }
            if (userList == null || userList.getContent() == null || userList.getContent().size() <= 0) {
                presenter.setPage(0);
                presenter.loadNextPage();
            } else {
                loadAvatars();
            }
        }

        @Override
        public void onFansLoaded(UserBeanList userBeanList) {
            if (userBeanList != null && userBeanList.getContent() != null) {
                userList = userBeanList;
                loadAvatars();
            }
        }
    }
}
