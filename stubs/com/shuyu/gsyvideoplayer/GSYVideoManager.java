/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves and whose
 * decoder is native: a plain player view with its title, back, fullscreen and start buttons and
 * the thumbnail; it holds the URL it is given and its playing state, it decodes nothing.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager instance = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return instance;
    }

    public void setCurrent(StandardGSYVideoPlayer player) {
        this.current = player;
    }

    /** Leaves fullscreen; true when the player was in it. */
    public static boolean backFromWindowFull(Context context) {
        // Always false in this stub, which never enters fullscreen, unlike the real one.
        return false;
    }

    public static void onPause() {
        if (instance.current != null) {
            instance.current.onVideoPause();
        }
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
        instance.current = null;
    }
}
