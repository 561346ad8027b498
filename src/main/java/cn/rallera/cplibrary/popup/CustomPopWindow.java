/*
 * Builds a PopupWindow whose content comes from a layout resource. The Builder collects the layout
 * id, the size and the outside-touch flag, and build() passes the Builder to the private
 * constructor. That constructor inflates the layout with no parent and creates a focusable window.
 */
package cn.rallera.cplibrary.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

/**
 * 以布局为内容的 PopupWindow。
 */
public class CustomPopWindow extends PopupWindow {

    private CustomPopWindow(Builder builder) {
        // The final true makes the popup focusable. width and height stay 0 until setSize is
        // called; PopupWindow also accepts constants such as WRAP_CONTENT here.
        super(LayoutInflater.from(builder.context).inflate(builder.layoutId, null), builder.width, builder.height, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
    }

    public static class Builder {
        private final Context context;
        /**
         * Starts at 0, so setLayoutId must be called before build or the inflate call fails.
         */
        private int layoutId;
        private int width;
        private int height;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CustomPopWindow build() {
            return new CustomPopWindow(this);
        }
    }
}
