/*
 * Builds the home screen: a vertical list backed by MasterListAdapter, whose one header view
 * carries a banner carousel, a horizontal tag row, a login prompt or daily fortune panel, and
 * shortcut entries. initView must inflate the header before initRecyclerView adds it to the
 * adapter. loadData and onRefresh fire the same four independent requests, and each success
 * callback pushes its data into the adapter that owns the matching list field. The login-state
 * request can chain into a profile fetch and then the fortune fetch. Login, logout and user-info
 * events re-run the login-state refresh on the main thread.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.widget.progressbar.HorizontalProgressBar;
import cn.rallera.cplibrary.widget.rollviewpager.RollPagerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.base.BaseFragment2;
import com.bribeno.numerologyuser.event.LoginEvent;
import com.bribeno.numerologyuser.event.LogoutEvent;
import com.bribeno.numerologyuser.event.UserInfoUpdateEvent;
import com.bribeno.numerologyuser.model.BannersBean;
import com.bribeno.numerologyuser.model.HomeBean;
import com.bribeno.numerologyuser.model.LiveListHeadBean;
import com.bribeno.numerologyuser.model.MyInformationBean;
import com.bribeno.numerologyuser.model.TodayLuckyBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.ui.activity.gash.GashListActivity;
import com.bribeno.numerologyuser.ui.activity.login.LoginActivity;
import com.bribeno.numerologyuser.ui.activity.main.QfActivity;
import com.bribeno.numerologyuser.ui.activity.main.QsActivity;
import com.bribeno.numerologyuser.ui.activity.main.TodayLuckyActivity;
import com.bribeno.numerologyuser.ui.activity.person.MyProfileActivity;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.UpdateHelper;
import com.bribeno.numerologyuser.adapter.BannerPagerAdapter;
import com.bribeno.numerologyuser.adapter.MasterListAdapter;
import com.bribeno.numerologyuser.widget.ColorLineHintView;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the pull-to-refresh listener and as the click listener for the header entries, with
 * onClick dispatching on view id.
 */
