/*
 * newInstance stores the lesson id in the arguments. onCreateView builds the list and asks
 * LessonCatalogPresenter for that lesson's catalog, and the presenter answers through
 * onCatalogLoaded, which fills CatalogAdapter. The fragment must be created by newInstance,
 * because onCreateView reads the id from its arguments.
 */
package lessondetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.databinding.StarListBinding5;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lesson.model.LessonCatalogBean;

import java.util.List;

import lesson.CatalogAdapter;
import lesson2.LessonCatalogPresenter;

/**
 * The "专题目录" tab of a lesson: the lesson's catalog, loaded when the view is made.
 */
public class LessonCatalogFragment extends BaseFragment implements LessonCatalogPresenter.CatalogListener {

    public StarListBinding5 binding;
    public CatalogAdapter adapter;
    public LessonCatalogPresenter presenter;

    public static LessonCatalogFragment newInstance(String lessonId) {
        LessonCatalogFragment fragment = new LessonCatalogFragment();
        Bundle args = new Bundle();
        args.putString("lessonId", lessonId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_catalog, container, false);
        adapter = new CatalogAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // No further page is ever requested, so loading more at the end of the list is turned off.
        binding.recyclerView.setLoadMoreEnabled(false);

        // The presenter is made after the adapter is attached, so a result reaching
        // onCatalogLoaded, even one delivered at once, finds adapter set. The presenter is made,
        // and the catalog loaded again, each time the view is re-created.
        presenter = new LessonCatalogPresenter(getActivity(), this);
        presenter.loadCatalog(getArguments().getString("lessonId"));
        return binding.getRoot();
    }

    @Override
    public void onCatalogLoaded(List<LessonCatalogBean> lessonCatalogs) {
        // A null result leaves the rows already shown unchanged.
        if (lessonCatalogs != null) {
            adapter.setItems(lessonCatalogs);
        }
    }
}
