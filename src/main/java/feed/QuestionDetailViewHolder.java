/*
 * Shows the header of a question detail page: title, text, answer and follower counts, topic name,
 * pictures, and a first page of answer previews. bind fills the fixed fields and then asks
 * QuestionDetailPresenter for the first page of comments. That result returns through
 * onCommentsLoaded, which fills the preview list and the count of remaining discussions. Following
 * goes through FollowTimelinePresenter and returns through onFollowChanged. The header buttons
 * start the reply and invite screens, or flip the answer sort order and pass it to the sort
 * listener.
 */
package feed;

import json.JsonParser;

import app.net.StringUtils;

import app.util.IoUtil;

import app.net.DensityUtils;

import app.databinding.DetailPanelBinding;

import app.core.LoginGuard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.InviteReplyActivity;
import com.vellano.vellano.ui.question.ReplyQuestionActivity;
import com.vellano.vellano.ui.question.model.AnswersBeanList;
import com.vellano.vellano.ui.question.model.QuestionDetailBean;
import com.vellano.vellano.ui.question.model.TopicBean;
import com.vellano.vellano.widget.recyclerview.NoScrollLayoutManager;

import java.util.Arrays;
import java.util.List;

import android.support.annotation.NonNull;

import app.feed.AnswerPreviewAdapter;
import app.feed.GalleryImageAdapter;
import app.feed.AnswerListAdapter;

import app.recycler.ListDividerDecoration;

import app.timeline.QuestionDetailPresenter;
import app.timeline.FollowTimelinePresenter;

public class QuestionDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FollowTimelinePresenter.FollowCallback, QuestionDetailPresenter.QuestionDetailListener {

    public QuestionDetailBean question;
    public Context context;
    public QuestionDetailPresenter followPresenter;
    public DetailPanelBinding binding;
    public AnswerPreviewAdapter answerAdapter;
    public GalleryImageAdapter imageAdapter;
    /**
     * The current answer order, either "postTime" or "hot". It starts as "postTime" and is flipped
     * by the sort button.
     */
    public String  sortOrder = "postTime";
    public AnswerListAdapter.OnAnswerActionListener sortListener;
    public FollowTimelinePresenter likePresenter;

    public QuestionDetailViewHolder(Context context, DetailPanelBinding binding, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        this.binding = binding;
        initViews();
        followPresenter = new QuestionDetailPresenter(context, this);
        likePresenter = new FollowTimelinePresenter(context, this);
    }

    /**
     * Updates the question and its counter locally from the result: 10 followers becomes 11 on
     * follow and 9 on unfollow. setLoading receives the follow state, as it does in bind.
     */
    @Override public void onFollowChanged(boolean followed) {
        question.setFollowTimeline(followed);
        question.setFollowTimelineCount(question.getFollowTimelineCount() + (followed ? 1 : -1));
        binding.priceView.setText(question.getFollowTimelineCount() + "个关注");
        binding.setLoading(followed);
    }

    /**
     * Requests the opposite of the current follow state. This needs a signed-in user and a bound
     * question.
     */
    private void followTimeline() {
        if (LoginGuard.checkLogin() && question!= null) {
            likePresenter.setFollow(question.getTimelineId(), !question.isFollowTimeline());
        }
    }

    /**
     * Runs once, from the constructor. Answers get a vertical list with 1dp dividers in the
     * split-line color, and pictures get their own adapter under NoScrollLayoutManager.
     */
    private void initViews() {
        binding.firstList.setLayoutManager(new LinearLayoutManager(context));
        binding.firstList.addItemDecoration(new ListDividerDecoration(context, 1,
                (int)DensityUtils.dp2px(context, 1), context.getResources().getColor(R.color.color_split_line)));
        answerAdapter = new AnswerPreviewAdapter(context);
        binding.firstList.setAdapter(answerAdapter);

        binding.secondList.setLayoutManager(new NoScrollLayoutManager(context));
        imageAdapter = new GalleryImageAdapter(context);
        binding.secondList.setAdapter(imageAdapter);

        binding.rightLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.headerImage.setOnClickListener(this);
    }

    private void openInvite() {
        if (LoginGuard.checkLogin() && question != null) {
            Intent intent = new Intent(context, InviteReplyActivity.class);
            intent.putExtra("questionId", question.getTimelineId());
            context.startActivity(intent);
        }
    }

