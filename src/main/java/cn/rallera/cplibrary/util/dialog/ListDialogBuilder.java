/*
 * Builds and shows a list dialog. The nested Builder collects style options, fills unset ones from
 * the item settings and copies them into the ListDialogBuilder that createDialog returns. show
 * then inflates the subclass layout, applies the stored heights, sizes, colors and visibility
 * through applyViewStyles, and fills a vertical RecyclerView with the adapter from createAdapter,
 * which reads the same builder while it binds rows. Tapping a row or the cancel view first
 * dismisses the dialog and then reports to the DialogCallback. Heights are in dp unless they equal
 * WRAP_CONTENT or MATCH_PARENT.
 */
package cn.rallera.cplibrary.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.DisplayUtils;

import java.util.List;

/**
 * Subclasses supply the dialog layout and the adapter, while this class holds the configuration
 * and the show sequence.
 */
public abstract class ListDialogBuilder<T extends ListItem> {

    protected List<T> items;
    protected Context context;
    protected boolean showTitle;
    protected int listHeight;
    protected int itemHeight;
    protected int itemSpacing = 0;
    protected int itemTextSize;
    protected boolean showCancel;
    protected int itemTextColor;
    protected int cancelTextSize;
    protected int cancelTextColor;
    protected int cancelHeight;
    protected String cancelText;
    protected int titleTextSize;
    protected int titleTextColor;
    protected int titleHeight;
    protected String title;
    protected ListDialogBuilder(Context context) {
        this.context = context;
    }

    public void setItemSpacing(int spacing) {
        this.itemSpacing = spacing;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getListHeight() {
        return listHeight;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setListHeight(int listHeight) {
        this.listHeight = listHeight;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public int getItemTextSize() {
        return itemTextSize;
    }

    public void setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
    }

    public void setCancelHeight(int cancelHeight) {
        this.cancelHeight = cancelHeight;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public Dialog show(final DialogCallback callback) {
        // An empty list is rejected before anything is inflated or shown. setItems must have been
        // called first, because size() is called on the list.
        if (items.size() == 0) {
            throw new IllegalArgumentException("参数违规,list.size()必须大于0,此时size等于0");
        }
        // The view is inflated without a parent because it becomes the dialog's content. Styles
        // are applied before the dialog wraps it.
        View view = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        applyViewStyles(view);
        final Dialog dialog = LoadingDialogUtil.createDialog(context, true, view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter is expected to read this builder's item settings while it binds rows, as
        // ItemAdapter does.
        ItemAdapter adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter adapter, View view, int position) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dialog.dismiss();
                callback.onItemClick(adapter, view, position);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.cancel();
            }
        });
        // The Dialog is returned after it is shown, so a caller can dismiss it from outside.
        dialog.show();
        return dialog;
    }

    /**
     * This is the layout resource for the dialog body. It must contain views with the ids
     * recyclerView, tv_cancel and tv_title, which show and applyViewStyles look up.
     */
    protected abstract int getLayoutRes();

    /**
     * This is called once per show. show then replaces the adapter's click listener, so any
     * listener set on it earlier is overwritten.
     */
    protected abstract ItemAdapter createAdapter();

    /**
     * Each height becomes full-width LinearLayout params. A value that is neither WRAP_CONTENT nor
     * MATCH_PARENT is converted from dp, so a listHeight of -2 stays wrap while 200 becomes
     * dpToPx(200).
     */
    public void applyViewStyles(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        int height = listHeight;
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
            height = DisplayUtils.dpToPx(context, height);
        }
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        // Hidden views are still given their text, size and color, so making them visible later
        // shows the configured style.
        if (showCancel) {
            cancelView.setVisibility(View.VISIBLE);
        } else {
            cancelView.setVisibility(View.GONE);
        }
        cancelView.setText(cancelText);
        cancelView.setTextSize(DisplayUtils.floatToInt(context, cancelTextSize));
        cancelView.setTextColor(cancelTextColor);
        int cancelHeight = this.cancelHeight;
        if (cancelHeight != ViewGroup.LayoutParams.WRAP_CONTENT && cancelHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
            cancelHeight = DisplayUtils.dpToPx(context, cancelHeight);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cancelHeight);
        // A fixed 5 dp top margin separates the cancel view from the list. The title gets no
        // margin.
        params.setMargins(0, DisplayUtils.dpToPx(context, 5.0F), 0, 0);
        cancelView.setLayoutParams(params);


