/*
 * Runs a dream keyword search screen. Its top area shows hot-search tags fetched from the API and
 * history tags read from the local HistoryInfo table, and a result list takes its place once a
 * search returns rows. Pressing search on the keyboard sends the trimmed text to
 * ApiClient.loadDreamSearch through a SearchPageLoader, saves the term for the current phone if it
 * is not already stored, and redraws the history tags. The loader's callbacks decide whether the
 * top area or the result list is shown. Tapping a result or hot tag goes to openResult, and
 * tapping a history tag runs that search again.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.flexbox.CLFlexboxLayout;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.database.DatabaseHelper;
import com.bribeno.numerologyuser.database.DatabaseManager;
import com.bribeno.numerologyuser.database.SearchEntry;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.model.DreamSearchBean;
import com.bribeno.numerologyuser.model.HotSearchBean;
import com.bribeno.numerologyuser.util2.AppActions;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/*
   梦境关键字搜索
 */
public class DreamSearchActivity extends BaseRecyclerListActivity {

    /**
     * Bound by the generated ViewBinder, which fails the bind if any of these views is missing, so
     * none is null while the activity is bound.
     */
    @Bind(R.id.etSearch)
    ClearEditText etSearch;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvHot)
    TextView tvHot;
    @Bind(R.id.fblHot)
    CLFlexboxLayout fblHot;
    @Bind(R.id.tvHistory)
    TextView tvHistory;
    @Bind(R.id.fblHistory)
    CLFlexboxLayout fblHistory;

    @Bind(R.id.llTop)
    LinearLayout llTop;
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * Filled only by loadHotSearch. Its order must match the children of fblHot, because tag
     * clicks index it by position.
     */
    private List<HotSearchBean.DataBean> hotList = new ArrayList<>();
    /**
     * Rebuilt from the database by loadHistory, which only appends, so every caller clears it
     * first.
     */
    private List<DreamSearchBean.DataBean.RowsBean> historyList = new ArrayList<>();

    /**
     * Created in initData; getCurrentPage and loadData use it, so neither may run before initData.
     */
    private PagedListLoader pageLoader;
    private SearchResultAdapter searchAdapter;
    /**
     * The list the adapter and the page loader are both built on; onLoadSuccess reads its size to
     * choose what to show.
     */
    private List<DreamSearchBean.DataBean.RowsBean> resultList = new ArrayList<>();

    /**
     * Set in initView; loadHistory and the search action both open the database through it, so
     * they need initView to have run.
     */
    public DatabaseHelper dbHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dream_search;
    }

    @Override
    protected void initData() {
        loadHotSearch();
        loadHistory();

        // The loader's constructor reads searchAdapter, resultList and the bound views at that
        // moment, so setupViews and the binding must already have run.
        pageLoader = new SearchPageLoader<>();

    }

    @Override
    public void initView() {
        super.initView();

        // Makes sure no refresh spinner shows before the first search.
        refreshLayout.setRefreshing(false);
        dbHelper = DatabaseManager.getInstance(getActivity());
        // Both labels start hidden here because the lists are still empty; loadHotSearch and
        // loadHistory show them once they have entries.
        tvHot.setVisibility(hotList.size() > 0 ? View.VISIBLE : View.GONE);
        tvHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box, for example with the clear button, hides the results and
                // brings back the hot and history tags without a new request.
                String txt = s.toString();
                if (EmptyUtils.isEmptyString(txt)) {
                    recyclerView.setVisibility(View.GONE);
                    llTop.setVisibility(View.VISIBLE);
                    LogUtils.logInfo("", "---txt is empty...");
                }
            }
        });
        // Returning true for the search action marks the key as handled; any other action returns
        // false and keeps its default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) v.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);

                String txtSearch = etSearch.getText().toString().trim();
                if (EmptyUtils.isEmptyString(txtSearch)) {
                    recyclerView.setVisibility(View.GONE);
                    llTop.setVisibility(View.VISIBLE);
                    // An empty term is neither searched nor kept in the history.
                    return true;
                } else {
                    // A new search asks for page 1 (load type 0); the API call takes 10 rows a
                    // page along with the trimmed text.
                    loadData(0, 1);
                }

                // History is saved after the search request has been sent, and only for a
                // non-empty term.
                SQLiteDatabase mDb = dbHelper.getWritableDatabase();
                LogUtils.logInfo("", "-----baseApplication.getPhone()=" + baseApplication
                        .getPhone());
                // The phone falls back to "" when empty, so searches made without a phone share
                // one history keyed by "".
                String querySql = "select * from HistoryInfo where mobile=? and searchInfo=?";
                Cursor cursor = DatabaseManager.query(mDb, querySql, new String[]{
                        EmptyUtils.isEmptyString(baseApplication.getPhone()) ? "" :
                                baseApplication.getPhone(), txtSearch});

                ContentValues args = new ContentValues();
                // Skips duplicates: searching "snake" twice with the same phone leaves one
                // HistoryInfo row.
                if (DatabaseManager.hasRecord(cursor)) {
                    LogUtils.logInfo("", "已有搜索历史....");
                } else {
                    args.put("mobile", EmptyUtils.isEmptyString(baseApplication.getPhone()) ? "" :
                            baseApplication.getPhone());
                    args.put("searchInfo", txtSearch);
                    args.put("infoDetail", "");
                    DatabaseManager.insert(mDb, "HistoryInfo", args);
                }
                mDb.close();

                // loadHistory appends, so without this clear every search would add the whole
                // history again.
                historyList.clear();
                loadHistory();

                return true;
            }
            return false;
        });
        fblHot.setOnItemClickListener(new CLFlexboxLayout.OnItemClickListener() {
            @Override
            public void onItemClick(CLFlexboxLayout parent, View itemView, int position) {
                // position indexes hotList directly, which holds only while fblHot's children were
                // built from hotList in the same order.
                String title = hotList.get(position).getTitle();
                String content = hotList.get(position).getContent();
                onTagSelected(parent, position, title, content);
            }
        });
        fblHistory.setOnItemClickListener(new CLFlexboxLayout.OnItemClickListener() {
            @Override
            public void onItemClick(CLFlexboxLayout parent, View itemView, int position) {
                // Same positional rule as hot tags: fblHistory children must match historyList
                // order. A history entry keeps only its term, so the tag runs that search again.
                String title = historyList.get(position).getTitle();
                // The history tag's text becomes the search text before loadData, because loadData
                // reads the term from etSearch.
                etSearch.setText(title);
                loadData(0, 1);

            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloads the history when the user comes back to this screen, so the tags match the
        // table; the clear stops the rows from being added twice.
        historyList.clear();
        loadHistory();
    }

    @OnClick(R.id.tvCancel)
    public void onViewClicked() {
        finishActivity();
    }

    //查询本地数据库->历史搜索记录
    private void loadHistory() {
        // Needs dbHelper, which initView sets.
        SQLiteDatabase mDb = dbHelper.getWritableDatabase();

        String querySql = "select * from HistoryInfo where mobile=?";
        String phone = EmptyUtils.isEmptyString(baseApplication.getPhone()) ? "" : baseApplication
                .getPhone();

        List<SearchEntry> list = DatabaseManager.readEntries(DatabaseManager.query(mDb,
                querySql, new String[]{phone}));

        // The rows are read into the list before the database is closed, so the close does not
        // affect the tags drawn below.
        mDb.close();
        if (list != null && list.size() > 0) {
            tvHistory.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                // Stored rows become result rows with the searched text as title and infoDetail as
                // content; infoDetail is saved as "", so a history tag searches its title again.
                historyList.add(new DreamSearchBean.DataBean.RowsBean(list.get(i)
                        .getSearchInfo(), list.get(i).getInfoDetail()));
            }
            // Draws one tag per historyList entry in list order, which the fblHistory click
            // handler relies on.
            TagLayoutHelper.showDreamTags(getActivity(), historyList, fblHistory);
        } else {
            tvHistory.setVisibility(View.GONE);
        }
    }

    //热门搜索
    private void loadHotSearch() {
        // Results come back through BaseLoadPresenter; the tags and label are updated only in
        // onSuccess, so a failed fetch leaves the hot section hidden.
        ApiClient.fetchHotSearch().subscribe(new BaseLoadPresenter<HotSearchBean>(getActivity()) {
            @Override
            protected void onSuccess(HotSearchBean data) {
                if (data != null) {
                    // Appends; loadHotSearch is called only from initData, so the list is filled
                    // once.
                    hotList.addAll(data.getData());

                    if (hotList.size() > 0 && hotList != null) {
                        tvHot.setVisibility(View.VISIBLE);
                        TagLayoutHelper.showHotTags(getActivity(), hotList, fblHot);
                    } else {
                        tvHot.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    /**
     * Delegates to pageLoader, so it reports the page the loader last tracked.
     */
    @Override
    protected int getCurrentPage() {
        return pageLoader.getPage();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return searchAdapter;
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView
                .VERTICAL, false));

        // Builds the adapter on resultList itself, so rows the loader adds to that list are the
        // rows shown.
        searchAdapter = new SearchResultAdapter(resultList);
    }

    //根据关键字搜索
    @Override
    protected void loadData(int loadType, int currentPage) {
        // Reads the term from the box on every call, so the tag handlers set the text first.
        String txtSearch = etSearch.getText().toString().trim();
        ApiClient.loadDreamSearch(getActivity(), txtSearch, "", "", "", "", loadType, currentPage,
                pageLoader);

    }

    /**
     * A PagedListLoader wired to this activity's refresh layout, list, state layout, results and
     * adapter. On error or retry it hides the results and shows the top area again.
     */
    public class SearchPageLoader<T> extends PagedListLoader {

        public SearchPageLoader() {
            super(DreamSearchActivity.this.getActivity(), DreamSearchActivity.this.refreshLayout,
                    DreamSearchActivity.this.recyclerView, DreamSearchActivity.this.stateLayout,
                    DreamSearchActivity.this.resultList, DreamSearchActivity.this.searchAdapter,
                    new LoadCallback() {
                        // Both callbacks do the same thing: the hot and history tags come back in
                        // place of the result list.
                        @Override
                        public void onRetry() {
                            DreamSearchActivity.this.recyclerView.setVisibility(View.GONE);
                            DreamSearchActivity.this.llTop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError() {
                            DreamSearchActivity.this.recyclerView.setVisibility(View.GONE);
                            DreamSearchActivity.this.llTop.setVisibility(View.VISIBLE);
                        }
                    });
        }

        @Override
        public void onLoadSuccess(int page, List list) {
            super.onLoadSuccess(page, list);

            // Checks resultList, the list passed to the base loader, rather than this page. For
            // example, a first page of 0 rows with no earlier results shows the top area and a
            // toast.
            if (resultList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                llTop.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                llTop.setVisibility(View.VISIBLE);
                showToast("没有搜索数据");
            }

            // A page shorter than the 10 rows asked for, or a null page, is treated as the last
            // one.
            if (list == null || list.size() < 10) {
                searchAdapter.loadMoreEnd(true);
            }
        }
    }

    public class SearchResultAdapter extends BaseQuickAdapter<DreamSearchBean.DataBean
            .RowsBean, BaseViewHolder> {

        public SearchResultAdapter(List<DreamSearchBean.DataBean.RowsBean> data) {
            super(R.layout.item_dream_search_result, data);

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the adapter's own data, which is resultList, at the tapped
                    // position.
                    String title = getData().get(position).getTitle();
                    String content = getData().get(position).getContent();

                    openResult(title, content);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, DreamSearchBean.DataBean.RowsBean item) {
            // The term is read when each row is bound, so rows bound after the box is edited
            // highlight the new text.
            String txtSearch = etSearch.getText().toString().trim();
            String title = item.getTitle();
            // A null result means the title is shown as plain text.
            String[] parts = AppActions.splitByDelimiter(title, txtSearch);
            if (parts == null) {
                helper.setText(R.id.tvItem, title);
            } else {
                // Otherwise the first three parts fill the three slots of the font_color string,
                // and the result is rendered as HTML.
                helper.setText(R.id.tvItem, Html.fromHtml(String.format(mContext.getResources()
                        .getString(R.string.font_color), parts[0], parts[1], parts[2])));
            }
        }
    }

    /**
     * Receives either tag layout; every child is assumed to be a TextView.
     */
    private void onTagSelected(CLFlexboxLayout tagLayout, int position, String title, String content) {
        // The tapped tag gets the highlighted background and text colour, and every other tag is
        // reset to the normal style. In the shown code only hot tags come here.
        if (tagLayout.getChildCount() > 0) {
            for (int i = 0; i < tagLayout.getChildCount(); i++) {
                TextView child = (TextView) tagLayout.getChildAt(i);
                if (i == position) {
                    child.setBackgroundResource(R.drawable.shape_btn9);
                    child.setTextColor(Color.parseColor("#FF856439"));
                } else {
                    child.setBackgroundResource(R.drawable.shape_btn6);
                    child.setTextColor(getResources().getColor(R.color.grayText));
                }
            }
        }

        openResult(title, content);
    }

    //打开搜索结果
    private void openResult(String title, String content) {
        // With empty content there is nothing to show, so a toast replaces the DreamResultActivity
        // launch. Saved history rows always have content "".
        if (EmptyUtils.isEmptyString(content)) {
            showToast("没有搜索结果");
        } else {
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            launchActivity(intent, DreamResultActivity.class);
        }
    }

}