    /**
     * Sign-in is checked first. The question id and title are added only if a question is bound,
     * and the screen opens only from an Activity context, for result with request code 1001.
     */
    private void openReply() {
        if (! LoginGuard.checkLogin() )  return;
        Intent intent = new Intent(context, ReplyQuestionActivity.class);
        if (question != null) {
            intent.putExtra("questionId", question.getTimelineId());
            intent.putExtra("title", question.getTitle());
        }
        if (context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 1001);
        }
    }

    @Override public void onDetailLoaded(QuestionDetailBean details) {

    }

    /**
     * A page number of 1 replaces the previews, and any other page appends to them. A null result
     * changes nothing.
     */
    @Override public void onCommentsLoaded(AnswersBeanList result) {
        if ( result != null) {
            if (result.getNumber() == 1) {
                answerAdapter.setAnswers(result.getContent());
            } else {
                answerAdapter.addAnswers(result.getContent());
            }
            if (answerAdapter.getItemCount() > 0) {
                binding.subtitleView.setVisibility(View.VISIBLE);
                binding.subtitleView.setText(answerAdapter.getItemCount() + "个回答");

            } else if ( question.getCommentCount().equals("0") ) {
                binding.subtitleView.setVisibility(View.VISIBLE);
            } else {
                binding.subtitleView.setVisibility(View.GONE);
            }

            if ( question != null ) {
                // The comment count is a string parsed as a long, and a non-numeric value throws
                // NumberFormatException out of this callback. For example, 12 comments with 5
                // previews shows 7 and reveals centerLayout, while 5 comments with 5 previews
                // shows 0 and hides it.
                long more = Long.parseLong(question.getCommentCount()) - answerAdapter.getItemCount();
                binding.countView.setText( more + "个讨论");
                if ( more > 0 ) {
                    binding.centerLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.centerLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A null question is stored and the method returns before any view changes or any request is
     * sent.
     */
    public void bind(QuestionDetailBean question) {
        this.question = question;
        if (this.question == null ) return;
        binding.badgeView.setText(this.question.getTitle());
        binding.timeView.setText(this.question.getMessage());
        binding.titleView.setText(this.question.getCommentCount()+"个回答");
        binding.priceView.setText(this.question.getFollowTimelineCount() + "个关注");
        binding.setLoading(this.question.isFollowTimeline());

        if (!TextUtils.isEmpty(this.question.getTopicId())) {
            try {
                // The topic list is read from the topic.json asset and parsed on every bind. The
                // first entry whose id equals the question's topic id supplies the label. With no
                // match, or when reading or parsing throws, infoView keeps its earlier text and
                // visibility.
                List<TopicBean> topicBeanList = JsonParser.parseList(IoUtil.readString(context.getAssets().open("topic.json"), "utf-8"), TopicBean.class);
                for (TopicBean topicBean : topicBeanList) {
                    if ( topicBean.getId().equals(this.question.getTopicId())) {
                        binding.infoView.setText(topicBean.getName());
                        binding.infoView.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } catch ( Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.infoView.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(this.question.getPicUrl())) {
            // picUrl holds comma-separated URLs, and each one becomes one gallery item. An empty
            // picUrl leaves the gallery as it was.
            List<String> items = Arrays.asList(this.question.getPicUrl().split(","));
            if ( items.size() > 0 ) imageAdapter.setItems(items);
        }

        // Starts the first-page request, whose result arrives in onCommentsLoaded.
        this.followPresenter.loadFirstPageComments(this.question.getTimelineId());
    }


    public void setOnSortListener(AnswerListAdapter.OnAnswerActionListener listener) {
        this.sortListener = listener;
    }

    @Override public void onClick(View view) {
        // The layout's ids are the binding's own, so each view is told by its binding field.
        if (view == binding.actionButton) {
                followTimeline();
        } else if (view == binding.headerImage) {
                // Without a sort listener the button does nothing and the order is not flipped.
                // Otherwise the label and sortOrder switch together, so "postTime" becomes "hot"
                // and back again, and the new order is passed on.
                if (this.sortListener!= null) {
                    if ( sortOrder.equals("postTime")) {
                        binding.headerImage.setText("热度排序");
                        sortOrder = "hot";
                    } else {
                        binding.headerImage.setText("时间排序");
                        sortOrder = "postTime";
                    }
                    this.sortListener.onAnswerAction(sortOrder);
                }
        } else if (view == binding.leftLayout) {
                openReply();
        } else if (view == binding.rightLayout) {
                openInvite();
        }
    }
}
