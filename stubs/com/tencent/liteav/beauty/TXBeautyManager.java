/*
 * Stand-in for the LiteAV beauty filter (com.tencent.liteav.beauty.TXBeautyManager), part of the
 * TRTC renderer: it keeps the levels the app sets; nothing is filtered.
 */
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public static final int TXBeautyStyleSmooth = 0;
    private int style;
    private float beautyLevel;
    private float whitenessLevel;

    public void setBeautyStyle(int style) {
        this.style = style;
    }

    public void setBeautyLevel(float level) {
        this.beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        this.whitenessLevel = level;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }
}
