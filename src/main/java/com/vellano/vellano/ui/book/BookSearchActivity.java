/*
 * Book search screen: a typed or tapped keyword is passed to an embedded BookHomeFragment, and
 * every keyword is kept in the SQLite table records (columns id and name) and shown as tag views.
 * The tag order mirrors the table, newest id first on load, and a repeated keyword is deleted and
 * reinserted so it moves to the front. The fragment also receives DownloadTask events through
 * EventBus while the activity is alive.
 */
package com.vellano.vellano.ui.book;

import app.databinding.TagLayoutBinding;
import app.net.StringUtils;
import util.ToastUtils;
import util.ViewUtils;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import book.ui.BookHomeFragment;
import database.TempDatabaseHelper;
import download.DownloadTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 书籍搜索.
 */
public class BookSearchActivity extends BaseActivity implements View.OnClickListener {

    public BookHomeFragment resultFragment;
    public TagLayoutBinding binding;

    public TempDatabaseHelper historyDb;
    public SQLiteDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_search);
        binding.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send, search, done, go and next IME actions, and a hardware Enter key-down,
                // all search with the trimmed text; returning true marks the action handled.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    doSearch(binding.inputField.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        binding.titleText.setOnClickListener(this);
        binding.deleteIcon.setOnClickListener(this);

        // loadHistory("") matches every row, so all saved keywords are shown when the screen
        // opens.
        initHistoryDb();

        EventBus.getDefault().register(this);

        resultFragment = new BookHomeFragment();
        Bundle args = new Bundle();
        // The fragment is created with the search flag; doSearch later hands it each keyword
        // through resultFragment.search.
        args.putBoolean("search", true);
        resultFragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, resultFragment);
        fragmentTransaction.commit();
    }

    /**
     * Rebuilds the tag list from scratch in list order; each tag carries its keyword as its view
     * tag so onClick and saveHistory can find it.
     */
    private void showHistory(ArrayList<String> history) {
        binding.tagLayout.removeAllViews();
        TextView itemText;
        for (String item : history) {
            itemText = (TextView) View.inflate(context, R.layout.tag_item_layout, null);
            itemText.setText(item);
            itemText.setTag(item);
            itemText.setOnClickListener(this);
            binding.tagLayout.addView(itemText);
        }
    }

    /**
     * Index 0 puts the newest keyword first, matching the id desc order of loadHistory.
     */
    private void addHistoryView(String key) {
        TextView itemView = (TextView) View.inflate(context, R.layout.tag_item_layout, null);
        itemView.setText(key);
        itemView.setTag(key);
        itemView.setOnClickListener(this);
        binding.tagLayout.addView(itemView, 0);
    }

    private boolean hasHistory(String key) {
        boolean hasHistory;
        // True when at least one row has exactly this name.
        Cursor cursor = historyDb.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{key});
        hasHistory = cursor.moveToNext();
        return hasHistory;
    }


    /**
     * Moves a keyword to the front: with history [b, a] (b newest), saving a deletes its row and
     * tag view, inserts a new row with a higher id and adds its view at index 0, giving [a, b].
     * Without the delete, a repeated keyword would leave duplicate rows and tags.
     */
    private void saveHistory(String key) {
        database = historyDb.getWritableDatabase();

        if (hasHistory(key)) {//如果存在
            database.delete("records", "name = ?", new String[]{key});
            binding.tagLayout.removeView(binding.tagLayout.findViewWithTag(key));
        }
        database.execSQL("insert into records(name) values(?)", new Object[]{key});//插入语句
        database.close();

        addHistoryView(key);
    }

    private void loadHistory(String key) {
        Cursor cursor = historyDb.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + key + "%"});
        // With no matching rows the tag layout is left as it is.
        if (cursor.getCount() > 0) {
            ArrayList<String> history = new ArrayList<>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                history.add(name);
            }
            cursor.close();

            showHistory(history);
        }
    }

    private void doSearch(String key) {
        // An empty keyword (the caller trims it first) only shows a toast; otherwise the search
        // runs, leftPanel is hidden, the keyword is saved and the keyboard is closed.
        if (!StringUtils.isEmpty(key)) {
            resultFragment.search(key);
            binding.leftPanel.setVisibility(View.GONE);
            saveHistory(key);
            ViewUtils.hideKeyboard(this);
        } else {
            ToastUtils.showToast("请输入关键词");
        }
    }

    /**
     * Deletes every row and every tag view, keeping the table and the layout in step.
     */
    private void clearHistory() {
        database = historyDb.getWritableDatabase();
        database.execSQL("delete from records");
        database.close();
        binding.tagLayout.removeAllViews();
    }

    private void initHistoryDb() {
        historyDb = new TempDatabaseHelper(context);
        loadHistory("");
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // id_7f0900d2 finishes the screen, id_7f09024b clears all history, and an item_text tag
        // searches again with its stored keyword and puts it in the input field.
        switch (v.getId()) {
            case R.id.id_7f0900d2:
                finish();
                break;
            case R.id.id_7f09024b:
                clearHistory();
                break;
            case R.id.item_text:
                if (v instanceof TextView) {
                    TextView iv = (TextView) v;
                    if (iv.getTag() != null && iv.getTag() instanceof String) {
                        String tag = (String) iv.getTag();
                        // doSearch runs before the text is set, so saveHistory removes this tag
                        // view and adds a new one at the front.
                        doSearch(tag);
                        binding.inputField.setText(tag);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadTask event) {
        if (resultFragment != null) {
            resultFragment.onMessageEvent(event);
        }
    }
}
