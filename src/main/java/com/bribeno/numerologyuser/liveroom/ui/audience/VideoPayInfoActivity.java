/*
 * Shows the details of a paid video or live session. initView reads a serialized DataBean from the
 * "data" extra, copies its fields into string state and calls refreshViews to set visibility,
 * price text and buttons from that state. initData sets up the GSY player unless the type is "0".
 * onRestart fetches the details again, refreshes the views and sets up the player again. Taps go
 * to onViewClicked, which opens a share dialog or starts VideoPayActivity. Pause, resume, destroy
 * and back presses are forwarded to GSYVideoManager.
 */
package com.bribeno.numerologyuser.liveroom.ui.audience;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.ShareBean;
import com.bribeno.numerologyuser.model.VideoPayDetailBean;
import com.bribeno.numerologyuser.util.video.SampleCoverVideo;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.TextFormatter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频信息页
 */
public class VideoPayInfoActivity extends SwipeBackActivity {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_master_des)
    TextView tvMasterDes;
    @Bind(R.id.tv_title_des)
    TextView tvTitleDes;
    @Bind(R.id.tv_live_video_des)
    TextView tvLiveVideoDes;
    @Bind(R.id.btn_buy)
    Button btnBuy;
    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.video)
    SampleCoverVideo video;
    @Bind(R.id.rl_videopay_hint)
    RelativeLayout rlVideopayHint;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.fl)
    FrameLayout fl;


    private String videoId;
    private String videoType;//视频类型 0表示直播
    private String masterName;//大师名称

    private String price;//价格
    private String isFree;
    private String isBuy;//0 未购买 1已购买
    private String masterIntro;//大师简介
    private String videoIntro;//视频介绍

    private VideoPayDetailBean.DataBean videoData;
    private GSYVideoOptionBuilder playerBuilder;

    private void initVideoPlayer() {
        // With an empty URL the player is left unconfigured and only a toast is shown.
        if(EmptyUtils.isEmptyString(videoData.getVideoUrl())){
            showToast("视频地址空");
            return;
        }

        // A fresh ImageView is used as the player's thumbnail, loaded with the cover before
        // playback starts.
        ImageView imageView = new ImageView(getActivity());
        ImageLoader.loadImageWithDuration(getActivity(),imageView, videoData.getCover());
        // The one builder made in initView is reused on each setup, and build applies its options
        // to the bound player view.
        playerBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(videoData.getVideoUrl())
                .setSetUpLazy(true)
                .setVideoTitle(videoData.getTitle())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .build(video);

        //隐藏title
        video.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        video.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fullscreen is opened through startFullscreen instead of the player's default
                // button action.
                startFullscreen(video);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_pay_info;
    }

    private void loadVideoDetail() {
        ApiClient.fetchVideoPayDetail(videoId,baseApplication.getUserId())
                .subscribe(new BaseLoadPresenter<VideoPayDetailBean>(getActivity()){
                    @Override
                    protected void onSuccess(VideoPayDetailBean response) {
                        // Returns without changing any state when the response carries no data.
                        if(EmptyUtils.isAnyEmptyObject(response,response.getData())){
                            return;
                        }
                        // Only the string fields are refreshed here. videoData and masterName keep
                        // their values from the intent, so the cover, title and URL used below
                        // still come from the intent's bean.
                        videoId = response.getData().getId();
                        isBuy = response.getData().getIsBuy();
                        videoType = response.getData().getType();
                        price = response.getData().getPrice();
                        isFree = response.getData().getIsFree();
                        videoIntro = response.getData().getVideoIntroduce();
                        masterIntro = response.getData().getMasterIntroduce();
                        refreshViews();
                        initVideoPlayer();
                    }
                });
    }

    @Override
    protected void initData() {

        // Type "0" has no player to set up; refreshViews shows the cover image in its place.
        if("0".equals(videoType)){
            return;
        }
        initVideoPlayer();
    }

    @Override
    public void initView() {
        playerBuilder = new GSYVideoOptionBuilder();
        // Every later use of videoData dereferences it, so the activity needs a
        // VideoPayDetailBean.DataBean in the "data" extra.
        videoData = (VideoPayDetailBean.DataBean) getIntent().getSerializableExtra("data");
        videoId = videoData.getId();
        isBuy = videoData.getIsBuy();
        videoType = videoData.getType();
        price = videoData.getPrice();
        isFree = videoData.getIsFree();
        videoIntro = videoData.getVideoIntroduce();
        masterIntro = videoData.getMasterIntroduce();
        masterName = videoData.getMasterName();
        refreshViews();
    }

    private void refreshViews(){
        // The hint, the buy button and the disabled start button all use the same test. For
        // example, isFree "1" with isBuy "0" shows the hint and the button and blocks playback,
        // while isBuy "1" hides both and allows playback.
        rlVideopayHint.setVisibility(("1".equals(isFree) && "0".equals(isBuy))?View.VISIBLE:View.GONE);


        // The player and the cover image are mutually exclusive: type "0" shows the cover and
        // every other type shows the player.
        video.setVisibility("0".equals(videoType)?View.GONE:View.VISIBLE);
        ivCover.setVisibility("0".equals(videoType)?View.VISIBLE:View.GONE);
        ImageLoader.loadImageWithAppContext(videoData.getCover(),ivCover);
        tvTitleDes.setText("0".equals(videoType)?"直播介绍":"视频介绍");

        if("1".equals(isBuy)){
            tvMoney.setText("已购买");
            tvMoney.setTextSize(14);
            tvMoney.setTextColor(Color.parseColor("#FF2BC9C4"));
        }else{
            // An empty price is treated as "0" before parsing. A non-numeric price makes
            // Float.valueOf throw NumberFormatException.
            String showMoney = StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(price)?"0":price));
            tvMoney.setText(TextFormatter.formatMoney(showMoney,14,22));
            tvMoney.setTextColor(Color.parseColor("#FFFA6659"));
        }
        // The price is formatted the same way as above, with a per-session suffix appended.
        tvPayMoney.setText(StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(price)?"0":price)) + "元/场");
        btnBuy.setVisibility(("1".equals(isFree) && "0".equals(isBuy))?View.VISIBLE:View.GONE);

        video.getStartButton().setEnabled(!("1".equals(isFree) && "0".equals(isBuy)));

        tvMasterDes.setText(masterIntro);
        tvLiveVideoDes.setText(videoIntro);
        tvName.setText(masterName);

    }

    @Override
    public String getTitleText() {
        // The title switches on the same type "0" test that refreshViews uses.
        return "0".equals(videoType)?"直播信息":"视频信息";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it has just left the player's fullscreen window.
        // That press is consumed, and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback together with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return from the stopped state fetches the details again, so isBuy and the buy
        // controls match the server's latest values.
        loadVideoDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player when the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 全屏幕按键处理
     */
    private void startFullscreen(StandardGSYVideoPlayer standardGSYVideoPlayer) {
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        standardGSYVideoPlayer.startWindowFullscreen(getActivity(), true, true);


    }

    @OnClick({R.id.tv_money, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_money:

                // The share content is built from the intent's videoData, not from the fields
                // refreshed by loadVideoDetail.
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(videoData.getTitle());
                shareBean.setContent(videoData.getVideoIntroduce());
                shareBean.setImageUrl(videoData.getCover());
                shareBean.setUrl(videoData.getShareUrl());
                DialogUtils.showShareDialog(getActivity(),"2",null,"",shareBean);
                break;
            case R.id.btn_buy:
                Intent intent = new Intent();
                intent.putExtra("videoId",videoId);
                intent.putExtra("price",price);
                launchActivity(intent,VideoPayActivity.class);
                // For type "0" this page is closed after opening the payment screen. For other
                // types it stays open and loads the details again in onRestart.
                if("0".equals(videoType)) {
                    finishActivity();
                }
                break;
        }
    }
}
