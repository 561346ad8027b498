/*
 * Shows the user's fortune for the day. At the top is a profile header built from values held by
 * baseApplication. Below it, a two-column grid shows four categories, each with a score and a
 * progress bar, followed by text views for the QFriend, color, luck number, money location and
 * summary values. initView sets up pull-to-refresh and the grid adapter, and initData reads a
 * TodayLuckyBean.DataBean from the launching intent, turns its four score strings into floats and
 * fills the grid and texts. The share button captures the screen and passes the image to a share
 * dialog.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.screen.ScreenShotUtils;
import cn.rallera.cplibrary.widget.imageview.CircleImageView;
import cn.rallera.cplibrary.widget.progressbar.HorizontalProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.model.TodayLuckBean;
import com.bribeno.numerologyuser.model.TodayLuckyBean;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class TodayLuckyActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.iv)
    CircleImageView iv;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.iv_test)
    ImageView ivTest;
    @Bind(R.id.ll_shot)
    LinearLayout llShot;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.swipeRefreshL)
    SwipeRefreshLayout swipeRefreshL;


    /**
     * List given to TodayLuckAdapter when setupRecyclerView creates it.
     */
    private List<TodayLuckBean.DataBean> dataList = new ArrayList<>(); //数据源
    private TodayLuckyBean.DataBean luckyBean; //数据源
    /**
     * Null until setupRecyclerView runs from initView. initData calls refreshData on it, so
     * initView must have run before initData.
     */
    private TodayLuckAdapter adapter; //定义适配器


    @Override
    protected int getLayoutId() {
        return R.layout.activity_todayluck;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Null when the dataBean extra is absent, which leads to the toast and an empty grid.
            // A Serializable of another type would make the cast throw ClassCastException.
            luckyBean = (TodayLuckyBean.DataBean) intent.getSerializableExtra("dataBean");
            if (luckyBean == null) {
                showToast("数据为空");
                return;
            }

            List<TodayLuckBean.DataBean> list = new ArrayList<>();
            // Each score goes through parseScore, so an empty string shows as 0; for example, a
            // money value of "72" becomes 72.0f in the first grid cell.
            list.add(new TodayLuckBean.DataBean("财运", parseScore(luckyBean.getMoney())));
            list.add(new TodayLuckBean.DataBean("事业", parseScore(luckyBean.getWork())));
            list.add(new TodayLuckBean.DataBean("爱情", parseScore(luckyBean.getLove())));
            list.add(new TodayLuckBean.DataBean("健康", parseScore(luckyBean.getHealth())));
            // Passing true clears earlier rows first, so running initData again replaces the four
            // entries instead of adding four more.
            adapter.refreshData(list, true);

            tv1.setText(luckyBean.getQFriend());
            tv2.setText(luckyBean.getColor());
            tv3.setText(luckyBean.getLuckNumber());
            tv4.setText(luckyBean.getMoneyLocation());
            tvContent.setText(luckyBean.getSummary());
        }
    }

    //绑定监听器,初始化控件属性
    @Override
    public void initView() {
        // onRefresh only stops the spinner, so pulling down reloads nothing.
        swipeRefreshL.setOnRefreshListener(this);
        swipeRefreshL.setRefreshing(false);
        //监听scrollView滚动，来控制swipeRefreshLayout的刷新事件
        TagLayoutHelper.bindScrollRefresh(scrollView, swipeRefreshL);

        setupRecyclerView();

        // Falls back to the phone number when the nickname is empty.
        tvName.setText(EmptyUtils.isEmptyString(baseApplication.getNickName()) ? baseApplication.getPhone() : baseApplication.getNickName());
        tvBirthday.setText("生日：" + baseApplication.getBirthday());
        // With no header value, the default icon is set as the view's background rather than
        // loaded as its image.
        if (EmptyUtils.isEmptyString(baseApplication.getHeader())) {
            iv.setBackgroundResource(R.drawable.defult_head_icon);
        } else {
            ImageLoader.loadImageWithAppContext(baseApplication.getHeader(), iv);
        }


    }

    @Override
    public void onRefresh() {
        swipeRefreshL.setRefreshing(false);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "今日运势";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // Captures the current activity screen with ScreenShotUtils and opens the share dialog.
        DialogUtils.showShareDialog(getActivity(), "0", ScreenShotUtils.shot(getActivity()), null, null);
    }

    // 为空时按0处理
    public float parseScore(String index) {
        // Float.valueOf throws NumberFormatException for text that is not a number, such as "80%";
        // "80" gives 80.0f.
        return EmptyUtils.isEmptyString(index) ? 0.0f : Float.valueOf(index);
    }

    private void setupRecyclerView() {
        // Two columns, so the four categories form a 2x2 grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new TodayLuckAdapter(dataList);
        recyclerView.setAdapter(adapter);
    }

    public class TodayLuckAdapter extends BaseQuickAdapter<TodayLuckBean.DataBean, BaseViewHolder> {
        public TodayLuckAdapter(List<TodayLuckBean.DataBean> dataList) {
            super(R.layout.item_today1, dataList);
            // The item click handler has an empty body, so tapping a cell does nothing.
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }

        //这里做数据填充
        @Override
        protected void convert(BaseViewHolder helper, TodayLuckBean.DataBean item) {
            helper.setText(R.id.tv_name, item.getName());
            // Shows the score followed by a percent sign; the next lines feed the same value to
            // the progress bar.
            helper.setText(R.id.tv_score, item.getIndex()+"%");
            HorizontalProgressBar progress1 = helper.getView(R.id.horizontalProgressbar);
            progress1.setProgress(item.getIndex());
        }

        public void refreshData(List<TodayLuckBean.DataBean> data, boolean isRefresh) {
            if (isRefresh) {
                // With isRefresh false, the new rows are added after the existing ones.
                getData().clear();
            }
            // Null or empty data adds nothing, but with isRefresh true the old rows are already
            // cleared, which leaves an empty grid.
            if (data != null && data.size() > 0) {
                getData().addAll(data);
            }
            // notifyDataSetChanged redraws every cell, not only the ones that changed.
            notifyDataSetChanged();
        }
    }
}
