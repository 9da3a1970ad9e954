/*
 * Requests the current question's details or check result through its own QuestionInfoPresenter,
 * acting as that presenter's callback, and applies the replies to the chat screen reached through
 * ChatHost. Both replies set the subtitle to a remaining-count and remaining-hours text and update
 * the host's tip; details additionally set the session name, keep the info for getQuestionInfo and
 * fetch the answering user's profile when it is someone else.
 */
package app.ui.chat;

import com.blankj.utilcode.util.TimeUtils;

import app.core.UserSession;
import contract.ChatHost;

import android.content.Context;
import android.view.View;

import user.presenter.FullUserInfoPresenter;

import com.vellano.vellano.ui.answer.model.QuestionCheckResult;
import com.vellano.vellano.ui.answer.model.QuestionInfo;

/** 1.控制点选问题的状态</br>
 * 2.显示问题的结束时间
 * */
public class QuestionStatusController implements QuestionInfoPresenter.QuestionCallback{
    /** 问题的sessionId */
    public String sessionId;
    public FullUserInfoPresenter view;
    public Context context;
    public QuestionInfoPresenter presenter;
    public QuestionInfo questionInfo;
    public ChatHost host;

    public QuestionStatusController(Context context, String sessionId, FullUserInfoPresenter view,
                             ChatHost host) {
        this.context = context;
        this.sessionId = sessionId;
        this.view = view;
        this.host = host;
        // The presenter reports back to this object, so checkQuestion and fetchQuestionInfo
        // results arrive in onQuestionInfo and onCheckResult.
        this.presenter = new QuestionInfoPresenter(this.context, this);
    }

    public void checkQuestion(){
        presenter.checkQuestion(sessionId);
    }

    /** 返回最近获取到的问题信息 */
    public QuestionInfo getQuestionInfo() {
        return questionInfo;
    }

    public void fetchQuestionInfo() {
        presenter.fetchQuestionInfo(sessionId);
    }

    private String formatCountdown(long expireTime, int count) {
        // Whole hours left, truncated: an expiry 2.5 hours from now is 9,000,000 ms and gives 2; a
        // past expiry gives a negative value, clamped to 0 below.
        int hours = (int) ((expireTime - TimeUtils.getNowMills()) / 1000 / 60 / 60);
        return "剩余次数"+ count+",剩余时间"+( hours < 0 ? 0 : hours)+"小时";
    }

    /** 收到问题信息后展示会话名和剩余次数/时间 */
    @Override public void onQuestionInfo(QuestionInfo info) {
        if( info == null) return;

        // Stored even when no chat activity is available, so getQuestionInfo still returns it.
        questionInfo = info;
        if( host.getChatActivity() != null) {
            host.getChatActivity().setDescription(info.getSessionName());
            host.getChatActivity().subtitleText.setVisibility(View.VISIBLE);
            host.getChatActivity().subtitleText.setText(formatCountdown(info.getExpireTime(),info.getLeftInterCount()));
            // Skips loading a profile when the answering user is the session's current user.
            if (!UserSession.getInstance().isCurrentUser(info.getAnsUserId())) {
                view.fetchUserInfo(info.getAnsUserId());
            }
        }

        updateCountdown(info.getExpireTime(),info.getLeftInterCount());
    }

    /** 收到检查结果后展示剩余次数和时间 */
    @Override public void onCheckResult(QuestionCheckResult result) {
        if( result == null) return;

        if( host.getChatActivity() != null) {
            host.getChatActivity().subtitleText.setVisibility(View.VISIBLE);
            host.getChatActivity().subtitleText.setText(formatCountdown(result.getExpireTime(), result.getLeftInterCount()));
        }
        updateCountdown(result.getExpireTime(), result.getLeftInterCount());
    }

    private void updateCountdown(long expireTime, int count) {
        if( ! UserSession.getInstance().isBuddhistUser() ) {
            // The tip shows when no counts are left or the expiry has passed, so count 0 with time
            // remaining still shows it; for Buddhist users tip visibility is left untouched.
            boolean expired = count <= 0 || expireTime <= TimeUtils.getNowMills();
            host.setTipVisible(expired);
        }
    }
}
