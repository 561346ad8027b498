/*
 * Shows the user's orders of one type as a paged list, filtered by status through three radio
 * tabs. Both the radio group listener and incoming EventBus events set statusFilter and call
 * loadData, which requests a page through ApiClient with the current filter and hands the response
 * to a PagedListLoader. That loader, the adapter and this class all share one dataList. initData
 * builds the loader from the adapter that setupViews creates, so setupViews has to run first.
 * Subclasses can list another order type by overriding getOrderType.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.adapter.GashOrderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.event.MessageEvent;
import com.bribeno.numerologyuser.util2.StateViewUtils;
import com.bribeno.numerologyuser.model.SSOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QSOrderActivity extends BaseRecyclerListActivity {
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.rb_answer)
    RadioButton rbAnswer;
    @Bind(R.id.rb_done)
    RadioButton rbDone;
    @Bind(R.id.rb_refund)
    RadioButton rbRefund;
    @Bind(R.id.rg_order)
    RadioGroup rgOrder;

    /**
     * Created in initData, so it is null until then; loadData passes it as the receiver of every
     * response and getCurrentPage reads its page.
     */
    private PagedListLoader loader;

    private GashOrderAdapter adapter;

    /**
     * The adapter and the loader hold this same instance, so it is cleared in place and never
     * replaced.
     */
    private List<SSOrderBean.DataBean> dataList = new ArrayList<>();

    /**
     * Comma-separated status codes sent with each request; the initial "1,2,3" is the rb_answer
     * tab's set, while rb_done uses "4" and rb_refund "5".
     */
    private String statusFilter = "1,2,3";

    /**
     * Only events of this list's order type switch tabs; any other type still reloads with the
     * current filter.
     * Checking a button here also fires the group listener, which sets the same filter and reloads
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // getOrderType is the receiver of equals, so an event with a null type just fails the
        // check instead of throwing.
        if (getOrderType().equals(messageEvent.getType())) {
            switch (messageEvent.getId()) {
                case R.id.rb_answer:
                    rbAnswer.setChecked(true);
                    statusFilter = "1,2,3";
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
        loadData(0, 1);
    }

    @Override
    protected void initData() {
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching none of the three keeps the previous filter but still refreshes
                // the typeface and reloads.
                if (checkedId == R.id.rb_answer) {
                    statusFilter = "1,2,3";
                } else if (checkedId == R.id.rb_done) {
                    statusFilter = "4";
                } else if (checkedId == R.id.rb_refund) {
                    statusFilter = "5";
                }
                // Clearing the shared list and notifying the adapter empties the visible rows, so
                // orders of the old tab do not stay on screen under the new one.
                updateTypeface(checkedId);
                dataList.clear();
                loadData(0, 1);
                adapter.notifyDataSetChanged();
            }
        });
        // refreshLayout and recyclerView come from the base class; the loader fills dataList and
        // drives the adapter and state layout from the responses.
        loader = new PagedListLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, dataList, adapter, new PagedListLoader.LoadCallback() {
            @Override
            public void onRetry() {
                // The loader calls this for an empty first page: the empty-order state shows.
                StateViewUtils.createStateView(getActivity(), stateLayout, StateViewUtils.StateType.TYPE_ORDER, "您暂无订单", null);
            }

            @Override
            public void onError() {
                // The loader calls this when the error view's retry is tapped.
                loadData(0, 1);
            }
        });
        // The first request uses the initial filter without touching the group, so the listener
        // does not fire and load a second time.
        loadData(0, 1);
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the adapter's chat helper first and then to the base class.
        adapter.getChatHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getCurrentPage() {
        return loader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built on dataList itself, so rows the loader adds to that list appear
        // once the adapter is notified.
        adapter = new GashOrderAdapter(getActivity(), dataList);
    }

    /**
     * Casts every child of the group to RadioButton, so the group must hold only radio buttons or
     * this throws ClassCastException.
     */
    private void updateTypeface(int checkedId) {
        for (int i = 0; i < rgOrder.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgOrder.getChildAt(i);
            if (radioButton.getId() == checkedId) {
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    protected void loadData(int loadType, int currentPage) {
        // The loader receives the response, so the loadType it tracks is what getCurrentPage reports.
        ApiClient.loadSsOrders(getActivity(), getOrderType(), baseApplication.getUserId(), statusFilter, loadType, currentPage, loader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gash_order;
    }

    /** The order type listed here: "1" quick questions. */
    protected String getOrderType() {
        return "1";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "轻算订单";
    }

    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

}
