/*
 * Audience screen of a live room. initView binds the controls and a DanmakuManager, initData fills
 * the header from intent extras and points the TCVideoView at the stream named by group_id, and
 * onClick dispatches send, like, follow and back. Comments are posted as danmaku under the user's
 * nickname or phone. Likes are counted locally through a rate limiter, and following toggles
 * through saveFocus, with the label changing only after a successful answer. The back key and the
 * back icon both open a confirm dialog. Danmaku playback follows resume and pause, and onDestroy
 * releases it and clears the video view's used flag.
 */
package com.bribeno.numerologyuser.liveroom.ui.audience;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.EmptyUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.liveroom.ui.anchor.ExitConfirmDialogFragment;
import com.bribeno.numerologyuser.liveroom.ui.widget.danmaku.DanmakuManager;
import com.bribeno.numerologyuser.liveroom.ui.widget.video.TCVideoView;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.util2.ImageLoader;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * A live room as the audience sees it: the anchor's stream, comments as danmaku, likes and
 * following the anchor.
 */
public class TCAudienceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Every like click must pass this limiter, which initView configures.
     */
    private final RateLimiter likeLimiter = new RateLimiter();
    private DanmakuManager danmakuManager;
    private TCVideoView videoView;
    private EditText etMessage;
    private TextView tvAttention;
    private Button btnLike;
    private String pusherId;
    /**
     * Starts from the focusStatus extra, where only "1" counts as followed, and then changes only
     * on successful follow requests.
     */
    private boolean following;
    /**
     * Local count only, shown on the like button and not sent anywhere by this class.
     */
    private int likes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_audience;
    }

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
    public void initView() {
        videoView = findViewById(R.id.video_view);
        etMessage = findViewById(R.id.et_message);
        tvAttention = findViewById(R.id.tv_attention);
        btnLike = findViewById(R.id.btn_like);
        tvAttention.setOnClickListener(this);
        btnLike.setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // Sets the like limits; clicks that tryAcquire refuses change nothing.
        likeLimiter.configure(3, 1);
        danmakuManager = new DanmakuManager(this);
        danmakuManager.setPlayer((DanmakuView) findViewById(R.id.danmaku_view));
    }

    @Override
    protected void initData() {
        pusherId = getIntent().getStringExtra("pusher_id");
        following = "1".equals(getIntent().getStringExtra("focusStatus"));
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("room_title"));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("pusher_name"));
        ((TextView) findViewById(R.id.tv_number)).setText(getIntent().getStringExtra("liveNumber"));
        ImageLoader.loadImage(this, getIntent().getStringExtra("cover_pic"), (ImageView) findViewById(R.id.iv_cover));
        ImageLoader.loadImage(this, getIntent().getStringExtra("pusher_avatar"), (ImageView) findViewById(R.id.iv_head));
        // the anchor's stream plays in the room's video view
        videoView.setUsed(true);
        // A missing group_id becomes "0", and that same text serves as the stream id.
        videoView.roomId = String.valueOf(getIntent().getIntExtra("group_id", 0));
        videoView.getPlayerVideo().setStreamId(videoView.roomId);
        showFollowing();
    }

    private void showFollowing() {
        tvAttention.setText(following ? "已关注" : "关注");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send) {
            // The text is trimmed, so a message of only spaces is dropped and left in the field.
            String msg = etMessage.getText().toString().trim();
            if (!EmptyUtils.isEmptyString(msg)) {
                etMessage.setText("");
                // Nickname first; an empty nickname falls back to the phone number.
                String name = EmptyUtils.isEmptyString(baseApplication.getNickName()) ? baseApplication.getPhone() : baseApplication.getNickName();
                danmakuManager.postDanmaku(baseApplication.getHeader(), name, msg);
            }
        } else if (id == R.id.btn_like) {
            if (likeLimiter.tryAcquire()) {
                likes++;
                btnLike.setText("点赞 " + likes);
            }
        } else if (id == R.id.tv_attention) {
            follow();
        } else if (id == R.id.iv_back) {
            confirmExit();
        }
    }

    private void follow() {
        // The wanted state is fixed before the request, so the callback applies exactly this
        // value.
        final boolean follow = !following;
        // "0" asks to follow and "2" to unfollow.
        ApiClient.saveFocus(baseApplication.getUserId(), pusherId, follow ? "0" : "2")
                .subscribe(new BaseLoadPresenter<BaseBean>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        // Only a successful answer flips the state and the label; otherwise both
                        // stay as they were.
                        following = follow;
                        showFollowing();
                    }
                });
    }

    private void confirmExit() {
        ExitConfirmDialogFragment dialog = new ExitConfirmDialogFragment();
        dialog.setMessage("确定退出直播间吗？");
        // The cancel listener is empty, so cancelling keeps the user in the room.
        dialog.setCancelListener(new ExitConfirmDialogFragment.CancelListener() {
            @Override
            public void onClick() {
            }
        });
        dialog.setConfirmListener(new ExitConfirmDialogFragment.ConfirmListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        dialog.show(getFragmentManager(), "exit");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            // Consuming the back key skips the default finish, so only the dialog's confirm closes
            // the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        danmakuManager.resumePlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        danmakuManager.pausePlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        danmakuManager.release();
        // Clears the used flag that initData set on the video view.
        videoView.setUsed(false);
    }
}
