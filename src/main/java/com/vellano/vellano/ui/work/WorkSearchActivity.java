/*
 * Runs a search screen with a text box above two list fragments stacked in one container: one
 * lists results, and the other, created with a search flag, shows keyword searches. onCreate binds
 * the layout, then sets up both fragments before wiring the input, so both fields are set before
 * any listener can fire. An editor action or the Enter key with non-blank text hides the keyboard,
 * switches to the search fragment and passes it the keyword. Back, or the static showResults entry
 * point, switches back to the result fragment, which is reset if the search list has run a query.
 */
package com.vellano.vellano.ui.work;

import app.databinding.TitledInputBinding;

import app.work.SearchTextWatcher;

import app.work.WorkListFragment;

import util.ViewUtils;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

public class WorkSearchActivity extends BaseActivity {

    public TitledInputBinding binding;

    /**
     * Both fragments are either found again by tag after recreation or created fresh; every method
     * below uses them without a null check.
     */
    public WorkListFragment resultFragment;

    public WorkListFragment searchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TitledInputBinding) DataBindingUtil.setContentView(this, R.layout.activity_work_search);
        showStateView();

        setupViews();
    }

    /**
     * Reuses the fragments the FragmentManager restored under the tags "result" and "search". When
     * either tag is missing, two new fragments are added, so an ordinary recreation doesn't stack
     * duplicate lists in R.id.content.
     */
    private void initFragments() {
        FragmentManager manager = getFragmentManager();
        resultFragment = (WorkListFragment) manager.findFragmentByTag("result");
        searchFragment = (WorkListFragment) manager.findFragmentByTag("search");
        if (resultFragment != null && searchFragment != null) {
            return;
        }

        resultFragment = new WorkListFragment();
        searchFragment = new WorkListFragment();

        // The boolean argument "search" is what marks the second fragment as the search list; the
        // result fragment gets no arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("search", true);
        searchFragment.setArguments(bundle);

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.content, resultFragment, "result");
        transaction.add(R.id.content, searchFragment, "search");

        // Both fragments start in the container together, so one is hidden at once and the result
        // list is the one seen first.
        transaction.show(resultFragment);
        transaction.hide(searchFragment);
        transaction.commit();
    }

    private void setupViews() {

        initFragments();

        // Any of five IME actions, or a hardware Enter key-down, starts a search and consumes the
        // event; any other action returns false so default handling runs.
        binding.input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // The text is trimmed, so input made only of spaces becomes empty and search
                // ignores it.
                search(binding.input.getText().toString().trim());
                return true;
            }
            return false;
        });

        binding.input.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * An empty keyword does nothing, not even hiding the keyboard. Otherwise the switch to the
     * search list is queued before changeKeyword, so the new keyword goes to the list being shown.
     */
    private void search(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            ViewUtils.hideKeyboard(this);
            showSearchFragment();
            searchFragment.changeKeyword(keyword);
        }
    }

    /**
     * The isHidden check makes repeat searches skip an empty transaction when the search list is
     * already showing.
     */
    private void showSearchFragment() {
        if (searchFragment.isHidden()) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(resultFragment);
            transaction.show(searchFragment);
            transaction.commit();
        }
    }

    private void showResultFragment() {
        if (resultFragment.isHidden()) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(searchFragment);
            transaction.show(resultFragment);
            transaction.commit();

            // The result list is reset on its return only after the search list has run a query.
            if (searchFragment.hasSearched) {
                resultFragment.reset();
            }
        }
    }

    /**
     * Static entry point into the private switch, for code outside this activity that holds the
     * activity instance.
     */
    public static void showResults(WorkSearchActivity activity) {
        activity.showResultFragment();
    }

    /**
     * Back first returns from the search list to the result list; only when the result list is
     * already showing does the default back handling run.
     */
    @Override
    public void onBackPressed() {
        if (resultFragment.isHidden()) {
            showResultFragment();
        } else {
            super.onBackPressed();
        }
    }
}
