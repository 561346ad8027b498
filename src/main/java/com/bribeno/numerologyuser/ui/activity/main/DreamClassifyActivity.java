/*
 * Shows a three-column grid of dream entries for one category and opens a detail screen when an
 * entry is tapped. The category name arrives as an intent extra and is the only filter sent by
 * loadData to ApiClient.loadDreamSearch, which also receives the PagedListLoader as its callback.
 * The grid adapter and the loader share one items list, and getCurrentPage reads the page number
 * back from that loader. Tapping an entry sends its title and content to DreamResultActivity.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.model.DreamSearchBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DreamClassifyActivity extends BaseRecyclerListActivity {

    @Bind(R.id.tool_bar)
    StateLayout stateLayout;
    private String categoryName;
    private PagedListLoader pager;
    private DreamClassifyAdapter adapter;
    /**
     * The same list instance is handed to both the adapter and the loader.
     */
    private List<DreamSearchBean.DataBean.RowsBean> items = new ArrayList<>();

    @Override
    public void setupViews() {
        // Three cells per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // initData passes this adapter to the loader, so setupViews must run before initData or
        // the loader receives null.
        adapter = new DreamClassifyAdapter(items);
    }

    @Override
    protected void initData() {
        // The loader receives the refresh layout, recycler view, state layout, item list and
        // adapter.
        pager = new PagedListLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, items,
                adapter, new PagedListLoader.LoadCallback() {
            @Override
            public void onRetry() {
                // A retry callback from the loader shows the TYPE_OTHER state view in stateLayout.
                StateViewUtils.createStateView(getActivity(), stateLayout, StateViewUtils.StateType.TYPE_OTHER, null);
            }

            @Override
            public void onError() {
                // An error callback from the loader requests page 1 again with load type 0.
                loadData(0, 1);
            }
        });
        // The first request is a refresh of page 1.
        loadData(0, 1);
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            // If there is no intent or no "bigName" extra, categoryName stays null, so the request
            // and the title both get null.
            categoryName = intent.getStringExtra("bigName");
        }
    }

    @Override
    protected void loadData(int loadType, int currentPage) {
        // Every search argument except the category is an empty string, so only categoryName
        // narrows the results.
        ApiClient.loadDreamSearch(getActivity(), "", categoryName, "", "", "", loadType, currentPage, pager);
    }

    private void openResult(String title, String content) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        // The "title" and "content" keys match those read in DreamResultActivity.initView.
        launchActivity(intent, DreamResultActivity.class);
    }

    @Override
    protected int getCurrentPage() {
        // pager is created in initData, so calling this earlier throws a NullPointerException.
        return pager.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dream_classify;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        // The toolbar title is the category name from the intent.
        return categoryName;
    }


    @Override
    public String getSubTitleText() {
        return null;
    }

    public class DreamClassifyAdapter extends BaseQuickAdapter<DreamSearchBean.DataBean.RowsBean, BaseViewHolder> {

        public DreamClassifyAdapter(List<DreamSearchBean.DataBean.RowsBean> modeList) {
            super(R.layout.item_dream_text, modeList);
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // i is the tapped position in the adapter's own data list.
                    String title = getData().get(i).getTitle();
                    String content = getData().get(i).getContent();
                    openResult(title, content);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, DreamSearchBean.DataBean.RowsBean item) {
            // Only the title is shown in each cell; the content is used only when the entry is
            // opened.
            baseViewHolder.setText(R.id.tv, item.getTitle());
        }
    }
}
