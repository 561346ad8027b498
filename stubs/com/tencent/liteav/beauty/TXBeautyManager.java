/*
 * Stand-in for the LiteAV beauty filter (com.tencent.liteav.beauty.TXBeautyManager), part of the
 * TRTC renderer: it takes the style and levels the app sets; nothing is filtered.
 */
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public static final int TXBeautyStyleSmooth = 0;

    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(float level) {
    }

    public void setWhitenessLevel(float level) {
    }
}
