/*
 * Shows a bottom-sheet dialog listing topics from the bundled asset topic.json, so the user can
 * pick one. The constructor stores the listener, inflates the list into a binding and wires a
 * TopicChoiceAdapter to it. It then wraps the root view in a BottomSheetDialog sized to part of
 * the screen and loads the topics into the adapter. Picks go to the OnTopicChosenListener through
 * the adapter; the close button only dismisses the dialog. show and dismiss check isShowing, so
 * repeated calls do nothing.
 */
package app.timeline;

import app.databinding.ActionListBinding;
import app.feed.TopicChoiceAdapter;
import app.net.DeviceInfo;
import app.recycler.ListDividerDecoration;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.TopicBean;

import java.io.IOException;
import java.util.List;

import json.JsonParser;

import app.util.IoUtil;

public class TopicPickerDialog implements View.OnClickListener {

    public Context context;
    public ViewGroup parent;

    public TopicChoiceAdapter topicAdapter;
    public BottomSheetDialog dialog;
    public ActionListBinding binding;


    public TopicPickerDialog(Context context, ViewGroup parent, TopicChoiceAdapter.OnTopicChosenListener listener) {
        this.context = context;
        this.parent = parent;
        // Must be set before initViews, which hands this listener to the adapter. The calls that
        // follow also depend on order: setupDialog needs binding, and loadTopics needs
        // topicAdapter.
        this.listener = listener;
        initViews();
        setupDialog(binding.getRoot());
        loadTopics();
    }

    private void setupDialog(View view) {
        dialog = new BottomSheetDialog(context, 2131820746);
        // sheet takes 82% of the display height
        int height = DeviceInfo.getDisplayHeight(context) / 100 * 82;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(params);
        dialog.setContentView(view);
        // Clears the background of the sheet container so only the content layout's own background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // After setContentView the view's parent is the sheet container, which
        // BottomSheetBehavior.from and the gravity change below need.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        // Setting the peek height to the full content height makes the collapsed sheet show all of
        // it.
        behavior.setPeekHeight(params.height);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // Pins the sheet container to the top of its coordinator, centred horizontally.
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(layoutParams);
    }

    private void loadTopics() {
        try {
            // On IOException the trace is printed and the adapter keeps no topics; errors from
            // JsonParser are not caught here.
            String json = IoUtil.readString(context.getAssets().open("topic.json"), "utf-8");
            List<TopicBean> beans = JsonParser.parseArray(json, TopicBean.class);
            topicAdapter.setTopics(beans);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // Inflates with the parent for layout parameters but without attaching, because the view
        // is placed in the dialog instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_question_topic_dialog, parent, false);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, 1, context.getResources().getColor(2131099788)));
        topicAdapter = new TopicChoiceAdapter(context);
        topicAdapter.setListener(listener);
        binding.list.setAdapter(topicAdapter);
        binding.actionButton.setOnClickListener(this);
    }

    public void show(){
        if (!dialog.isShowing()){
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only close_button is handled here; clicks from other views do nothing.
            case R.id.close_button:
                dismiss();
                break;
        }
    }

    public void dismiss(){
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }




    /**
     * Declared at the end but assigned first in the constructor.
     */
    public TopicChoiceAdapter.OnTopicChosenListener listener;
}
