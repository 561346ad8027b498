/*
 * Lists the user's orders, requested from ApiClient.loadSsOrders with the fixed "2" argument and
 * filtered by a status string chosen from a radio group. The listener on the radio group, the
 * EventBus handler and loadData all share statusFilter: the first two set it, and loadData sends
 * it. Reloads start at page 1 with load type 0 through a PagedListLoader, which fills the orders
 * list that GashOrderAdapter displays. Permission results are passed on to the adapter's chat
 * helper.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.event.MessageEvent;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.model.SSOrderBean;
import com.bribeno.numerologyuser.util2.StateViewUtils;
import com.bribeno.numerologyuser.adapter.GashOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GashOrderActivity extends BaseRecyclerListActivity {

    @Bind(R.id.rb_ing)RadioButton rbIng;
    @Bind(R.id.rb_evaluate)RadioButton rbEvaluate;
    @Bind(R.id.rb_done)RadioButton rbDone;
    @Bind(R.id.rb_refund)RadioButton rbRefund;
    @Bind(R.id.rg_order)RadioGroup rgOrder;
    @Bind(R.id.stateLayout)StateLayout stateLayout;

    private List<SSOrderBean.DataBean> orders = new ArrayList<>();

    private PagedListLoader listLoader;
    private GashOrderAdapter orderAdapter;
    /**
     * Comma-separated status codes sent with each request. The tabs map to them as in-progress
     * "1,2,3,7" (the default), evaluate "8", done "4" and refund "5".
     */
    private String statusFilter = "1,2,3,7";

    @Override
    protected boolean isRefreshEnabled() {
        // Turns off pull-to-refresh, so lists change only through tab switches, events and paging.
        return false;
    }

    /**
     * Runs on the main thread. Only event types "2" and "4" switch the tab; an id that matches no
     * button leaves the filter unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        String type = event.getType();
        if("2".equals(type) || "4".equals(type)){
            switch (event.getId()) {
                case R.id.rb_ing:
                    // Once the group listener is set, checking a button that was not already
                    // checked also runs that listener, which clears the list and loads too.
                    rbIng.setChecked(true);
                    statusFilter = "1,2,3,7";
                    break;
                case R.id.rb_evaluate:
                    rbEvaluate.setChecked(true);
                    statusFilter = "8";
                    break;
                case R.id.rb_done:
                    rbDone.setChecked(true);
                    statusFilter = "4";
                    break;
                case R.id.rb_refund:
                    rbRefund.setChecked(true);
                    statusFilter = "5";
                    break;
            }
        }
        // Runs for every event, including other types, and reloads page 1 with whatever filter is
        // current.
        loadData(0, 1);
    }

    @Override
    protected void initData() {
        // The list is cleared before the load and the adapter is notified right after, so rows
        // from the previous status vanish at once instead of staying until the response arrives.
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //根据选中的按钮更新订单状态筛选，并加粗选中按钮的字体
                if (checkedId == R.id.rb_ing) {
                    statusFilter = "1,2,3,7";
                } else if(checkedId == R.id.rb_evaluate) {
                    statusFilter = "8";
                } else if (checkedId == R.id.rb_done) {
                    statusFilter = "4";
                } else if(checkedId == R.id.rb_refund){
                    statusFilter = "5";
                }
                orderAdapter.setCheckedId(checkedId);

                updateTypeface(checkedId);

                orders.clear();
                loadData(0, 1);
                orderAdapter.notifyDataSetChanged();
            }
        });

        // Uses the same callback setup as the purchase screen: onRetry shows the "no orders" state
        // view, and onError reloads page 1.
        listLoader = new PagedListLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, orders,
                orderAdapter, new PagedListLoader.LoadCallback() {
            @Override
            public void onRetry() {
                StateViewUtils.createStateView(getActivity(), stateLayout, StateViewUtils.StateType.TYPE_ORDER,
                        "您暂无订单", null);
            }

            @Override
            public void onError() {
                loadData(0, 1);
            }
        });

        // The first request uses the default in-progress filter.
        loadData(0, 1);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The adapter's chat helper gets the result before the base class does.
        orderAdapter.getChatHelper().onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getCurrentPage() {
        return listLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return orderAdapter;
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        // The adapter is built here because initData hands it to the loader.
        orderAdapter = new GashOrderAdapter(getActivity(), orders);
    }

    /**
     * @brief 选中的按钮字体加粗，其余按钮恢复常规字体
     * @param btId 选中按钮的ID
     */
    private void updateTypeface(int btId) {
        // Every child is cast to RadioButton, so the group must hold only radio buttons. Exactly
        // one child, the one matching btId, ends up bold.
        for (int i = 0; i < rgOrder.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rgOrder.getChildAt(i);
            if (rb.getId() == btId) {
                rb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                rb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Sends "2", the user id, the current statusFilter, the load type and the page, together with
     * listLoader.
     */
    @Override
    protected void loadData(int loadType, int currentPage) {
        // 加载数据
        ApiClient.loadSsOrders(getActivity(),"2", baseApplication.getUserId(),statusFilter,loadType,currentPage,listLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_gash;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "深算订单";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
