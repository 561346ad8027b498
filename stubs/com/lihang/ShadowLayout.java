/*
 * Stand-in for lihangleo2's ShadowLayout (com.lihang.ShadowLayout), which no registry here
 * serves: a plain layout; no shadow is drawn.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
