package com.bribeno.numerologyuser.util.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player with a cover image, shown until playing starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * There is only the XML-inflation constructor; new SampleCoverVideo(context) does not compile.
     */
    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