public class HomeFragment extends BaseFragment2 implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These three fields are filled by HomeFragment$$ViewBinder and are null outside bind and
     * unbind, so initView and every view update depend on binding having run first.
     */
    @Bind(2131296981)
    RecyclerView recyclerView;
    @Bind(2131297092)
    SwipeRefreshLayout swipeRefreshL;
    @Bind(2131296991)
    RelativeLayout rl;


    private MasterListAdapter homeAdapter;//首页列表适配器
    /**
     * Passed to MasterListAdapter in initRecyclerView and never reassigned here, so the adapter
     * keeps working on this same list.
     */
    private List<HomeBean.DataBean> homeList = new ArrayList<>();//首页列表数据集合
    private List<BannersBean.DataBean> bannerList = new ArrayList<>();//banner数据集合

    /**
     * Backs liveAdapter, and the tag click handler indexes this list directly by adapter position,
     * so it must stay the list that the adapter shows.
     */
    private List<LiveListHeadBean.DataBean.DictDataListBean> liveList = new ArrayList<>();
    /**
     * Inflated once in initHeaderView and added as the list header; all the header fields below
     * are looked up inside it.
     */
    private View headerView;//头视
    private RollPagerView rollPagerView;//轮播图
    private RecyclerView liveRecyclerView;

    private LinearLayout loginLayout;//登录
    private TextView loginButton;//是否登录
    private LinearLayout userInfoLayout;
    private TextView dateText;//日期
    private HorizontalProgressBar moneyProgress;//财运
    private HorizontalProgressBar workProgress;//事业
    private HorizontalProgressBar loveProgress;//爱情
    private TextView allText;//总结
    private LinearLayout gashLayout;
    private LinearLayout qsLayout;
    private LinearLayout qfLayout;

    private LiveListAdapter liveAdapter;
    private BannerPagerAdapter bannerAdapter;

    /**
     * First entry of the last successful fortune response. It is null until loadTodayLucky
     * succeeds, so tapping the user panel before then passes a null extra to TodayLuckyActivity.
     */
    private TodayLuckyBean.DataBean todayLucky;
    private TextView gashText;


    /**
     * All three event handlers only re-run refreshLoginState, which reads the token from
     * application and toggles header views, hence the main-thread delivery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        refreshLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        refreshLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        refreshLoginState();
    }

    @Override
    protected int getLayoutId() {
        return 2131493023;
    }

    @Override
    protected BaseFragment2 getFragment() {
        return this;
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    /**
     * Issues the login-state, banner, tag-list and home-list requests without waiting on one
     * another, so their results may land in any order. It then runs the update check with false
     * and a callback that does nothing.
     */
    @Override
    public void loadData() {
        refreshLoginState();//刷新用户登录状态
        loadBanners();//请求banners
        loadLiveList();
        loadHomeList();
        UpdateHelper.checkUpdate(activity, false, new UpdateHelper.OnActionCallback() {
            @Override
            public void onAction() {

            }
        });
    }

    /**
     * The top padding equals the status bar height, so the content starts below the status bar.
     * The header must be built before initRecyclerView, which hands headerView to addHeaderView.
     */
    @Override
    protected void initView() {
        rl.setPadding(0,StatusBarUtil.getStatusBarHeight(activity),0,0);
        initHeaderView();//初始化头视图
        initRecyclerView();//初始化列表
    }

    private void initHeaderView() {
        // Passing the list's parent as root with attachToRoot false gives the header layout params
        // from that parent without attaching it; the adapter attaches it later as its header.
        headerView = getLayoutInflater().inflate(2131493044,
                (ViewGroup) recyclerView.getParent(), false);
        rollPagerView = headerView.findViewById(2131297007);
        liveRecyclerView = headerView.findViewById(2131297017);

        loginLayout = headerView.findViewById(2131296808);
        loginButton = headerView.findViewById(2131297258);

        userInfoLayout = headerView.findViewById(2131296807);
        dateText = headerView.findViewById(2131297185);


        moneyProgress = headerView.findViewById(2131296663);
        workProgress = headerView.findViewById(2131296661);
        loveProgress = headerView.findViewById(2131296662);

        allText = headerView.findViewById(2131297182);

        gashLayout = headerView.findViewById(2131296777);
        qsLayout = headerView.findViewById(2131296776);
        qfLayout = headerView.findViewById(2131296775);
        gashText = headerView.findViewById(2131297229);

        // Any id missing from the header layout leaves its field null and fails here on
        // setOnClickListener.
        loginButton.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        gashLayout.setOnClickListener(this);
        qsLayout.setOnClickListener(this);
        qfLayout.setOnClickListener(this);
        gashText.setOnClickListener(this);

//添加图片轮播指示点
        rollPagerView.setHintView(new ColorLineHintView(activity, activity.getResources().getColor(R.color.white),
                activity.getResources().getColor(2131099785)));
        // Shares bannerList with the adapter; loadBanners later feeds new banners through
        // bannerAdapter.refreshData.
        bannerAdapter = new BannerPagerAdapter(activity, rollPagerView, bannerList);
//设置适配器
        rollPagerView.setAdapter(bannerAdapter);
        liveRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        liveAdapter = new LiveListAdapter(liveList);
        liveRecyclerView.setAdapter(liveAdapter);

        // Set after construction, this replaces the empty listener that LiveListAdapter registers
        // in its constructor. It opens whatever screen the tapped entry's Android url names.
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveListHeadBean.DataBean.DictDataListBean bean = liveList.get(position);
                activity.openActivityByName(bean.getAndroidUrl());
            }
        });

    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        // Builds the adapter over homeList and attaches the already-inflated header before the
        // adapter is set on the list.
        homeAdapter = new MasterListAdapter(activity, "0", false, homeList);
        homeAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(homeAdapter);
        swipeRefreshL.setOnRefreshListener(this);
    }

    /**
     * banner数据
     */
    private void loadBanners() {
        // A null response is ignored and leaves the current banners shown; otherwise the response
        // data goes to the adapter with the true flag.
        ApiClient.fetchBanners("2","2","0").subscribe(new BaseLoadPresenter<BannersBean>(activity) {
            @Override
            protected void onSuccess(BannersBean baseBean) {
                if (baseBean != null) {
                    bannerAdapter.refreshData(baseBean.getData(), true);
                }
            }
        });
    }

    /**
     * The login text opens the profile when logged in and the login screen otherwise. The user
     * panel opens the fortune screen with todayLucky. The gash, qs and qf entries open only when
     * application.checkLogin passes, while the gash text opens the gash list without that check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297258:
                if (application.isLoggedIn()) {
                    openActivity(MyProfileActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }

                break;
            case 2131296807:
                Intent intent = new Intent();
                intent.putExtra("dataBean", todayLucky);
                launchActivity(intent,TodayLuckyActivity.class);
                break;
            case 2131296777:
                if (application.checkLogin(activity)) {
                    openActivity(GashListActivity.class);
                }
                break;
            case 2131297229:
                openActivity(GashListActivity.class);
                break;
            case 2131296776:
                if (application.checkLogin(activity)) {
                    openActivity(QsActivity.class);
                }
                break;
            case 2131296775:
                if (application.checkLogin(activity)) {
                    openActivity(QfActivity.class);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible again, the application's order parameter is
        // cleared; hiding it does nothing beyond the log line.
        super.onHiddenChanged(hidden);

        LogUtils.logInfo("", "hidden=" + hidden);
        if (!hidden) {
            application.setOrderParameter(null);
        }

    }

    @Override
    public void onRefresh() {
        refreshLoginState();
        loadBanners();//请求banners
        loadLiveList();
        loadHomeList();
        swipeRefreshL.setRefreshing(false);
    }

    /**
     * 登录信息
     */
    private void loadUserInfo() {
        // The fortune request needs the star name. When application already holds one,
        // loadTodayLucky runs at once; otherwise the profile is fetched first, its star name is
        // stored, and only then is the fortune loaded. A null response or null data leaves the
        // fortune panel unloaded.
        if (EmptyUtils.isEmptyString(application.getStarName())) {
            ApiClient.fetchMyInformation(application.getUserId()).subscribe(new BaseLoadPresenter<MyInformationBean>(activity) {
                @Override
                protected void onSuccess(MyInformationBean myInformationBean) {
                    if (myInformationBean != null && myInformationBean.getData() != null) {
                        MyInformationBean.DataBean dataBean = myInformationBean.getData();
                        application.setStarName(dataBean.getStarName());
                        loadTodayLucky();
                    }
                }
            });
        } else {
            loadTodayLucky();
        }
    }

    /**
     * 首页标签列表
     */
    private void loadLiveList() {
        // Only the first DataBean of the response is used. A null or empty list changes nothing,
        // but a first entry whose dict list is null still clears the row, because refreshData
        // clears before it checks the new data.
        ApiClient.fetchLiveListHead("","home_tag","0").subscribe(new BaseLoadPresenter<LiveListHeadBean>(activity) {
            @Override
            protected void onSuccess(LiveListHeadBean baseBean) {
                if (baseBean != null) {
                    List<LiveListHeadBean.DataBean> dataBeanList = baseBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        LiveListHeadBean.DataBean bean = dataBeanList.get(0);
                        if (bean != null) {
                            liveAdapter.refreshData(bean.getDictDataList(), true);
                        }
                    }
                }
            }
        });
    }

    private void loadHomeList() {
        // A null response is ignored; otherwise its data goes to homeAdapter.refreshData with the
        // true flag.
        ApiClient.fetchHome().subscribe(new BaseLoadPresenter<HomeBean>(activity) {
            @Override
            protected void onSuccess(HomeBean baseBean) {

                if (baseBean != null) {
                    homeAdapter.refreshData(baseBean.getData(),true);
                }
            }
        });
    }

    /**
     * 刷新用户登录状态
     */
    private void refreshLoginState() {
        // An empty token means logged out: the login prompt shows and the user panel hides. A
        // non-empty token does the reverse and starts loadUserInfo. Each call re-reads the token,
        // so the header follows the latest application state.
        userInfoLayout.setVisibility(EmptyUtils.isEmptyString(application.getToken()) ?
                View.GONE : View.VISIBLE);
        loginLayout.setVisibility(EmptyUtils.isEmptyString(application.getToken()) ?
                View.VISIBLE : View.GONE);

        if (!EmptyUtils.isEmptyString(application.getToken())) {
            loadUserInfo();
        }
    }

    /**
     * 每日运势
     */
    private void loadTodayLucky() {
        // Uses only the first entry of the response. The date line reads year-month-day followed
        // by the week text. Each progress value is parsed from its string, and an empty string
        // gives 0, so "75" sets 75f; a non-numeric string makes Float.valueOf throw inside
        // onSuccess.
        LogUtils.logInfo("", "---baseApplication.getStarName()=" + application.getStarName());

        ApiClient.fetchTodayLucky(application.getStarName(), "today")
                .subscribe(new BaseLoadPresenter<TodayLuckyBean>(activity) {
                    @Override
                    protected void onSuccess(TodayLuckyBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.getData() != null && baseBean.getData().size() > 0) {
                                todayLucky = baseBean.getData().get(0);
                                if (todayLucky != null) {
                                    dateText.setText("" + todayLucky.getYear() + "-" + todayLucky.getMonth() + "-" +
                                            todayLucky.getDay() + " " + todayLucky.getWeek() + "");
                                    moneyProgress.setProgress(EmptyUtils.isEmptyString(todayLucky.getMoney()) ?
                                            0 : Float.valueOf(todayLucky.getMoney()));
                                    workProgress.setProgress(EmptyUtils.isEmptyString(todayLucky.getWork()) ?
                                            0 : Float.valueOf(todayLucky.getWork()));
                                    loveProgress.setProgress(EmptyUtils.isEmptyString(todayLucky.getLove()) ?
                                            0 : Float.valueOf(todayLucky.getLove()));

                                    allText.setText(todayLucky.getAlls());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 首页标签列表适配器
     */
    public class LiveListAdapter extends BaseQuickAdapter<LiveListHeadBean.DataBean.DictDataListBean, BaseViewHolder> {

        /**
         * Items use a fixed row layout. The item listener set here does nothing, and the one
         * initHeaderView installs replaces it.
         */
        public LiveListAdapter(List<LiveListHeadBean.DataBean.DictDataListBean> data) {
            super(2131493056, data);
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveListHeadBean.DataBean.DictDataListBean item) {
            helper.setText(2131297139,item.getDictLabel());
            ImageView imageView = helper.getView(2131296697);
            ImageLoader.loadImageWithAppContext(item.getImage(), imageView);

            // Each cell gets a third of the screen width less 24dp: with a 1080px screen and 24dp
            // converting to 72px, each cell is (1080 - 72) / 3 = 336px wide.
            LinearLayout linearLayout = helper.getView(2131296771);
            // 每行显示三项
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 24)) / 3,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * With action true the current items are cleared first, and with false new items are
         * appended. Null or empty data adds nothing, yet notifyDataSetChanged always runs, so a
         * true call with no data leaves the row empty.
         */
        public void refreshData(List<LiveListHeadBean.DataBean.DictDataListBean> data, boolean action) {
            if (action) {
                getData().clear();
            }

            if (data != null && data.size() > 0) {
                getData().addAll(data);
            }

            notifyDataSetChanged();
        }
    }

}
