/*
 * Shows a paged, four-column grid of content items that can be narrowed by one of two
 * dictionary-backed filters, chosen from a drop-down popup anchored under the radio group.
 * initData creates the PagedListLoader, loads page 1 and fetches both option lists in the
 * background. initView builds the popup once. A radio button click sets filterType, puts the
 * matching option list into the popup and reloads. Picking an option stores its value, clears the
 * other filter's value and reloads page 1. Tapping a grid cell opens SignDesActivity.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.popup.CustomPopWindow;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.model.GashSelectBean;
import com.bribeno.numerologyuser.model.LiveListHeadBean;
import com.bribeno.numerologyuser.model.QfContentBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.StateViewUtils;
import com.bribeno.numerologyuser.adapter.DictFilterAdapter;

import java.util.ArrayList;
import java.util.List;

public class QfActivity extends BaseRecyclerListActivity {

    /**
     * This list was handed to the popup adapter at construction, and the item click handler reads
     * its entries by clicked position.
     */
    final List<GashSelectBean.DataBean> popupItems = new ArrayList<>();
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.cb1)
    CheckBox cb1;
    @Bind(R.id.cb2)
    CheckBox cb2;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rg)
    RadioGroup rg;
    /**
     * Stays null until initData runs, so getCurrentPage depends on initData having been called.
     */
    private PagedListLoader pageLoader;
    private ContentAdapter gridAdapter;
    /**
     * The same list instance is given to both gridAdapter and pageLoader.
     */
    private List<QfContentBean.DataBean.RowsBean> rows = new ArrayList<>();
    private CustomPopWindow filterPopup;
    private DictFilterAdapter filterAdapter;
    /**
     * Is -1 until the first popup pick, then holds the clicked position.
     */
    private int selectedIndex = -1;
    /**
     * Both values go to loadQfContent. A pick sets one and nulls the other, and picking the
     * leading "all" entry sets the value to an empty string, not null.
     */
    private String palaceValue = null;
    private String ageValue = null;

    /**
     * Each list is rebuilt on a successful fetch: an "all" entry with an empty value comes first,
     * then the dictionary entries in server order.
     */
    final List<GashSelectBean.DataBean> palaceItems = new ArrayList<>();
    final List<GashSelectBean.DataBean> ageItems = new ArrayList<>();
    /**
     * Is "0" after an rb1 click and "1" after an rb2 click, and null before either. It picks the
     * list applyFilter shows and the value an option pick writes.
     */
    private String filterType = null;

    @Override
    protected int getCurrentPage() {
        return pageLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return gridAdapter;
    }

    @Override
    protected void setupViews() {
        // Four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        gridAdapter = new ContentAdapter(getActivity(), rows);
    }

    @Override
    protected void loadData(int loadType, int currentPage) {
        // The current palaceValue and ageValue are sent with every page request, and the loader
        // passed last handles the response.
        ApiClient.loadQfContent(getActivity(), palaceValue, ageValue,
                "", loadType, currentPage, pageLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qf;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "求符";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initData() {
        // The loader calls onRetry for an empty first page, which shows a state view, and onError
        // when the error view's retry is tapped, which reloads page 1.
        pageLoader = new PagedListLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, rows, gridAdapter, new PagedListLoader.LoadCallback() {
            @Override
            public void onRetry() {
                StateViewUtils.createStateView(getActivity(), stateLayout, StateViewUtils.StateType.TYPE_OTHER, null);
            }

            @Override
            public void onError() {
                loadData(0, 1);
            }
        });

        // The initial load and the two option fetches all start here without waiting on each
        // other, so the popup can open before its options have arrived.
        loadData(0, 1);
        loadPalaceFilter();
        loadAgeFilter();
    }

    @Override
    public void initView() {
        super.initView();

        // Builds the popup right after the base class sets up its views, so it exists before
        // either radio button can be clicked.
        initPopup();
    }
    private void initPopup() {
        // The null check means repeat calls reuse the existing popup.
        if (filterPopup == null) {
            CustomPopWindow.Builder b = new CustomPopWindow.Builder(getActivity());
            b.setLayoutId(R.layout.item_dict_popup);
            b.setSize(-1, -2); // 菜单宽度和高度
            b.setOutsideTouchable(false);
            filterPopup = b.build();

            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

            // The list and the button are found inside the popup's own inflated layout, not the
            // activity's.
            View contentView = filterPopup.getContentView();
            RecyclerView rvList = contentView.findViewById(R.id.rv_list);
            TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

            // 设置内容

            rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            filterAdapter = new DictFilterAdapter(getActivity(), popupItems);
            rvList.setAdapter(filterAdapter);

            // Dismissing before the switch is fine because the handler only reads fields. One
            // filter holds at a time: choosing one clears the other's value and resets its button
            // to the default text.
            filterAdapter.setOnItemClickListener((adapter, view, position) -> {
                selectedIndex = position;
                filterAdapter.setSelectedLabel(popupItems.get(selectedIndex).getDictLabel());
                filterPopup.dismiss();
                // Example: with filterType "0", tapping position 2 stores palaceItems' third value
                // in palaceValue, nulls ageValue, shows that label on rb1 and resets rb2 to its
                // default text.
                switch (filterType) {
                    case "0"://宫位
                        palaceValue = popupItems.get(selectedIndex).getDictValue();
                        ageValue = null;
                        rb1.setText(popupItems.get(selectedIndex).getDictLabel());
                        rb2.setText("年龄筛选");
                        break;
                    case "1"://年龄
                        ageValue = popupItems.get(selectedIndex).getDictValue();
                        palaceValue = null;
                        rb1.setText("宫位筛选");
                        rb2.setText(popupItems.get(selectedIndex).getDictLabel());
                        break;
                }
                // A new filter always restarts paging from page 1.
                loadData(0, 1);
            });

            // 取消
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (filterPopup.isShowing()) {
                        filterPopup.dismiss();
                    }
                }
            });
        }
    }
    /**
     * Only the popup's list changes here. The reload reuses the current palaceValue and ageValue,
     * so switching between buttons does not change the query.
     */
    private void applyFilter() {
        switch (filterType) {
            case "0"://宫位
                filterAdapter.setData(palaceItems,true);
                break;
            case "1"://年龄
                filterAdapter.setData(ageItems,true);
                break;
        }
        loadData(0,1);
    }

    /**
     * Fetches the age dictionary and rebuilds ageItems. This list reaches the popup only through
     * applyFilter when rb2 is clicked. Example: three dictionary entries give four options, with
     * "all" at position 0.
     */
    private void loadAgeFilter() {
        ApiClient.fetchLiveListHead("", "light_age", "0").subscribe(new BaseLoadPresenter<LiveListHeadBean>(getActivity()) {
            @Override
            protected void onSuccess(LiveListHeadBean bean) {
                // A null response keeps the previous list. Any non-null response clears it first,
                // so empty data leaves just the "all" entry.
                if (bean != null) {
                    ageItems.clear();
                    GashSelectBean.DataBean nullBean = new GashSelectBean.DataBean("全部分类", "");
                    ageItems.add(nullBean);

                    List<LiveListHeadBean.DataBean> data = bean.getData();
                    LiveListHeadBean.DataBean dataBean;
                    List<LiveListHeadBean.DataBean.DictDataListBean> dictDataList;
                    if (data != null && data.size() > 0) {
                        // Only the first data element's dictionary is read; any further elements
                        // are ignored.
                        dataBean = data.get(0);
                        if (dataBean != null) {
                            dictDataList = dataBean.getDictDataList();
                            if (dictDataList != null && dictDataList.size() > 0) {
                                for (int m = 0; m < dictDataList.size(); m++) {
                                    LiveListHeadBean.DataBean.DictDataListBean dictDataListBean = dictDataList.get(m);
                                    GashSelectBean.DataBean optionBean = new GashSelectBean.DataBean(dictDataListBean.getDictLabel(), dictDataListBean.getDictValue());
                                    ageItems.add(optionBean);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds palaceItems the same way as loadAgeFilter but from a different dictionary key. Unlike
     * the age list, it also pushes the result straight into the popup adapter.
     */
    private void loadPalaceFilter() {
        ApiClient.fetchLiveListHead("", "princess_bits", "0").subscribe(new BaseLoadPresenter<LiveListHeadBean>(getActivity()) {
            @Override
            protected void onSuccess(LiveListHeadBean bean) {
                if (bean != null) {
                    palaceItems.clear();
                    GashSelectBean.DataBean nullBean = new GashSelectBean.DataBean("全部宫位", "");
                    palaceItems.add(nullBean);

                    List<LiveListHeadBean.DataBean> data = bean.getData();
                    LiveListHeadBean.DataBean dataBean;
                    List<LiveListHeadBean.DataBean.DictDataListBean> dictDataList;
                    if (data != null && data.size() > 0) {
                        dataBean = data.get(0);
                        if (dataBean != null) {
                            dictDataList = dataBean.getDictDataList();

                            if (dictDataList != null && dictDataList.size() > 0) {
                                for (int m = 0; m < dictDataList.size(); m++) {
                                    LiveListHeadBean.DataBean.DictDataListBean dictDataListBean = dictDataList.get(m);
                                    GashSelectBean.DataBean optionBean = new GashSelectBean.DataBean(dictDataListBean.getDictLabel(), dictDataListBean.getDictValue());
                                    palaceItems.add(optionBean);
                                }
                                // This runs only when the dictionary has entries. If it is empty,
                                // the adapter keeps its previous list even though palaceItems now
                                // holds just the "all" entry. An open age list is left as it is.
                                if (!"1".equals(filterType)) filterAdapter.setData(palaceItems, true);
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Opens the popup below rg if it is hidden, otherwise closes it; does nothing while the popup
     * is null.
     */
    private void togglePopup() {
        if (filterPopup != null && !filterPopup.isShowing()) {
            filterPopup.showAsDropDown(rg);
        } else if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }
    @OnClick({ R.id.rb1, R.id.rb2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                // A null or empty filterType counts as the palace state here, so the first rb1 tap
                // toggles; rb2 toggles only once filterType is already "1".
                if ("0".equals(filterType) || EmptyUtils.isEmptyString(filterType)) {
                    togglePopup();
                } else {
                    if (filterPopup != null && !filterPopup.isShowing()) {
                        filterPopup.showAsDropDown(rg);
                    }
                }
                filterType = "0";
                applyFilter();
                break;
            case R.id.rb2:
                if ("1".equals(filterType)) {
                    togglePopup();
                } else {
                    if (filterPopup != null && !filterPopup.isShowing()) {
                        filterPopup.showAsDropDown(rg);
                    }

                }
                filterType = "1";
                applyFilter();
                break;
        }
    }

    /**
     * Being an inner class lets the click listener call the activity's launchActivity.
     */
    public class ContentAdapter extends BaseQuickAdapter<QfContentBean.DataBean.RowsBean, BaseViewHolder> {

        public ContentAdapter(BaseActivity activity, List<QfContentBean.DataBean.RowsBean> list) {
            super(R.layout.item_sign, list);
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent it = new Intent();
                    // getData() returns the list given at construction, so the position indexes
                    // the same rows the grid shows.
                    it.putExtra("id",getData().get(position).getId());
                    it.putExtra("remark",getData().get(position).getRemark());
                    it.putExtra("name",getData().get(position).getName());
                    launchActivity(it,SignDesActivity.class);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, QfContentBean.DataBean.RowsBean item) {
            // Each cell shows the item's name and loads its image URL into the head view.
            holder.setText(R.id.tv_title,item.getName());
            ImageView ivHead = holder.getView(R.id.iv_head);

            ImageLoader.loadImageWithAppContext(item.getImage(), ivHead);
        }
    }
}
