/*
 * Shows a paged list loaded through ApiClient.loadMoreMasters, with a three-tab bar above it where
 * rb1 picks a category, rb2 a sort order and rb3 a filter, all through one bottom popup. A tab tap
 * records the tab in tabType, shows or hides the popup under rg, refills the popup for that tab
 * and reloads page 1. Picking a popup entry stores its value in the one matching field, empties
 * the other two, resets the other tabs' labels and reloads page 1. loadData sends all filter
 * fields with listLoader, and the category options are fetched in initView.
 */
package com.bribeno.numerologyuser.ui.activity.gash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.popup.CustomPopWindow;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.adapter.DictFilterAdapter;
import com.bribeno.numerologyuser.adapter.MasterListAdapter;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.model.GashSelectBean;
import com.bribeno.numerologyuser.model.HomeBean;
import com.bribeno.numerologyuser.model.LiveListHeadBean;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GashListActivity extends BaseRecyclerListActivity {

    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.cb1)
    CheckBox cb1;
    @Bind(R.id.cb2)
    CheckBox cb2;
    @Bind(R.id.cb3)
    CheckBox cb3;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rb3)
    RadioButton rb3;

    /**
     * Handles paging and state views for the list and is passed to every loadData request. It is
     * created in initData, so loads and getCurrentPage need that to have run.
     */
    private PagedListLoader listLoader;

    private MasterListAdapter homeAdapter;
    private List<HomeBean.DataBean> dataList = new ArrayList<>();
    /**
     * The list the popup adapter was built with; item clicks read the tapped entry from it by
     * position.
     */
    final List<GashSelectBean.DataBean> popupItems = new ArrayList<>();

    private CustomPopWindow filterPopup; // 统一的弹窗
    private DictFilterAdapter filterAdapter;
    /**
     * Label of the last tapped popup entry, also given to the adapter to mark that entry as
     * selected.
     */
    private String selectedLabel = ""; // 临时存储当前选中的文本
    private String sortValue = null;   // 排序方式
    /**
     * "0", "1" or "2" for rb1, rb2 or rb3, or null before the first tab tap. It decides which
     * options the popup holds and which value a pick sets.
     */
    private String tabType = null;   // 当前选中的 RadioGroup
    /**
     * categoryValue, sortValue and filterValue start null, then become either the picked value or
     * an empty string, because a pick in one tab empties the other two.
     */
    private String categoryValue = null; // 分类筛选值
    private String firstFilterValue = null;
    private String filterValue = null;   // 筛选条件
    private String secondFilterValue = null;

    /**
     * Category options: a "全部分类" entry with an empty value first, then the fetched categories.
     * They are kept so tab "0" can show them again without a new request.
     */
    final List<GashSelectBean.DataBean> categoryItems = new ArrayList<>();

    @Override
    protected void setupViews() {
        // homeAdapter is created here and wrapped by listLoader in initData, so this must run
        // before initData.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        homeAdapter = new MasterListAdapter(getActivity(), "1", false, dataList);
    }

    /**
     * 初始化弹窗
     */
    private void initPopup() {
        // The popup is built only once; later calls leave the existing popup and its adapter as
        // they are.
        if (filterPopup == null) {
            CustomPopWindow.Builder builder = new CustomPopWindow.Builder(getActivity());
            builder.setLayoutId(R.layout.pop_bottom_select);
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Touches outside do not close the popup. It closes on a pick, on the close view, or
            // on another tap on the active tab.
            builder.setOutsideTouchable(false);
            filterPopup = builder.build();
            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            View contentView = filterPopup.getContentView();
            // This local list is the popup's own RecyclerView, and it shadows the inherited
            // recyclerView that shows the main list.
            RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            TextView ivClose = contentView.findViewById(R.id.iv_close);

            // 初始化列表
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            filterAdapter = new DictFilterAdapter(getActivity(), popupItems);
            recyclerView.setAdapter(filterAdapter);

            filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectedLabel = popupItems.get(position).getDictLabel();

                    filterAdapter.setSelectedLabel(selectedLabel);
                    filterPopup.dismiss();
                    // tabType always holds the tab that filled the popup, since it is set during
                    // the tap that opened it. Example: picking "评分最高" under tab "1" sets sortValue
                    // to "1" and shows that label on rb2. It also puts rb1 and rb3 back to their
                    // default labels and empties categoryValue and filterValue.
                    switch (tabType) {
                        case "0":
                            categoryValue = popupItems.get(position).getDictValue();

                            rb1.setText(selectedLabel);
                            rb2.setText("默认排序");
                            rb3.setText("筛选");

                            sortValue = "";
                            filterValue = "";
                            break;
                        case "1":
                            sortValue = popupItems.get(position).getDictValue();

                            rb2.setText(selectedLabel);
                            rb1.setText("全部分类");
                            rb3.setText("筛选");

                            categoryValue = "";
                            filterValue = "";
                            break;
                        case "2":
                            rb3.setText(selectedLabel);
                            rb1.setText("全部分类");
                            rb2.setText("默认排序");

                            categoryValue = "";
                            sortValue = "";
                            filterValue = popupItems.get(position).getDictValue();
                            break;
                    }

                    // After a pick at most one of the three values is non-empty, and the list
                    // starts again from page 1.
                    loadData(0, 1);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (filterPopup.isShowing()) {
                        filterPopup.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        // initPopup must come first, because the category callback writes into filterAdapter,
        // which initPopup creates.
        initPopup();
        loadCategories();
    }


    /**
     * 异步加载分类数据
     */
    private void loadCategories() {
        ApiClient.fetchLiveListHead("", "two_tag", "0")
                .subscribe(new BaseLoadPresenter<LiveListHeadBean>(getActivity()) {
                    @Override
                    protected void onSuccess(LiveListHeadBean bean) {
                        if (bean != null) {
                            // The list is cleared before refilling, so a repeated load does not
                            // duplicate entries; only the first group in the response is read.
                            categoryItems.clear();
                            GashSelectBean.DataBean dataBean = new GashSelectBean.DataBean("全部分类", "");
                            categoryItems.add(dataBean);

                            List<LiveListHeadBean.DataBean> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                LiveListHeadBean.DataBean headBean = data.get(0);
                                if (headBean != null) {
                                    List<LiveListHeadBean.DataBean.DictDataListBean> dictDataList = headBean.getDictDataList();
                                    if (dictDataList != null && dictDataList.size() > 0) {
                                        for (int i = 0; i < dictDataList.size(); i++) {
                                            LiveListHeadBean.DataBean.DictDataListBean bean1 = dictDataList.get(i);
                                            categoryItems.add(new GashSelectBean.DataBean(bean1.getDictLabel(), bean1.getDictValue()));
                                        }
                                        // The adapter is updated only when categories came back.
                                        // Otherwise categoryItems holds just the all-categories
                                        // entry, which tab "0" still shows through
                                        // loadFilterOptions.
                                        filterAdapter.setData(categoryItems, true);
                                    }
                                }
                            }
                        }
                    }
                });

    }

    /**
     * 按当前标签填充弹窗选项并刷新列表
     */
    private void loadFilterOptions() {
        final List<GashSelectBean.DataBean> dataBeans = new ArrayList<>();
        // Each case pairs display labels with the values that loadData sends; for tab "1" the
        // default entry's value is an empty string.
        switch (tabType) {
            case "0":
                filterAdapter.setData(categoryItems, true);
                break;
            case "1":
                dataBeans.add(new GashSelectBean.DataBean("默认排序", ""));
                dataBeans.add(new GashSelectBean.DataBean("咨询最多", "0"));
                dataBeans.add(new GashSelectBean.DataBean("评分最高", "1"));
                dataBeans.add(new GashSelectBean.DataBean("价格最低", "2"));
                filterAdapter.setData(dataBeans, true);
                break;
            case "2":
                dataBeans.add(new GashSelectBean.DataBean("只看最线老师", "1"));
                dataBeans.add(new GashSelectBean.DataBean("只看正在直播老师", "0"));
                filterAdapter.setData(dataBeans, true);
                break;
        }

        // The list reloads page 1 on every tab tap, including a tap that only closes the popup.
        loadData(0,1);
    }

    /**
     * 打开或关闭弹窗
     */
    private void togglePopup() {

        // Shows the popup anchored below the tab group if hidden and hides it if shown; it does
        // nothing while filterPopup is null.
        if (filterPopup !=null && !filterPopup.isShowing()) {
            filterPopup.showAsDropDown(rg);
        } else if (filterPopup !=null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }


    @Override
    protected void initData() {
        // The loader is built over the same dataList and homeAdapter from setupViews, plus the
        // page's refresh layout, list and state layout.
        listLoader = new PagedListLoader<>(
                getActivity(), refreshLayout, recyclerView, stateLayout, dataList, homeAdapter,
                new PagedListLoader.LoadCallback() {
                    @Override
                    public void onRetry() {
                        // onRetry replaces the content with a TYPE_OTHER state view and sends no
                        // request.
                        StateViewUtils.createStateView(getActivity(), stateLayout, StateViewUtils.StateType.TYPE_OTHER, null);
                    }

                    @Override
                    public void onError() {
                        // The error view's retry loads page 1 again.
                        loadData(0, 1);
                    }
                });
        loadData(0, 1);
    }


    @Override
    protected int getCurrentPage() {
        // Reads the page from listLoader, so it is valid only after initData.
        return listLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return homeAdapter;
    }

    @Override
    protected void loadData(int loadType, int currentPage) {
        // 调用API加载数据
        ApiClient.loadMoreMasters(getActivity(), categoryValue, firstFilterValue, filterValue, secondFilterValue, sortValue, loadType, currentPage, listLoader);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gash_list;
    }

    @Override
    public String getTitleText() {
        return "深算";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }


    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick({R.id.rb1, R.id.rb2, R.id.rb3})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.rb1:
                // rb1 also counts as active while tabType is empty, so the first tap on it toggles
                // the popup. A tap on the active tab opens or closes the popup. A tap on another
                // tab only opens it, and if it is already open, it stays open with the new
                // options.
                if ("0".equals(tabType) || EmptyUtils.isEmptyString(tabType)) {
                    togglePopup();
                } else if (filterPopup !=null && !filterPopup.isShowing()) {
                    filterPopup.showAsDropDown(rg);
                }

                // tabType is updated after the show/hide choice, because that choice compares
                // against the previous tab.
                tabType = "0";
                loadFilterOptions();
                break;
            case R.id.rb2:
                if ("1".equals(tabType)) {
                    togglePopup();
                } else if (filterPopup !=null && !filterPopup.isShowing()) {
                    filterPopup.showAsDropDown(rg);
                }

                tabType = "1";
                loadFilterOptions();
                break;
            case R.id.rb3:
                if ("2".equals(tabType)) {
                    togglePopup();
                } else if (filterPopup !=null && !filterPopup.isShowing()) {
                    filterPopup.showAsDropDown(rg);
                }

                tabType = "2";

                loadFilterOptions();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed here so it is not left showing on a destroyed window.
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
            filterPopup=null;
        }
    }
}
