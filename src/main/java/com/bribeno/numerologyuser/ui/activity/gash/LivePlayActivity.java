/*
 * Runs a live room on the TRTC SDK on top of LiveBaseActivity, which supplies trtcCloud, the
 * preview views, the buttons and the room fields. onCreate checks canEnterRoom; initView then
 * attaches click handlers and SDK listeners, and initRoom builds the room parameters and enters
 * the room in live mode. onClick routes taps by view id to actions: muting audio or video, turning
 * co-hosting on or off, switching the camera, following the remote user or listing that user's
 * services. Each toggle keeps its on/off state in its button's selected flag.
 */
package com.bribeno.numerologyuser.ui.activity.gash;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.LiveBaseActivity;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.CounselingBean;
import com.bribeno.numerologyuser.model.ServiceListBean;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.widget.LiveSubVideoView;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间
 */
public class LivePlayActivity extends LiveBaseActivity implements View.OnClickListener {
    /**
     * Code sent with the follow request, chosen in toggleFollow from isFollowed.
     */
    private String            followAction         = "0";
    /**
     * Starts false and flips only after a follow request succeeds.
     */
    private boolean           isFollowed;
    private Button            localVideoButton;
    private LinearLayout      bottomBar;

    @Override
    protected int getLayoutId() {
        // The layout resource is chosen by LiveBaseActivity.
        return super.getLayoutRes();
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by id alone. The btnSwitchCamera id drives toggleLocalVideo, btnShareLink
        // drives toggleRemoteVideo, btnSetting drives toggleLocalAudio and btnCustomMsg drives
        // switchCamera; ivLike taps do nothing here.
        int i = v.getId();
        if (i == R.id.btnSwitchCamera) {
            toggleLocalVideo();
        } else if (i == R.id.btnShareLink) {
            toggleRemoteVideo();
        } else if (i == R.id.btnSetting) {
            toggleLocalAudio();
        } else if (i == R.id.btnCustomMsg) {
            switchCamera();
        } else if (i == R.id.tvAttention) {
            toggleFollow();
        } else if (i == R.id.ivLike) {
        } else if (i == R.id.ivShopCar) {
            loadServiceTags();
        }
    }

