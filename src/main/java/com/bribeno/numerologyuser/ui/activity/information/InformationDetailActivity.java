/*
 * Shows the detail screen for one information article, identified by the "title" and "id" intent
 * extras. initHeader puts a header holding a WebView, title and update time above a RecyclerView
 * of masters. loadDetail fetches the article, renders its HTML, and uses publishedSources to
 * choose one of two layouts. In the first, the first master appears in a fixed card at the bottom.
 * In the second, all masters are listed under the header. loadDetail's callback uses webView,
 * tvNotice, contentLayout and adapter, so initView must have built the header before a response
 * arrives. Pull-to-refresh runs loadDetail again, and tapping the card opens the master's page
 * unless that master is shelved.
 */
package com.bribeno.numerologyuser.ui.activity.information;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.adapter.MasterListAdapter;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.HomeBean;
import com.bribeno.numerologyuser.model.InfoDetailBean;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;
import com.bribeno.numerologyuser.util2.TextFormatter;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：资讯详情
 */
public class InformationDetailActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the "title" extra. It is both the toolbar title returned by getTitleText and the
     * heading set in the header after a load.
     */
    private String title;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshL)
    SwipeRefreshLayout swipeRefreshL;
    private BaseWebView webView;
    private ProgressBar progressBar;

    private View headerView;
    private TextView tvNotice;
    private TextView tvTitle;
    private TextView tvUpdateTime;
    private RelativeLayout contentLayout;

    private MasterListAdapter adapter;
    /**
     * This list is handed to the adapter's constructor. Later data reaches the adapter through
     * refreshData, not by changing this field.
     */
    private List<HomeBean.DataBean> dataList = new ArrayList<>();

    private String infoId;
    /**
     * Passed to MasterListAdapter when it is built. No shown code changes it.
     */
    private boolean showDetail = true;

    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tvStatus)
    TextView tvStatus;//状态
    @Bind(R.id.tvItemTitle)
    TextView tvItemTitle;
    @Bind(R.id.tvLabel1)
    TextView tvLabel1;
    @Bind(R.id.tvLabel2)
    TextView tvLabel2;
    @Bind(R.id.tvLabel3)
    TextView tvLabel3;
    @Bind(R.id.llLabel)
    LinearLayout llLabel;
    @Bind(R.id.tvConsult)
    TextView tvConsult;
    @Bind(R.id.tvGood)
    TextView tvGood;
    @Bind(R.id.tvPrice)
    TextView tvPrice;//价格
    @Bind(R.id.ivCall)
    ImageView ivCall;//呼叫
    @Bind(R.id.flBottom)
    FrameLayout flBottom;
    @Bind(R.id.shadowLayout)
    ShadowLayout shadowLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public void initView() {
        // If the "id" extra is missing, infoId stays null and is still sent to fetchInfoDetail.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        infoId = intent.getStringExtra("id");
        initHeader();
        swipeRefreshL.setOnRefreshListener(this);
        // webView is only set inside initHeader, so initHeader must run before this line.
        WebSettings webSettings = webView.getSettings();
        // With overview mode and the wide viewport off, the page is laid out at the WebView's own
        // width instead of a zoomed-out desktop width.
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        // 设置此属性，页面就不会跳转到系统浏览器
        webView.setWebViewClient(new NoRedirectWebViewClient());
    }

    private void initHeader() {
        // The RecyclerView's parent supplies layout params, but the view is not attached there.
        // The adapter adds it as a list header instead.
        headerView = getLayoutInflater().inflate(R.layout.header_information_detail, (ViewGroup) recyclerView.getParent(), false);
        webView = headerView.findViewById(R.id.wb);
        progressBar = headerView.findViewById(R.id.progressBar);
        tvNotice = headerView.findViewById(R.id.tvNotice);
        tvTitle = headerView.findViewById(R.id.tvTitle);
        tvUpdateTime = headerView.findViewById(R.id.tvUpdateTime);
        contentLayout = headerView.findViewById(R.id.contentLayout);
        webView.setProgressBar(progressBar);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MasterListAdapter(getActivity(), "0", showDetail, dataList);
        recyclerView.setAdapter(adapter);
        // From here on the header occupies the list's first row, above any master rows passed
        // through refreshData.
        adapter.addHeaderView(headerView);
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    private void loadDetail() {
        ApiClient.fetchInfoDetail(infoId).subscribe(new BaseLoadPresenter<InfoDetailBean>(getActivity()) {
            @Override
            protected void onSuccess(InfoDetailBean data) {
                // If the response or its payload is empty, the bottom card and the notice are
                // hidden and the header keeps whatever it showed before.
                if (EmptyUtils.isAnyEmptyObject(data, data.getData())) {
                    shadowLayout.setVisibility(View.GONE);
                    tvNotice.setVisibility(View.GONE);
                } else {
                    // Each "<img" gets an inline style that scales images down to the WebView
                    // width and keeps their aspect ratio. For example, "<img src=a>" becomes "<img
                    // style="max-width:100%;height:auto" src=a>".
                    webView.loadDataWithBaseURL(null, data.getData().getContent().replace("<img", "<img style=\"max-width:100%;height:auto\""), "text/html", "UTF-8", null);
                    tvTitle.setText(title);
                    tvUpdateTime.setText(data.getData().getUpdateTime());
                    String publishedSources=data.getData().getPublishedSources();
                    // convertUserList never returns null, so both branches below can use
                    // masterList directly.
                    List<HomeBean.DataBean> masterList = convertUserList(data.getData().getUserInfoList());
                    // For "1", the list rows are emptied and the first master goes into the bottom
                    // card. The header content also gets 150dp of bottom padding while the card is
                    // shown.
                    if("1".equals(publishedSources)){
                        shadowLayout.setVisibility(View.VISIBLE);
                        tvNotice.setVisibility(View.GONE);
                        adapter.refreshData(new ArrayList<HomeBean.DataBean>(),true);
                        bindMaster(masterList);
                        contentLayout.setPadding(0,0,0,DisplayUtils. dpToPx(InformationDetailActivity.this.getActivity(),150.0F));
                    }else if("0".equals(publishedSources)){
                        shadowLayout.setVisibility(View.GONE);
                        if(masterList!=null&&masterList.size()>0){
                            tvNotice.setVisibility(View.VISIBLE);
                        }else {
                            tvNotice.setVisibility(View.GONE);
                        }
                        adapter.refreshData(masterList, true);
                        contentLayout.setPadding(0,0,0,0);
                    }else{
                        shadowLayout.setVisibility(View.GONE);
                        tvNotice.setVisibility(View.GONE);
                        contentLayout.setPadding(0,0,0,0);
                    }
                }
            }

            @Override
            public void onNext(InfoDetailBean pBaseBean) {
                super.onNext(pBaseBean);
                swipeRefreshL.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshL.setRefreshing(false);
            }
        });
    }

    // 拦截页面内的链接跳转
    class NoRedirectWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(keyCode, event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        loadDetail();
        swipeRefreshL.setRefreshing(false);
    }

    /**
     * Copies each listed field of every user into a HomeBean.DataBean, so that the list adapter
     * and bindMaster work on one type. A null or empty input gives an empty list.
     */
    private List<HomeBean.DataBean> convertUserList(List<InfoDetailBean.DataBean.UserInfoListBean> userInfoList) {
        List<HomeBean.DataBean> list = new ArrayList<>();
        if (userInfoList != null && userInfoList.size() > 0) {
            for (int i = 0; i < userInfoList.size(); i++) {
                InfoDetailBean.DataBean.UserInfoListBean user = userInfoList.get(i);
                HomeBean.DataBean dataBean = new HomeBean.DataBean();
                dataBean.setId(user.getId());
                dataBean.setName(user.getName());
                dataBean.setNickName(user.getNickName());
                dataBean.setConsultNum(user.getConsultNum());
                dataBean.setGoodRate(user.getGoodRate());
                dataBean.setHeader(user.getHeader());
                dataBean.setLiveStatus(user.getLiveStatus());
                dataBean.setStatus(user.getStatus());
                dataBean.setTwoTag(user.getTwoTag());
                dataBean.setTwoTagLabel(user.getTwoTagLabel());
                dataBean.setDeepPrice(user.getDeepPrice());
                dataBean.setShelvesStatus(user.getShelvesStatus());
                list.add(dataBean);
            }
        }
        return list;
    }

    /**
     * Only the first master is shown in the card. With no masters, the card is hidden even when
     * publishedSources is "1".
     */
    private void bindMaster(List<HomeBean.DataBean> masterList) {
        if (masterList != null && masterList.size() > 0) {
            final HomeBean.DataBean data = masterList.get(0);
            // The nickname is shown when present, otherwise the name.
            tvItemTitle.setText(EmptyUtils.isEmptyString(data.getNickName()) ? data.getName() : data.getNickName());
            tvConsult.setText(data.getConsultNum() + "次咨询");
            tvGood.setText(data.getGoodRate() + "%好评");
            String deepPrice = data.getDeepPrice();
            // An empty or null deepPrice becomes "0" before it is parsed as a float and formatted.
            String price = StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(deepPrice) ? "0" : deepPrice));
            tvPrice.setText(TextFormatter.formatMoney(price, 12, 16));
            ImageLoader.loadRoundedImage(data.getHeader(), iv, 4);
            tvStatus.setVisibility(View.GONE);
            ArrayList<TextView> textViewList = new ArrayList<>();
            textViewList.add(tvLabel1);
            textViewList.add(tvLabel2);
            textViewList.add(tvLabel3);
            // The three label views and their container are filled from the master's tag label
            // data.
            TagLayoutHelper.fillTextViews(textViewList, data.getTwoTagLabel(), llLabel);
            // The call icon and the whole bottom frame both lead to callMaster with the same
            // captured master.
            ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callMaster(data);
                }
            });
            flBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callMaster(data);
                }
            });
        } else {
            shadowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A shelvesStatus of "0" shows a toast and nothing else. Any other value, including null,
     * opens MasterPageActivity with the master's id as the "id" extra.
     */
    private void callMaster(HomeBean.DataBean data) {
        String shelvesStatus = data.getShelvesStatus();
        if ("0".equals(shelvesStatus)) {
            showToast("该老师已经下架了,暂时不能为您服务");
        } else {
            Intent intent = new Intent();
            intent.putExtra("id", data.getId());
            launchActivity(intent, MasterPageActivity.class);
        }
    }
}
