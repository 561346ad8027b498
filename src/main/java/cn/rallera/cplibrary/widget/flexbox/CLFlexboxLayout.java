/*
 * A FlexboxLayout that reports clicks on its children to one listener, along with each child's
 * position.
 */
package cn.rallera.cplibrary.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

/**
 * FlexboxLayout 的子 view 点击回调其序号。
 */
public class CLFlexboxLayout extends FlexboxLayout {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(CLFlexboxLayout parent, View child, int index);
    }

    public CLFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        // Each added child gets this click listener, which replaces any listener it had. The
        // layout's listener is looked up at click time, so it may be set before or after children
        // are added.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // indexOfChild is evaluated at click time, so the index reflects the child's
                    // position after any earlier removals.
                    onItemClickListener.onItemClick(CLFlexboxLayout.this, v, indexOfChild(v));
                }
            }
        });
    }
}
