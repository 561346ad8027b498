/*
 * Shows a paged list of tarot questions filtered by category and lets the user start a card draw
 * for one of them. setupViews builds the adapter over the shared rows list. initData then hands
 * that list and the adapter to a PagedListLoader and requests the first page, and
 * ApiClient.loadTarotList reports back through the loader. Checking a radio button changes
 * tarotType, clears rows and reloads page 1. Each row's action text launches DrawCardActivity with
 * the current category, the row's question and its keywords.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.model.TarotListBean;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TarotActivity extends BaseRecyclerListActivity {
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.rb_feeling)
    RadioButton rbFeeling;
    @Bind(R.id.rb_life)
    RadioButton rbLife;
    @Bind(R.id.rb_work)
    RadioButton rbWork;
    @Bind(R.id.rg_order)
    RadioGroup rgOrder;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;


    private PagedListLoader dataLoader;
    /**
     * The same list object backs the adapter and dataLoader, so clearing it here empties what the
     * list shows.
     */
    private List<TarotListBean.DataBean.RowsBean> rows = new ArrayList<>();
    private TarotAdapter adapter;
    /**
     * Sent as the category filter on every request and in each launch Intent. It stays empty until
     * a radio button is checked.
     */
    private String tarotType = "";

    @Override
    protected void initData() {
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to its category key. An unknown id keeps the previous
                // tarotType but still reloads below.
                switch (checkedId) {
                    case R.id.rb_feeling:
                        tarotType = "love";
                        break;
                    case R.id.rb_life:
                        tarotType = "life";
                        break;
                    case R.id.rb_work:
                        tarotType = "work";
                        break;
                    default:
                        break;
                }
                highlightOrder(checkedId);
                // Clearing before the reload restarts paging at page 1 under the new filter
                // instead of appending to the old category's rows.
                rows.clear();
                loadData(0, 1);
                adapter.notifyDataSetChanged();
            }
        });
        // Needs the adapter from setupViews to exist already. loadData passes this loader to
        // ApiClient and getCurrentPage reads its page, so both rely on this assignment having run.
        dataLoader = new PagedListLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, rows, adapter, new PagedListLoader.LoadCallback() {
            @Override
            public void onRetry() {
                StateViewUtils.createStateView(getActivity(), stateLayout, StateViewUtils.StateType.TYPE_OTHER, null);
            }

            @Override
            public void onError() {
                loadData(0, 1);
            }
        });

        loadData(0, 1);


    }

    @Override
    public void initView() {
        super.initView();
        ivTitleRight.setImageResource(R.mipmap.ic_bg147);
    }

    @OnClick(R.id.iv_title_right)
    public void onViewClicked() {
        DialogUtils.showConfirmDialog(getActivity(), "", "", "", new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {

            }
        });
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getCurrentPage() {
        return dataLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void loadData(int loadType, int currentPage) {
        // Passes the current filter plus the caller's loadType and page. Results go to dataLoader,
        // which owns rows and the adapter.
        ApiClient.loadTarotList(getActivity(), "", tarotType, loadType, currentPage, dataLoader);
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Built over rows, so whatever dataLoader adds to that list is what the adapter shows.
        adapter = new TarotAdapter(getActivity(), rows);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tarot;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }


    /**
     * Bolds the button whose id matches and sets every other child to normal. For example,
     * checking rb_life bolds it and unbolds rb_feeling and rb_work, while an id of -1 leaves all
     * three normal. Every child of rgOrder must be a RadioButton or the cast fails.
     */
    private void highlightOrder(int id) {
        for (int i = 0; i < rgOrder.getChildCount(); i++) {
            RadioButton btn = (RadioButton) rgOrder.getChildAt(i);
            if (btn.getId() == id) {
                btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    public class TarotAdapter extends BaseQuickAdapter<TarotListBean.DataBean.RowsBean, BaseViewHolder> {

        public TarotAdapter(BaseActivity activity, List<TarotListBean.DataBean.RowsBean> rows) {
            super(R.layout.item_tarot, rows);
        }

        @Override
        protected void convert(BaseViewHolder helper, TarotListBean.DataBean.RowsBean item) {
            helper.setText(R.id.itemTwoTitleText, item.getName());
            helper.setText(R.id.itemTwoHintText, item.getQuestion());

            ImageView iv = helper.getView(R.id.iv);
            TextView tvAction = helper.getView(R.id.itemTwoActionText);
            // A string switch throws on a null type. Values other than the three categories set no
            // background here.
            switch (item.getType()) {
                case "love":
                    iv.setBackgroundResource(R.mipmap.ic_bg116);
                    break;
                case "life":
                    iv.setBackgroundResource(R.mipmap.ic_bg113);
                    break;
                case "work":
                    iv.setBackgroundResource(R.mipmap.ic_bg117);
                    break;
            }
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Carries the screen's current filter rather than the row's own type, plus
                    // this row's question and keywords, under the same keys TarotResultActivity
                    // reads.
                    Intent i = new Intent();
                    i.putExtra("orderStatus", tarotType);
                    i.putExtra("question", item.getQuestion());
                    i.putExtra("keywords", item.getKeywords());
                    launchActivity(i, DrawCardActivity.class);
                }
            });
        }
    }
}
