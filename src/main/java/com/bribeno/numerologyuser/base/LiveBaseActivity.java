/*
 * Base for a TRTC live room screen. canEnterRoom reads the room, user, signature, role and remote
 * anchor from the intent extras, and closes the screen when roomId or userId is empty. initView
 * takes the shared TRTCCloud instance and looks up the views, and subclasses enter through
 * initRoom. RoomListener reacts to room events: an anchor starts publishing through
 * onStartPreview, and other users show the remote user in the anchor view. SubViewListener handles
 * the two buttons of each co-host window by its index in subVideoViews. onDestroy clears the
 * listener and leaves the room.
 */
package com.bribeno.numerologyuser.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.EmptyUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.widget.LiveSubVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the co-host room: the TRTC room and its views. The room comes from the extras roomId,
 * userId, userSig, role (anchor or audience) and remoteUserId (the anchor).
 */
public abstract class LiveBaseActivity extends BaseActivity {
    protected TRTCCloud trtcCloud;
    protected TRTCCloudDef.TRTCParams trtcParams;
    protected String roomId;
    protected String userId;
    protected String userSig;
    /**
     * Audience until canEnterRoom reads the role extra; the same default applies when that extra
     * is missing.
     */
    protected int userRole = TRTCCloudDef.TRTCRoleAudience;
    protected String remoteUserId;
    protected boolean isFrontCamera = true;
    protected TXCloudVideoView mAnchorPreviewView;
    protected View mBigPreviewMuteVideoDefault;
    protected LiveSubVideoView mLinkMicSelfPreviewView;
    /**
     * Holds the co-host windows in order, so SubViewListener index 0 is sub_video_view_1 and index
     * 1 is sub_video_view_2.
     */
    protected final List<LiveSubVideoView> subVideoViews = new ArrayList<>();
    protected Button mMuteVideoButton;
    protected Button mMuteAudioButton;
    protected Button mSwitchCameraButton;
    protected ImageView ivLike;
    protected ImageView ivShopCar;
    protected TextView tvAttention;

    protected int getLayoutRes() {
        return R.layout.activity_live_play;
    }

    /** Enters the room with trtcParams. */
    protected abstract void initRoom();

    /** The user is in the room as an anchor: start publishing. */
    protected abstract void onStartPreview();

    /** Reads the room from the extras; false (and the screen closes) when it names none. */
    protected boolean canEnterRoom() {
        roomId = getIntent().getStringExtra("roomId");
        userId = getIntent().getStringExtra("userId");
        userSig = getIntent().getStringExtra("userSig");
        remoteUserId = getIntent().getStringExtra("remoteUserId");
        userRole = getIntent().getIntExtra("role", TRTCCloudDef.TRTCRoleAudience);
        if (EmptyUtils.isAnyEmptyString(roomId, userId)) {
            showToast("房间不存在");
            finish();
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        trtcCloud = TRTCCloud.sharedInstance(this);
        mAnchorPreviewView = findViewById(R.id.anchor_video_view);
        mBigPreviewMuteVideoDefault = findViewById(R.id.anchor_mute_video_default);
        mLinkMicSelfPreviewView = findViewById(R.id.link_mic_self_preview);
        // Clearing first keeps the list at two entries if initView runs again.
        subVideoViews.clear();
        subVideoViews.add((LiveSubVideoView) findViewById(R.id.sub_video_view_1));
        subVideoViews.add((LiveSubVideoView) findViewById(R.id.sub_video_view_2));
        mMuteVideoButton = findViewById(R.id.btnShareLink);
        mMuteAudioButton = findViewById(R.id.btnSetting);
        mSwitchCameraButton = findViewById(R.id.btnCustomMsg);
        ivLike = findViewById(R.id.ivLike);
        ivShopCar = findViewById(R.id.ivShopCar);
        tvAttention = findViewById(R.id.tvAttention);
    }

    protected void switchCamera() {
        // isFrontCamera starts true and flips on each call, so it stays accurate only if every
        // switch goes through this method.
        isFrontCamera = !isFrontCamera;
        trtcCloud.switchCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (trtcCloud != null) {
            // The listener is dropped before exitRoom, so the exit's own callbacks do not reach
            // this destroyed activity.
            trtcCloud.setListener(null);
            trtcCloud.exitRoom();
        }
    }

    /** The room's events: an anchor starts publishing once in; the remote anchor is shown. */
    protected static class RoomListener extends TRTCCloudListener {
        /**
         * The activity whose fields and hooks the room events act on.
         */
        private final LiveBaseActivity activity;

        public RoomListener(LiveBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onEnterRoom(long result) {
            // A negative result is treated as failure: a toast only, with no preview and no remote
            // view.
            if (result < 0) {
                activity.showToast("进房失败");
                return;
            }
            // The role comes from trtcParams, not userRole, so trtcParams must be set before the
            // room is entered.
            if (activity.trtcParams.role == TRTCCloudDef.TRTCRoleAnchor) {
                activity.onStartPreview();
            } else if (!EmptyUtils.isEmptyString(activity.remoteUserId)) {
                // Audience members with no known anchor id wait for onRemoteUserEnterRoom instead.
                activity.trtcCloud.startRemoteView(activity.remoteUserId, activity.mAnchorPreviewView);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Any user who enters becomes the remote anchor, replacing the earlier id and taking
            // over the anchor view.
            activity.remoteUserId = userId;
            activity.trtcCloud.startRemoteView(userId, activity.mAnchorPreviewView);
        }
    }

    /** The buttons of a co-host window: its user's microphone and camera. */
    protected class SubViewListener implements LiveSubVideoView.OnSubViewClickListener {
        private final int index;

        public SubViewListener(int index) {
            this.index = index;
        }

        @Override
        public void onFirstButtonClick(View view) {
            // The selection toggles first and then serves as the new mute state: the first click
            // selects and mutes, the second unmutes.
            view.setSelected(!view.isSelected());
            // The stream id of this window's video view names whose audio is muted.
            trtcCloud.muteRemoteAudio(subVideoViews.get(index).getVideoView().getStreamId(), view.isSelected());
        }

        @Override
        public void onSecondButtonClick(View view) {
            view.setSelected(!view.isSelected());
            // Only the placeholder over the window is toggled; the remote video itself keeps
            // playing.
            subVideoViews.get(index).getMuteVideoDefault().setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
