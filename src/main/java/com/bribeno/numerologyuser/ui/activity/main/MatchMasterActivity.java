/*
 * Shows a matching screen that fakes a short search before fetching one master record for the
 * order passed in the intent. While searching, three ring images pulse and a chronometer runs;
 * after a random 3–5 second delay, requestMasterInfo asks the server for a master. On success a
 * card with name, counts, avatar, status badge and tags is filled, a second config request
 * supplies the price, and the search visuals stop. On any failure the search stops, the card hides
 * and canRetry lets a tap on tvWait restart it. Tapping tvChat builds chat info from the stored
 * master and opens the chat, finishing this screen from the callback.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.StringFormatUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.model.ConfigBean;
import com.bribeno.numerologyuser.model.MasterPageBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.tencent.im.model.IMChatInfo;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.bribeno.numerologyuser.util2.AppActions;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;
import com.bribeno.numerologyuser.util2.TextFormatter;

import java.util.ArrayList;
import java.util.Random;

/**
 * Description : 匹配导师页面
 */
public class MatchMasterActivity extends BaseActivity {
    @Bind(R.id.tv_matchimg)
    TextView tvMatchimg;
    @Bind(R.id.tv_wait)
    TextView tvWait;
    @Bind(R.id.tv_chat)
    TextView tvChat;
    @Bind(R.id.avatar)
    ImageView iv;
    @Bind(R.id.ring_outer)
    ImageView iv1;
    @Bind(R.id.ring_middle)
    ImageView iv2;
    @Bind(R.id.ring_inner)
    ImageView iv3;
    @Bind(R.id.animation_layer)
    FrameLayout fl;
    @Bind(R.id.ll_master)
    LinearLayout llMaster;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_item_title)
    TextView tvItemTitle;
    @Bind(R.id.tv_label1)
    TextView tvLabel1;
    @Bind(R.id.tv_label2)
    TextView tvLabel2;
    @Bind(R.id.tv_label3)
    TextView tvLabel3;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.tv_consult)
    TextView tvConsult;
    @Bind(R.id.tv_good)
    TextView tvGood;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.timer)
    Chronometer ch;
    @Bind(R.id.ll_container)
    LinearLayout ll;
    @Bind(R.id.root)
    LinearLayout root;
    /**
     * Main-thread Handler that holds the delayed master request. onDestroy empties it so the
     * request cannot fire once the screen is gone.
     */
    private Handler handler = new Handler();
    /**
     * Filled in initView in label1, label2, label3 order and handed to TagLayoutHelper each time a
     * master loads.
     */
    private ArrayList<TextView> labelViews = new ArrayList<>();
    private String orderId;
    private String autoInfo;
    private String orderTime;
    /**
     * Only onRequestFailed sets this to true, and a retry clears it. Taps on tvWait therefore do
     * nothing during a search or after a successful match.
     */
    private boolean canRetry = false;
    /**
     * Stays null until a fetch succeeds; the chat tap returns early while it is null.
     */
    private MasterPageBean.DataBean master;
    /**
     * Created in initView. It receives this activity's permission results and is passed to
     * AppActions.openChat.
     */
    private LoginHelper permissionHelper;

    /**
     * @return 内容页资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_match;
    }

    /**
     * 初始化页面，来完成对页面的初始化任务
     */
    @Override
    public void initView() {
        // With a translucent status bar the content draws underneath it. Padding root by the
        // status bar height pushes the layout back below the bar.
        StatusBarUtil.setTranslucent(getActivity());
        root.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        // These extras are null when the caller did not supply them. orderId goes to the master
        // request; autoInfo and orderTime are only passed through to the chat info.
        orderId = getIntent().getStringExtra("orderId");
        autoInfo = getIntent().getStringExtra("autoInfo");
        orderTime = getIntent().getStringExtra("orderTime");
        labelViews.add(tvLabel1);
        labelViews.add(tvLabel2);
        labelViews.add(tvLabel3);
        ivCall.setVisibility(View.GONE);
        permissionHelper = new LoginHelper(getActivity());
    }

    /**
     * 主界面将要销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message. Without it, a search still
        // counting down would call requestMasterInfo on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        stopSearch();
    }

    /**
     * 初始化页面数据
     */
    @Override
    protected void initData() {
        startSearch();
    }

    private void onRequestFailed() {
        // Enables retry before stopping the visuals, so the next tvWait tap restarts the search.
        canRetry = true;
        stopSearch();
        llMaster.setVisibility(View.GONE);
        tvWait.setText("");
    }

    private void requestMasterInfo() {
        // BaseLoadPresenter routes the response to onSuccess, onFail or onError. All three paths
        // end either by showing the card or by calling onRequestFailed.
        ApiClient.fetchRandomMaster("", orderId).subscribe(new BaseLoadPresenter<MasterPageBean>(getActivity()) {
            @Override
            protected void onSuccess(MasterPageBean mBean) {
                // A missing body or missing data is treated like a failed request.
                if (EmptyUtils.isAnyEmptyObject(mBean, mBean.getData())) {
                    showToast("");
                    onRequestFailed();
                    return;
                }
                master = mBean.getData();
                // Falls back to the real name when the nickname is empty.
                tvItemTitle.setText(EmptyUtils.isEmptyString(master.getNickName()) ? master.getName() : master.getNickName());
                tvConsult.setText(master.getConsultNum() + "");
                tvGood.setText(master.getGoodRate() + "");
                // Kept in a local so the nested config callback below can read it.
                String orderType = master.getOrderType();
                // Runs as its own request while the rest of the card is filled. The price can
                // therefore appear after the card, and it stays unchanged if the config body or
                // data is empty.
                ApiClient.fetchConfig().subscribe(new BaseLoadPresenter<ConfigBean>(getActivity()) {
                    @Override
                    protected void onSuccess(ConfigBean bean) {
                        if (EmptyUtils.isAnyEmptyObject(bean, bean.getData())) {
                            return;
                        }
                        // Order type "3" uses getLightFPrice and every other type uses
                        // getLightPrice. An empty price string is parsed as "0"; a non-numeric
                        // string makes Float.valueOf throw.
                        if ("3".equals(orderType)) {
                            tvPrice.setText(TextFormatter.formatMoney(StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(bean.getData().getLightFPrice()) ? "0" : bean.getData().getLightFPrice())), 12, 16));
                        } else {
                            tvPrice.setText(TextFormatter.formatMoney(StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(bean.getData().getLightPrice()) ? "0" : bean.getData().getLightPrice())), 12, 16));
                        }
                    }
                });
                ImageLoader.loadRoundedImage(master.getHeader(), iv, 4);
                String liveStatus = master.getLiveStatus();
                String status = master.getStatus();
                // The badge shows when liveStatus is "0" or status is "1" or "2". Example:
                // liveStatus "1" with status "3" hides it, while liveStatus "1" with status "2"
                // shows it.
                tvStatus.setVisibility("0".equals(liveStatus) || "1".equals(status) || "2".equals(status) ? View.VISIBLE : View.GONE);
                tvStatus.setText("0".equals(liveStatus) ? "" : "1".equals(status) ? "" : "");
                // liveStatus "0" takes priority over status. Otherwise status "1" selects the
                // offline background and any other value the online one; for example, status "2"
                // gives online.
                tvStatus.setBackgroundResource("0".equals(liveStatus) ? R.drawable.icon_liunian : "1".equals(status) ? R.drawable.bg_chat_status_offline : R.drawable.bg_chat_status_online);
                TagLayoutHelper.fillTextViews(labelViews, master.getTwoTagLabel(), llLabel);
                // The search visuals stop only once the card data is in place, and then the card
                // is revealed.
                stopSearch();
                llMaster.setVisibility(View.VISIBLE);
                tvWait.setText("点击下方按钮联系老师");
            }

            @Override
            public void onError(Throwable e) {
                // Error and fail both run the base handling first, then drop into the same retry
                // state.
                super.onError(e);
                onRequestFailed();
            }

            @Override
            public void onFail(MasterPageBean mBean) {
                super.onFail(mBean);
                onRequestFailed();
            }
        });
    }

    /**
     * Each ring scales about its own center over 800 ms and repeats forever. The inner ring grows
     * 1.0→1.4 and fades 1.0→0.8, the middle ring 1.4→2.0 and 0.8→0.5, the outer ring 2.0→2.6 and
     * 0.5→0.1. Each range starts where the previous one ends, so the rings read as one expanding
     * wave. The set's duration and shared interpolator also apply to the alpha part.
     */
    private void startInnerPulse() {
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.8f);
        scaleAnim.setDuration(800);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        animSet.setDuration(800);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);
        iv3.startAnimation(animSet);
    }

    private void startMiddlePulse() {
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation scaleAnim = new ScaleAnimation(1.4f, 2.0f, 1.4f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnim = new AlphaAnimation(0.8f, 0.5f);
        scaleAnim.setDuration(800);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        animSet.setDuration(800);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);
        iv2.startAnimation(animSet);
    }

    private void startOuterPulse() {
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation scaleAnim = new ScaleAnimation(2.0f, 2.6f, 2.0f, 2.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnim = new AlphaAnimation(0.5f, 0.1f);
        scaleAnim.setDuration(800);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        animSet.setDuration(800);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);
        iv1.startAnimation(animSet);
    }

    private void startSearchAnimation() {
        // The layer holding the rings must be visible before the animations are started on them.
        fl.setVisibility(View.VISIBLE);
        if (iv1.getAnimation() == null) startInnerPulse();
        if (iv2.getAnimation() == null) startMiddlePulse();
        if (iv3.getAnimation() == null) startOuterPulse();
    }

    /**
     * Hides any previous card, starts the rings and the chronometer, then schedules the request
     * after randomDelay(3000, 5000), which is 3000–4999 ms.
     */
    private void startSearch() {
        llMaster.setVisibility(View.GONE);
        startSearchAnimation();
        // The chronometer counts from its current base, so a retry resets the base first to start
        // again from zero.
        ch.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestMasterInfo();
            }
        }, randomDelay(3000, 5000));
    }

    private void stopSearch() {
        // Freezes the shown time, clears any running ring animations and hides their layer. Called
        // on success, on failure and from onDestroy.
        ch.stop();
        if (iv1.getAnimation() != null) iv1.clearAnimation();
        if (iv2.getAnimation() != null) iv2.clearAnimation();
        if (iv3.getAnimation() != null) iv3.clearAnimation();
        fl.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.tv_wait, R.id.tv_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_wait:
                // Retry works only after a failure. Clearing the flag at once stops a second tap
                // from scheduling a second request.
                if (canRetry) {
                    canRetry = false;
                    ch.setBase(SystemClock.elapsedRealtime());
                    startSearch();
                }
                break;
            case R.id.tv_chat:
                if (master == null) {
                    return;
                }
                IMChatInfo info = new IMChatInfo();
                info.setTargetId(master.getId());
                info.setTargetName(master.getName());
                info.setTargetHeadImg(master.getHeader());
                // Type "3" marks the master as a robot and opens the consult page; any other type
                // opens the record page.
                info.setRobot("3".equals(master.getType()));
                info.setPageType("3".equals(master.getType()) ? ChatActivity.PageType.consult : ChatActivity.PageType.record);
                // Order type "1" maps to QS and "3" to FW; anything else, including null, maps to
                // SS.
                info.setPageFrom("1".equals(master.getOrderType()) ? ChatActivity.PageFrom.QS : "3".equals(master.getOrderType()) ? ChatActivity.PageFrom.FW : ChatActivity.PageFrom.SS);
                info.setAutoInfo(autoInfo);
                info.setTime_autoInfo(orderTime);
                info.setRobot_txt_reply(master.getAnswer());
                info.setRobot_img_reply(master.getAnswer());
                info.setLightReply(master.getLightReply());
                LogUtils.logInfo("", "---header=" + info.getTargetHeadImg() + ",answer,txt=" + info.getRobot_txt_reply() + ",answer,img=" + info.getRobot_img_reply());
                // The screen finishes only when AppActions fires the callback, not as soon as
                // openChat is called.
                AppActions.openChat(getActivity(), permissionHelper, info, new AppActions.OnFinishCallback() {
                    @Override
                    public void onAction() {
                        MatchMasterActivity.this.finishActivity();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 随机时延
     */
    public static int randomDelay(int low, int high) {
        // nextInt(high - low) returns 0 to high-low-1, and adding low shifts that range. Example:
        // (3000, 5000) gives 3000–4999. When high is not greater than low the result is 0, meaning
        // no delay.
        if (high > low) {
            Random random = new Random();
            return random.nextInt(high - low) + low;
        } else {
            return 0;
        }
    }

    /**
     * 上下文
     *
     * @return baseActivity
     */
    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper gets the permission result before the base class does, so a permission it
        // requested can be acted on.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