        TextView titleView = view.findViewById(R.id.tv_title);
        if (showTitle) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        titleView.setText(title);
        titleView.setTextSize(DisplayUtils.floatToInt(context, titleTextSize));
        titleView.setTextColor(titleTextColor);
        int titleHeight = this.titleHeight;
        if (titleHeight != ViewGroup.LayoutParams.WRAP_CONTENT && titleHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
            titleHeight = DisplayUtils.dpToPx(context, titleHeight);
        }
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight);
        titleView.setLayoutParams(titleParams);
    }

    /**
     * Receives a row tap with the adapter, the row's root view and its position, or cancel when
     * the cancel view is tapped. Both arrive after the dialog has been dismissed.
     */
    public interface DialogCallback {
        void onItemClick(ItemAdapter adapter, View view, int position);

        void cancel();
    }

    /**
     * Fluent setup in which a field holding -999 counts as unset. build copies every value into a
     * new ListDialogBuilder and fills unset cancel and title values from the item text size, color
     * and height.
     */
    public static class Builder<K extends ListItem> {
        private boolean showTitle;
        private boolean showCancel;
        protected Context context;
        /**
         * listHeight, itemSpacing, cancelText, cancelHeight and the title fields have no setter in
         * this class, so builds use the defaults shown here or their item fallbacks.
         */
        private int listHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int itemHeight = 40;
        private int itemSpacing = 0;
        private int itemTextSize = 14;
        private int itemTextColor = Color.parseColor("#333333");
        /**
         * -999 marks a value as unset, and build replaces it with the matching item value. For
         * example, an unset cancelHeight becomes itemHeight, which is 40 by default.
         */
        private int cancelTextSize = -999;
        private int cancelTextColor = -999;
        private int cancelHeight = -999;
        private String cancelText = "取消";
        private List<K> items;
        private int titleTextSize = -999;
        private int titleTextColor = -999;
        private int titleHeight = -999;
        private String title = "标题";

        protected Builder(Context context, List<K> items) {
            this.context = context;
            this.items = items;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        public Builder setItemTextSize(int itemTextSize) {
            this.itemTextSize = itemTextSize;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setCancelTextSize(int cancelTextSize) {
            this.cancelTextSize = cancelTextSize;
            return this;
        }


        public Builder setItemTextColor(int itemTextColor) {
            this.itemTextColor = itemTextColor;
            return this;
        }

        public ListDialogBuilder build() {
            ListDialogBuilder builder = createDialog(context);
            builder.setItems(items);
            builder.setShowCancel(showCancel);
            builder.setShowTitle(showTitle);
            builder.setListHeight(listHeight);
            builder.setItemHeight(itemHeight);
            builder.setItemTextSize(itemTextSize);
            builder.setItemTextColor(itemTextColor);
            // Fallbacks are resolved on each build and not kept, so an explicit cancel size stays
            // in place and an unset one follows the item size of that build. Example: with no
            // cancel size, the cancel text takes itemTextSize, which is 14.
            builder.setCancelText(cancelText);
            builder.setCancelTextSize(cancelTextSize == -999 ? itemTextSize : cancelTextSize);
            builder.setCancelTextColor(cancelTextColor == -999 ? itemTextColor : cancelTextColor);
            builder.setCancelHeight(cancelHeight == -999 ? itemHeight : cancelHeight);
            builder.setTitle(title);
            // Title values fall back in the same way. With the defaults, the title gets text size
            // 14, color #333333 and a height of 40 dp.
            builder.setTitleTextSize(titleTextSize == -999 ? itemTextSize : titleTextSize);
            builder.setTitleTextColor(titleTextColor == -999 ? itemTextColor : titleTextColor);
            builder.setTitleHeight(titleHeight == -999 ? itemHeight : titleHeight);
            // Spacing is copied only when it is positive; otherwise the target keeps its own value
            // of 0.
            if (itemSpacing > 0) {
                builder.setItemSpacing(itemSpacing);
            }
            return builder;
        }

        /**
         * build fills in whatever this returns. Subclasses override it to return their concrete
         * ListDialogBuilder, since the base version returns null.
         */
        protected ListDialogBuilder createDialog(Context context) {
            return null;
        }
    }
}
