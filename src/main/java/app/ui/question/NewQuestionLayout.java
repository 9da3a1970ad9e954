/*
 * A question page that works in two modes. For users whose session flag is set, it shows one
 * pending question at a time with buttons to answer or reject it; for others it offers a text
 * field to submit a new question. Each action shows a shared loading dialog and calls
 * AnswerPresenter, whose callbacks on this object dismiss the dialog and update the binding.
 * createView must run before refreshView or any callback, because they all write to binding. After
 * a successful submit or answer, the owning QuestionPagerAdapter is told to refresh and select its
 * second page.
 */
package app.ui.question;

import util.ToastUtils;

import app.dialog.LoadingDialog;

import app.core.SensitiveWordFilter;
import app.core.UserSession;
import app.databinding.InputDialogBinding;
import app.ui.chat.AnswerPresenter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.answer.model.AnswerResult;
import com.vellano.vellano.ui.answer.model.QuestionBean;
import com.vellano.vellano.ui.im.IMActivity;

import question.QuestionPagerAdapter;

public class NewQuestionLayout implements QuestionPage, View.OnClickListener, AnswerPresenter.AnswerCallback {
    public final static String TAG = "NewQuestionLayout";

    public Context context;
    public InputDialogBinding binding;
    public LoadingDialog progressDialog;

    public AnswerPresenter presenter;
    /**
     * The pending question on display. Null means there is none, and then the answer and reject
     * clicks do nothing.
     */
    public QuestionBean question;
    /**
     * Read from the session at construction and re-read only in onDatasetChanged; it decides which
     * of the two modes refreshView sets up.
     */
    public boolean loggedIn;
    public QuestionPagerAdapter listener;

    public NewQuestionLayout(Context context, QuestionPagerAdapter listener) {
        this.context = context;
        this.listener = listener;
        loggedIn = UserSession.getInstance().isBuddhistUser();
        presenter = new AnswerPresenter(this.context, this);
    }

    private void loadData() {
        if(loggedIn) {
            showProgress();
            presenter.loadUndealQuestions();
        }
    }

    private void showEmptyState() {
        binding.inputField.setText("没有新的问题");
        binding.inputField.setHint("");
        binding.leftButton.setVisibility(View.GONE);
        binding.centerButton.setVisibility(View.INVISIBLE);
        binding.rightButton.setVisibility(View.GONE);
    }

    private void notifyFinished() {
        if(listener != null) {
            listener.refreshSecondPage();
            listener.selectSecondPage();
        }
    }

    /**
     * The dialog is created on first use and reused after that; the isShowing check keeps repeated
     * calls from stacking shows.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void submitQuestion() {
        // Text that is empty after trimming is refused with a toast. Otherwise sensitive words are
        // replaced before the text goes to the presenter.
        String inText = binding.inputField.getText().toString().trim();
        if (TextUtils.isEmpty(inText)) {
            ToastUtils.showToast("请输入内容");
        } else {
            showProgress();
            presenter.addQuestion(SensitiveWordFilter.getInstance().replaceSensitiveWords(inText));
        }
    }

    @Override
    public String getTitle() {
        return "新的问题";
    }

    @Override
    public void createView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_new_question, parent, false);
        parent.addView(binding.getRoot());
    }

    @Override
    public void onAnswerDone(boolean success) {
        dismissProgress();
        if(success) {
            question = null;
            showEmptyState();
            loadData();
        }
    }

    @Override
    public void refreshView() {
        if(loggedIn) {
            // In this mode the field only displays the question, so it is read-only. The empty
            // state stays until onUndealQuestions fills it in.
            binding.inputField.setEnabled(false);
            showEmptyState();
            binding.leftButton.setOnClickListener(this);
            binding.centerButton.setOnClickListener(this);

            loadData();
        } else {
            binding.leftButton.setVisibility(View.GONE);
            binding.centerButton.setVisibility(View.INVISIBLE);
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.inputField.setEnabled(true);
            binding.inputField.setText("");
            binding.inputField.setHint(R.string.qa_chat_input_hint_text);
            binding.rightButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_7f0900fc:
                submitQuestion();
                break;
            case R.id.id_7f0900f1:
                if(question != null) {
                    showProgress();
                    presenter.answerQuestion(question.getId());
                }

                break;
            case R.id.id_7f0900d0:
                if(question != null) {
                    showProgress();
                    presenter.rejectQuestion(question.getId());
                }

                break;
        }
    }

    @Override
    public void onUndealQuestions(boolean success, QuestionBean bean) {
        dismissProgress();
        if(success) {
            question = bean;
            // A returned bean with an empty id counts as no pending question.
            if(TextUtils.isEmpty(question.getId())) {
                question = null;
            }

            if(question != null) {
                binding.inputField.setText(question.getQuestion());
                binding.leftButton.setVisibility(View.VISIBLE);
                binding.centerButton.setVisibility(View.VISIBLE);

            }
        }

        // This branch is also reached after a failed load while no question is held, and then the
        // empty state is shown. A failed load leaves any earlier question in place.
        if(question == null) {
            showEmptyState();
        }
    }


    @Override
    public void onDatasetChanged() {
        Log.d(TAG, "notifyDatasetChanged: ");
        loggedIn = UserSession.getInstance().isBuddhistUser();
        refreshView();
    }

    @Override
    public void onAddQuestion(boolean success) {
        dismissProgress();
        if(success) {
            ToastUtils.showToast(R.string.question_sent_success);
            binding.inputField.setText("");

            notifyFinished();
        } else {
            ToastUtils.showToast(R.string.question_sent_failure);
        }
    }

    @Override
    public void onAnswerResult(boolean success, AnswerResult answer) {
        dismissProgress();
        if(success) {
            ToastUtils.showToast(R.string.answer_succeed);
            // The handled question is cleared and the next one requested before the chat is opened
            // with this answer's id and question id.
            question = null;
            showEmptyState();

            loadData();
            IMActivity.startQuestionChat(context, answer.getId(), answer.getQuestionId());
            notifyFinished();
        }
    }

    private void dismissProgress() {
        // Does nothing if no dialog was created or it is already hidden, so every callback can
        // call it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
