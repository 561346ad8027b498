/*
 * Builds dialogs from views made in code. showLoading keeps one static loading dialog and replaces
 * it on each call. createDialog gives a centered, title-less dialog with a transparent window, and
 * the other dialogs build on it. Builder collects text, sizes and colors for AlertDialog, whose
 * constructor lays out title, message and buttons; it shows only once a button listener is set.
 * Sizes given in dp and sp are converted through DisplayUtils.
 */
package cn.rallera.cplibrary.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.EmptyUtils;

/**
 * 加载框、通用对话框容器和提示对话框。
 */
public class LoadingDialogUtil {
    /**
     * The single loading dialog shared by all callers; null when none has been shown since the
     * last dismissLoading.
     */
    private static Dialog loadingDialog;

    /** 显示加载框（msg 可为 ""），同一时刻只有一个 */
    public static void showLoading(Context context, String msg) {
        // Closes any earlier loading dialog first, so repeated calls leave only the newest one.
        dismissLoading();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int pad = DisplayUtils.dpToPx(context, 16);
        content.setPadding(pad, pad, pad, pad);
        // The rounded background is drawn by the content itself, since createDialog makes the
        // window background transparent.
        content.setBackground(rounded(context, 0xCC000000, 8));
        content.addView(new ProgressBar(context));
        // An empty msg shows only the spinner.
        if (!EmptyUtils.isEmptyString(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            content.addView(text);
        }
        // Not cancelable, so back presses and outside touches leave it open until dismissLoading
        // is called.
        loadingDialog = createDialog(context, false, content);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // its window is already gone with its activity
                }
            }
            // Cleared even when the dialog was no longer showing, so the old reference is always
            // dropped.
            loadingDialog = null;
        }
    }

    /** 以 content 为内容的居中对话框，不显示 */
    public static Dialog createDialog(Context context, boolean cancelable, View content) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // The same flag governs both back-button cancel and outside-touch cancel.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (dialog.getWindow() != null) {
            // Transparent, so only the content view's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** 贴底、满宽的对话框，不显示 */
    public static Dialog createBottomDialog(Context context, boolean cancelable, View content) {
        Dialog dialog = createDialog(context, cancelable, content);
        Window window = dialog.getWindow();
        if (window != null) {
            // The width matches the screen and the height follows the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static GradientDrawable rounded(Context context, int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius in dp is converted to pixels.
        drawable.setCornerRadius(DisplayUtils.dpToPx(context, radiusDp));
        return drawable;
    }

    /**
     * Button callbacks for AlertDialog; each runs after the dialog has been dismissed.
     */
    public interface OnDialogButtonListener {
        void onConfirm();

        void cancel();
    }

    /**
     * For use when only the confirm button needs handling; the cancel button then only closes the
     * dialog.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * 提示对话框：标题、内容和一或两个按钮（没有取消文字时只有确定）。尺寸单位：字号 sp，宽高和边距 dp。
     */
    public static class Builder {
        private final Activity activity;
        /**
         * An empty title or message leaves that view out, and an empty negativeText leaves out the
         * cancel button.
         */
        private String title, message, positiveText, negativeText;
        private int titleSize = 18, messageSize = 15, buttonSize = 16;
        private int titleColor = Color.BLACK, messageColor = Color.DKGRAY, positiveColor = Color.BLACK,
                buttonColor = Color.DKGRAY, dividerColor = Color.LTGRAY;
        /**
         * width is always converted from dp. height is converted only when positive, so
         * WRAP_CONTENT and MATCH_PARENT pass through unchanged.
         */
        private int width = 280, height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * The order is left, top, right, bottom, in dp, applied around the title and message.
         */
        private int[] padding = {10, 20, 10, 20};
        private boolean cancelable = true;
        /**
         * Applies to the message only; the title and buttons stay centered.
         */
        private int gravity = Gravity.CENTER;

        /**
         * Private, so create(activity) is the entry point. The setters return nothing, so each
         * call is a separate statement.
         */
        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder create(Activity activity) {
            return new Builder(activity);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPositiveText(String positiveText) {
            this.positiveText = positiveText;
        }

        public void setNegativeText(String negativeText) {
            this.negativeText = negativeText;
        }

        public void setTitleSize(int titleSize) {
            this.titleSize = titleSize;
        }

        public void setMessageSize(int messageSize) {
            this.messageSize = messageSize;
        }

        public void setButtonSize(int buttonSize) {
            this.buttonSize = buttonSize;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public void setMessageColor(int messageColor) {
            this.messageColor = messageColor;
        }

        public void setPositiveColor(int positiveColor) {
            this.positiveColor = positiveColor;
        }

        public void setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setPadding(int left, int top, int right, int bottom) {
            this.padding = new int[]{left, top, right, bottom};
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        /**
         * Each call lays out a new AlertDialog from the current settings; nothing is shown yet.
         */
        public AlertDialog build() {
            return new AlertDialog(this);
        }
    }

    /** Builder 的结果；设置监听即显示 */
    public static class AlertDialog {
        /**
         * The Builder is kept for its activity and divider color, which the layout helpers read.
         */
        private final Builder b;
        private final Dialog dialog;
        private final TextView positive;
        /**
         * Stays null when the builder had no negative text.
         */
        private TextView negative;

        private AlertDialog(Builder b) {
            this.b = b;
            Context c = b.activity;
            LinearLayout root = new LinearLayout(c);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackground(rounded(c, Color.WHITE, 8));
            LinearLayout body = new LinearLayout(c);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setPadding(dp(b.padding[0]), dp(b.padding[1]), dp(b.padding[2]), dp(b.padding[3]));
            if (!EmptyUtils.isEmptyString(b.title)) {
                body.addView(text(b.title, b.titleSize, b.titleColor, Gravity.CENTER));
            }
            if (!EmptyUtils.isEmptyString(b.message)) {
                body.addView(text(b.message, b.messageSize, b.messageColor, b.gravity));
            }
            // Height 0 with weight 1 lets the body take the space left above the buttons when the
            // window height is fixed.
            root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            // Divider sizes are raw pixels, so the lines are 1 px thick at any density.
            root.addView(divider(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // The default horizontal orientation puts cancel and confirm side by side.
            LinearLayout buttons = new LinearLayout(c);
            if (!EmptyUtils.isEmptyString(b.negativeText)) {
                negative = text(b.negativeText, b.buttonSize, b.buttonColor, Gravity.CENTER);
                // Equal weights split the row in half; with no cancel button, the confirm button
                // takes the whole width.
                buttons.addView(negative, new LinearLayout.LayoutParams(0, dp(48), 1));
                buttons.addView(divider(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            positive = text(b.positiveText, b.buttonSize, b.positiveColor, Gravity.CENTER);
            buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(48), 1));
            root.addView(buttons);
            dialog = createDialog(c, b.cancelable, root);
            // Example: height 200 at density 2 becomes 400 px, while WRAP_CONTENT, which is
            // negative, is passed on unchanged.
            int h = b.height > 0 ? dp(b.height) : b.height;
            if (dialog.getWindow() != null) {
                // Width is always converted: 280 dp at density 3 gives 840 px.
                dialog.getWindow().setLayout(dp(b.width), h);
            }
        }

        private int dp(int value) {
            return DisplayUtils.dpToPx(b.activity, value);
        }

        private TextView text(String s, int sp, int color, int gravity) {
            TextView view = new TextView(b.activity);
            view.setText(s);
            // Sizes are in sp, so they scale with the user's font setting.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(color);
            view.setGravity(gravity);
            // Adds 5 dp above and below each text.
            view.setPadding(0, dp(5), 0, dp(5));
            return view;
        }

        private View divider(int w, int h) {
            View line = new View(b.activity);
            line.setBackgroundColor(b.dividerColor);
            line.setLayoutParams(new LinearLayout.LayoutParams(w, h));
            return line;
        }

        public Dialog setOnButtonClickListener(final OnDialogButtonListener listener) {
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first, so the dialog is already closed when the listener runs.
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            if (negative != null) {
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.cancel();
                    }
                });
            }
            // Shows the dialog on every call; a second call replaces both click listeners and
            // shows the same dialog again.
            dialog.show();
            // Returned so the caller can dismiss the dialog itself.
            return dialog;
        }

        public Dialog setOnConfirmListener(final OnConfirmListener listener) {
            return setOnButtonClickListener(new OnDialogButtonListener() {
                @Override
                public void onConfirm() {
                    listener.onConfirm();
                }

                // Empty on purpose: the cancel button only closes the dialog.
                @Override
                public void cancel() {
                }
            });
        }
    }
}