    private void toggleFollow() {
        // The code is chosen from the state before the toggle; the state flips once the request
        // succeeds, so a failed request leaves it as it was.
        followAction = isFollowed ? "2" : "0";
        ApiClient.saveFocus(baseApplication.getUserId(), remoteUserId, followAction)
                .subscribe(new BaseLoadPresenter<BaseBean>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        isFollowed = !isFollowed;
                        tvAttention.setText(isFollowed ? "已关注" : "关注");
                    }
                });

    }

    private void loadServiceTags() {
        // The list is filled inside the callback and shown in the master page's service dialog.
        final List<ServiceListBean> serviceListBeans = new ArrayList<>();
        ApiClient.fetchCounseling(remoteUserId).subscribe(new BaseLoadPresenter<CounselingBean>(getActivity()){
            @Override
            protected void onSuccess(CounselingBean bean) {
                // A null response or null data ends with no message, while a missing or empty tag
                // list shows a toast instead of the dialog.
                if(bean==null||bean.getData()==null){
                    return;
                }
                List<String> tag = bean.getData().getTag();
                if (tag!=null&&tag.size()>0){
                    // Each tag becomes its own entry carrying the one shared price, so three tags
                    // give three entries at the same price.
                    for (int i=0;i<tag.size();i++){
                        ServiceListBean serviceListBean=new ServiceListBean();
                        serviceListBean.setPrice(bean.getData().getPrice());
                        serviceListBean.setTag(tag.get(i));
                        serviceListBeans.add(serviceListBean);
                    }
                    DialogUtils.showServiceListDialog(getActivity(), remoteUserId, roomId, serviceListBeans, null);
                }else{
                    showToast("该主播暂时没有服务项目");
                }
            }
        });
    }

    private void toggleLocalAudio() {
        // Selected means audio is off. The role is read from trtcParams as set in initRoom: a host
        // stops or starts its own microphone capture, and a viewer mutes or unmutes the remote
        // user's audio.
        boolean isSelect = mMuteAudioButton.isSelected();
        if (isSelect == false) {
            // 关闭语音服务
            if (trtcParams.role == TRTCCloudDef.TRTCRoleAnchor) {
                trtcCloud.stopLocalAudio();
            } else {
                trtcCloud.muteRemoteAudio(remoteUserId, true);
            }
        } else {
            // 开启语音服务
            if (trtcParams.role == TRTCCloudDef.TRTCRoleAnchor) {
                trtcCloud.startLocalAudio();
            } else {
                trtcCloud.muteRemoteAudio(remoteUserId, false);
            }
        }
        mMuteAudioButton.setSelected(!isSelect);
    }


    private void toggleRemoteVideo() {
        // Same pattern for video, where selected means off. A host stops or restarts its local
        // preview in mAnchorPreviewView, and a viewer stops or restarts the remote user's view
        // there; the placeholder covers the big view while video is off.
        boolean isSelect = mMuteVideoButton.isSelected();
        if (isSelect == false) {
            // 关闭视频流
            if (trtcParams.role == TRTCCloudDef.TRTCRoleAnchor) {
                trtcCloud.stopLocalPreview();
            } else {
                trtcCloud.stopRemoteView(remoteUserId);
            }
            mBigPreviewMuteVideoDefault.setVisibility(View.VISIBLE);
        } else {
            // 启动视频流
            if (trtcParams.role == TRTCCloudDef.TRTCRoleAnchor) {
                trtcCloud.startLocalPreview(isFrontCamera, mAnchorPreviewView);
            } else {
                trtcCloud.startRemoteView(remoteUserId, mAnchorPreviewView);
            }
            mBigPreviewMuteVideoDefault.setVisibility(View.GONE);
        }
        mMuteVideoButton.setSelected(!isSelect);

    }

    private void toggleLocalVideo() {
        // Selected means this user is co-hosting. Turning it off switches to audience, stops audio
        // and camera, and hides the small preview and the camera switch. Turning it on reverses
        // that and applies the encoder settings before the camera button appears.
        boolean isSelect = localVideoButton.isSelected();
        if (isSelect == true) {
            mLinkMicSelfPreviewView.setVisibility(View.GONE);
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            trtcCloud.stopLocalAudio();
            trtcCloud.stopLocalPreview();
            mSwitchCameraButton.setVisibility(View.GONE);
        } else {
            mLinkMicSelfPreviewView.setVisibility(View.VISIBLE);
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            trtcCloud.startLocalAudio();
            trtcCloud.startLocalPreview(isFrontCamera, mLinkMicSelfPreviewView.getVideoView());
            configureEncoder();
            mSwitchCameraButton.setVisibility(View.VISIBLE);
        }
        localVideoButton.setSelected(!isSelect);
    }

    /**
     * @api TRTCCloud#setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam)
     * 设置视频编码器相关参数
     * @note 该设置决定了远端用户看到的画面质量（同时也是云端录制出的视频文件的画面质量）
     */
    private void configureEncoder() {
        // Fixed portrait encoding at 15 frames per second and a bitrate of 400 kbps.
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = 106;
        param.videoFps = 15;
        param.videoBitrate = 400;
        param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        trtcCloud.setVideoEncoderParam(param);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is set up when the room can't be entered. initView runs before initRoom because
        // initRoom uses bottomBar, which initView finds. The SDK listener is also set there before
        // enterRoom, so room events are received.
        if (canEnterRoom()) {
            initView();
            initRoom();
        }
    }

    @Override
    public void initView() {
        super.initView();
        localVideoButton = findViewById(R.id.btnSwitchCamera);
        bottomBar = findViewById(R.id.viewBottomBar);
        mMuteVideoButton.setOnClickListener(this);
        mMuteAudioButton.setOnClickListener(this);
        mSwitchCameraButton.setOnClickListener(this);
        localVideoButton.setOnClickListener(this);
        ivLike.setOnClickListener(this);
        ivShopCar.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        trtcCloud.setListener(new RoomListener(this));
        mLinkMicSelfPreviewView.setLiveSubViewListener(new LiveSubVideoView.OnSubViewClickListener() {
            @Override
            public void onSecondButtonClick(View view) {
                // In the small self view, the second button toggles the local camera preview and
                // its placeholder, and the first toggles the microphone; each button's selected
                // flag means off.
                boolean isSelect = view.isSelected();
                if (isSelect == false) {
                    trtcCloud.stopLocalPreview();
                    mLinkMicSelfPreviewView.getMuteVideoDefault().setVisibility(View.VISIBLE);
                } else {
                    trtcCloud.startLocalPreview(isFrontCamera, mLinkMicSelfPreviewView.getVideoView());
                    mLinkMicSelfPreviewView.getMuteVideoDefault().setVisibility(View.GONE);
                }
                view.setSelected(!isSelect);
            }

            @Override
            public void onFirstButtonClick(View view) {
                boolean isSelect = view.isSelected();
                if (isSelect == false) {
                    trtcCloud.stopLocalAudio();
                } else {
                    trtcCloud.startLocalAudio();
                }
                view.setSelected(!isSelect);

            }
        });
        // Each remote sub view gets a listener holding its index in subVideoViews.
        for (int i = 0; i < subVideoViews.size(); i++) {
            final LiveSubVideoView videoView = subVideoViews.get(i);
            videoView.setLiveSubViewListener(new SubViewListener(i));
        }
    }

    @Override
    protected void onStartPreview() {
        // Toggles co-hosting; from the initial unselected state this turns it on.
        toggleLocalVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initRoom() {
        trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = 0; // 填写 TRTC 应用的 SDKAppID
        trtcParams.userId = userId;
        // roomId must be a numeric string, or parseInt throws NumberFormatException.
        trtcParams.roomId = Integer.parseInt(roomId);
        trtcParams.userSig = userSig;
        trtcParams.role = userRole;
        // The bottom bar is shown, and the camera switch stays hidden until co-hosting turns it
        // on.
        bottomBar.setVisibility(View.VISIBLE);
        mSwitchCameraButton.setVisibility(View.GONE);
        trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        final TXBeautyManager txBeautyManager = trtcCloud.getBeautyManager();
        // Beauty filter in smooth style, with beauty level 5 and whiteness level 1.
        txBeautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleSmooth);
        txBeautyManager.setBeautyLevel(5);
        txBeautyManager.setWhitenessLevel(1);
    }

    @Override
    protected void initData() {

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
    protected BaseActivity getActivity() {
        return this;
    }


}
