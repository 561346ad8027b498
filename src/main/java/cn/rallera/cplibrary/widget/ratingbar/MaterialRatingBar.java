/*
 * Star rating bar that adds nothing to AppCompatRatingBar; its single constructor serves inflation
 * from XML attributes.
 */
package cn.rallera.cplibrary.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 星级评分条。
 */
public class MaterialRatingBar extends AppCompatRatingBar {

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
