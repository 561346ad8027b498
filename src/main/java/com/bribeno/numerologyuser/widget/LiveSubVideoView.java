/*
 * Builds three layers in code: the video surface filling the view, a grey cover of the same size
 * above it, and a row of two icon buttons in the bottom end corner. The cover starts hidden, and
 * this class never changes its visibility after construction. Callers get it through
 * getMuteVideoDefault. Button clicks go to the listener set with setLiveSubViewListener.
 */
package com.bribeno.numerologyuser.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A small co-host video window with two buttons (microphone, camera) and the picture shown while
 * its video is off.
 */
public class LiveSubVideoView extends FrameLayout {
    private final TXCloudVideoView videoView;
    private final View muteVideoDefault;
    private OnSubViewClickListener listener;

    public interface OnSubViewClickListener {
        void onFirstButtonClick(View view);

        void onSecondButtonClick(View view);
    }

    public LiveSubVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TXCloudVideoView(context);
        // Added first, so FrameLayout draws it beneath the cover and the buttons, which are added
        // later.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        muteVideoDefault = new View(context);
        muteVideoDefault.setBackgroundColor(Color.GRAY);
        muteVideoDefault.setVisibility(GONE);
        // Added after the video, so once made visible it covers the whole video surface.
        addView(muteVideoDefault, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout buttons = new LinearLayout(context);
        ImageView firstButton = button(context, android.R.drawable.ic_btn_speak_now);
        ImageView secondButton = button(context, android.R.drawable.ic_menu_camera);
        buttons.addView(firstButton);
        buttons.addView(secondButton);
        // The buttons go in last, so they stay on top of both the video and the cover.
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        firstButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after
                // construction; with none set, clicks do nothing.
                if (listener != null) listener.onFirstButtonClick(v);
            }
        });
        secondButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSecondButtonClick(v);
            }
        });
    }

    /**
     * The icons are platform drawables, and the buttons get default layout params, so they wrap
     * their image.
     */
    private static ImageView button(Context context, int icon) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        return view;
    }

    public void setLiveSubViewListener(OnSubViewClickListener listener) {
        this.listener = listener;
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public View getMuteVideoDefault() {
        return muteVideoDefault;
    }
}
