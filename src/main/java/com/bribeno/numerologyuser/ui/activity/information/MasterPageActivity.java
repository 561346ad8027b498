/*
 * Shows one master's profile page: the master id is read from the launching intent, the profile is
 * fetched, and the response fills the background, name, status badge, counts, tags and
 * descriptions. Taps go to one handler: back closes the page, the type label checks a pay-detail
 * endpoint and a live login before opening the live room, the order button opens a counseling
 * dialog when status is "1", and the attention icon toggles following. masterInfo and following
 * are shared state that the profile load sets and that the click paths then read. following is
 * also flipped after each successful follow call.
 */
package com.bribeno.numerologyuser.ui.activity.information;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;

import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;
import com.bribeno.numerologyuser.util2.LiveLoginHelper;
import com.bribeno.numerologyuser.liveroom.ui.audience.TCAudienceActivity;
import com.bribeno.numerologyuser.model.MasterPageBean;
import com.bribeno.numerologyuser.model.VideoPayDetailBean;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class MasterPageActivity extends SwipeBackActivity {
    @Bind(2131296707)
    ImageView ivBg;
    @Bind(2131296706)
    ImageView ivBack;
    @Bind(2131297276)
    TextView tvType;
    @Bind(2131297230)
    TextView tvName;
    @Bind(2131297268)
    TextView tvStatus;
    @Bind(2131297232)
    TextView tvNumber;
    @Bind(2131297236)
    TextView tvPercent;
    @Bind(2131297209)
    TextView tvLabel1;
    @Bind(2131297210)
    TextView tvLabel2;
    @Bind(2131297211)
    TextView tvLabel3;
    @Bind(2131297219)
    TextView tvMasterDes;
    @Bind(2131297257)
    TextView tvServiceDes;
    @Bind(2131297233)
    TextView tvOrder;
    @Bind(2131296796)
    LinearLayout llLabel;
    @Bind(2131296991)
    RelativeLayout rl;
    @Bind(2131296704)
    ImageView ivAttention;
    /**
     * Mirrors the server's focus status. It chooses the type sent by toggleAttention and which of
     * the two icons is shown.
     */
    private boolean following;

    /**
     * Set in initView from the "id" extra and left null when there is no intent or no such extra.
     * Both the profile and follow requests send it.
     */
    private String masterId;
    /**
     * Holds the three tag TextViews in display order for TagLayoutHelper.fillTextViews.
     */
    private ArrayList<TextView> labelViews = new ArrayList<>();
    /**
     * Stays null until fetchMasterPage returns a non-null data object.
     */
    MasterPageBean.DataBean masterInfo;
    private LiveLoginHelper liveLoginHelper;

    @Override
    protected int getLayoutId() {
        return 2131492911;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubTitleText() {
        return "";
    }

    @Override
    protected void initData() {
        loadMasterInfo();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucent(getActivity());
        liveLoginHelper = new LiveLoginHelper(getActivity());
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "id" extra leaves masterId null.
            masterId = intent.getStringExtra("id");
        }
        // The order added here, label 1 to 3, is the order the views are handed to fillTextViews.
        labelViews.add(tvLabel1);
        labelViews.add(tvLabel2);
        labelViews.add(tvLabel3);
    }

    @OnClick({2131296706, 2131297276, 2131297233, 2131296704})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296706:
                finishActivity();
                break;
            case 2131297276:
                // Each guarded click returns early when checkLogin reports no logged-in user.
                if (!baseApplication.checkLogin(getActivity()))
                    return;
                ApiClient.fetchVideoPayDetail(masterInfo.getVideoId(), baseApplication.getUserId())
                        .subscribe(new BaseLoadPresenter<VideoPayDetailBean>(getActivity()) {
                            @Override
                            protected void onSuccess(VideoPayDetailBean bean) {
                                // Stops without feedback when the response or its data is empty.
                                if (EmptyUtils.isEmpty(bean, bean.getData())) {
                                    return;
                                }
                                VideoPayDetailBean.DataBean data = bean.getData();
                                String remark = data.getRemark();
                                // A remark that parses to a positive number counts as an open
                                // room, for example "3". An empty remark or one like "0" falls
                                // through to the "room does not exist" toast.
                                if (!EmptyUtils.isEmpty(remark) && Integer.valueOf(remark) > 0) {
                                    // The live component login must succeed before the audience
                                    // screen is started, and a failure only shows a toast.
                                    liveLoginHelper.ensureLoggedIn(new LiveLoginHelper.LiveLoginListener() {
                                        @Override
                                        public void onLoginSuccess() {
                                            Intent intent = new Intent(getActivity(), TCAudienceActivity.class);
                                            intent.putExtra("room_title", data.getTitle());
                                            // group_id is passed as an Integer parsed from the
                                            // liveId string, not as the string itself.
                                            intent.putExtra("group_id", Integer.valueOf(data.getLiveId()));
                                            intent.putExtra("use_cdn_play", false);
                                            intent.putExtra("pusher_id", data.getMasterId());
                                            intent.putExtra("pusher_name", data.getMasterName());
                                            intent.putExtra("cover_pic", data.getCover());
                                            intent.putExtra("pusher_avatar", data.getHeader());
                                            intent.putExtra("liveNumber", data.getLiveNumber());
                                            // keyId carries the same video id that was used for
                                            // the pay-detail request.
                                            intent.putExtra("keyId", masterInfo.getVideoId());
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onLoginFailed() {
                                            showToast("直播组件登录失败,请退出重试");
                                        }
                                    });
                                    return;
                                }
                                showToast("该直播间不存在");
                            }
                        });
                break;
            case 2131297233:
                if (!baseApplication.checkLogin(getActivity()))
                    return;
                // Guards against the order button being tapped before the profile load has
                // succeeded.
                if (EmptyUtils.isEmpty(masterInfo)) {
                    showToast("获取大师信息失败");
                    return;
                }
                // Only status "1", the value shown as online, allows ordering. Status "2" and any
                // other value get the out-of-service toast.
                if (!"1".equals(masterInfo.getStatus())) {
                    showToast("抱歉! 当前大师不在服务时间,不能为您服务");
                    return;
                }
                DialogUtils.showCounselingDialog(getActivity(), masterId, "");
                break;
            case 2131296704:
                if (!baseApplication.checkLogin(getActivity()))
                    return;
                toggleAttention();
                break;
        }
    }

    /**
     * 关注和取关
     */
    private void toggleAttention() {
        // Type "2" is sent when already following and "0" when not.
        String type = following ? "2" : "0";
        ApiClient.saveFocus(baseApplication.getUserId(), masterId, type)
                .subscribe(new BaseLoadPresenter<BaseBean>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        // The flag flips only once the server has taken the change, so a failed
                        // call leaves flag and icon as they were.
                        following = !following;
                        // The toast and the icon follow the new value of following, so both show
                        // the state after the change.
                        showToast(following ? "已关注" : "取消关注");
                        // These are the same two icon resources used at the end of the profile
                        // load, so the follow icon always reflects the flag.
                        ivAttention.setBackgroundResource(following ? 2131231104 : 2131231096);
                    }
                });
    }

    /**
     * 获取大师信息
     */
    private void loadMasterInfo() {
        ApiClient.fetchMasterPage(masterId, baseApplication.getUserId())
                .subscribe(new BaseLoadPresenter<MasterPageBean>(getActivity()) {
                    @Override
                    protected void onSuccess(MasterPageBean bean) {
                        // An empty response leaves masterInfo unchanged and the views as laid out.
                        if (bean == null || bean.getData() == null)
                            return;
                        masterInfo = bean.getData();
                        MasterPageBean.DataBean.LiveBean live = masterInfo.getLive();
                        if (live != null) {
                            // The type label is shown only when the live status is "0" and is
                            // hidden for any other value. When there is no live object, its
                            // visibility is left as laid out.
                            tvType.setVisibility("0".equals(live.getLiveStatus()) ? View.VISIBLE : View.GONE);
                            // Uses the live cover when present and falls back to the master's
                            // header image when the cover is empty.
                            com.bribeno.numerologyuser.util2.ImageLoader.loadImageWithAppContext(EmptyUtils.isEmpty(live.getLiveCover()) ? masterInfo.getHeader() : live.getLiveCover(), ivBg);
                        } else {
                            com.bribeno.numerologyuser.util2.ImageLoader.loadImageWithAppContext(masterInfo.getHeader(), ivBg);
                        }
                        // Prefers the nickname and uses the name when the nickname is empty.
                        tvName.setText(EmptyUtils.isEmpty(masterInfo.getNickName()) ? masterInfo.getName() : masterInfo.getNickName());
                        tvStatus.setVisibility("1".equals(masterInfo.getStatus()) || "2".equals(masterInfo.getStatus()) ? View.VISIBLE : View.GONE);
                        tvStatus.setBackgroundResource("1".equals(masterInfo.getStatus()) ? 2131231304 : 2131231324);
                        tvStatus.setTextColor("1".equals(masterInfo.getStatus()) ? Color.parseColor("#ff2bc9c4") : getResources().getColor(R.color.white));
                        tvNumber.setText(masterInfo.getConsultNum());
                        // Appends a percent sign to the raw rate, so "98" shows as "98%".
                        tvPercent.setText(masterInfo.getGoodRate() + "%");
                        tvStatus.setText("1".equals(masterInfo.getStatus()) ? "在线" : "离线");
                        TagLayoutHelper.fillTextViews(labelViews, masterInfo.getTwoTagLabel(), llLabel);
                        tvMasterDes.setText(masterInfo.getContent());
                        tvServiceDes.setText(masterInfo.getServe());
                        String focusStatus = masterInfo.getFocusStatus();
                        // Only focusStatus "1" counts as following, and any other value, including
                        // null, starts the toggle from not following.
                        following = "1".equals(focusStatus);
                        ivAttention.setBackgroundResource("1".equals(focusStatus) ? 2131231104 : 2131231096);
                    }
                });
    }

    @Override
    protected BaseActivity getActivity() {
        // Returns this activity as the BaseActivity used by the helpers, presenters and dialogs
        // above.
        return this;
    }
}
