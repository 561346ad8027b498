/*
 * Wraps a cloud video view with a play button and a loading indicator inside one inflated layout,
 * and reports play taps upward as a room id. The owner marks the view in or out of use with
 * setUsed, which shows or hides the whole widget and clears the controls on release. Both roomId
 * and the listener must be set before a tap is forwarded, and the tap hides the button first.
 */
package com.bribeno.numerologyuser.liveroom.ui.widget.video;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribeno.numerologyuser.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Module:   TCVideoView
 * <p>
 * 直播和点播的View，主要承载视频图像，设定统一的状态和UI风格
 */
public class TCVideoView extends RelativeLayout {

    /**
     * Found by id after inflation; all four child fields stay null until initView runs from the
     * constructor.
     */
    private TXCloudVideoView playerVideo;
    private ImageView        loadingImage;
    private FrameLayout     loadingContainer;
    private Button playButton;


    // 是否正在使用
    public boolean used;
    private OnRoomViewListener roomViewListener;
    public String roomId;


    public TCVideoView(Context context) {
        // Passes null attributes so both constructors inflate the layout through the same path.
        this(context, null);
    }

    public TXCloudVideoView getPlayerVideo() {
        return playerVideo;
    }

    public void setOnRoomViewListener(OnRoomViewListener listener) {
        roomViewListener = listener;
    }

    public void setUsed(boolean u) {
        playerVideo.setVisibility(u ? VISIBLE : GONE);
        setVisibility(u ? VISIBLE : GONE);
        // Only release resets the controls, passing false so the play button is removed and any
        // loading animation stops.
        if (!u)
            resetControls(false);
        used = u;
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        RelativeLayout.inflate(context, R.layout.view_tcvideoview, this);

        playerVideo = findViewById(R.id.video);
        loadingImage = findViewById(R.id.loading_image);
        loadingContainer = findViewById(R.id.loading_root);

        playButton = findViewById(R.id.play_btn);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playButton.setVisibility(View.INVISIBLE);
                if (roomId != null && roomViewListener != null)
                    roomViewListener.onRoomClicked(roomId);
            }
        });
    }


    public void resetControls(boolean showPlay) {
        // Uses GONE here, unlike setPlayButtonVisible, which uses INVISIBLE and keeps the button's
        // layout space.
        playButton.setVisibility(showPlay ? VISIBLE : GONE);
        loadingContainer.setVisibility(GONE);
        loadingImage.setVisibility(GONE);
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();

        if (animationDrawable != null)
            animationDrawable.stop();

    }

    public void setPlayButtonVisible(boolean showPlay) {
        playButton.setVisibility(showPlay ? VISIBLE : View.INVISIBLE);
    }

    public interface OnRoomViewListener {
        void onRoomClicked(String roomId);
    }
}
