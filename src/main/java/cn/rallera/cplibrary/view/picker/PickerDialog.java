/*
 * Builds a bottom dialog in code: a white vertical root holds a button bar and a row for wheels,
 * and LoadingDialogUtil.createBottomDialog wraps the root. Callers add NumberPicker columns with
 * addWheel and fill them with setValues, or they put their own views into the public wheels row.
 * They then call show with the actions for the two buttons. The public fields let other pickers
 * reach the activity and these views directly.
 */
package cn.rallera.cplibrary.view.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

/**
 * 底部弹出的滚轮选择框：取消、确定两个按钮，下方若干列滚轮。
 */
public class PickerDialog {
    public final Activity activity;
    public final LinearLayout wheels;
    public final TextView cancel;
    public final TextView confirm;
    private final Dialog dialog;

    public PickerDialog(Activity activity, int confirmColor, int cancelColor) {
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        cancel = button("取消", cancelColor);
        confirm = button("确定", confirmColor);
        bar.addView(cancel);
        View space = new View(activity);
        // A zero-width view with weight 1 takes the remaining width, which pushes cancel to the
        // left edge and confirm to the right edge.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);
        wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog = LoadingDialogUtil.createBottomDialog(activity, true, root);
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        // Padding of 14 dp on every side, converted with the activity's display density, makes the
        // text buttons larger to touch.
        int pad = DisplayUtils.dpToPx(activity, 14);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(activity);
        // Blocks focus from the picker's text field, so the wheel is scrolled rather than typed
        // into.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 makes the columns share the row equally; for example, three
        // wheels take a third each.
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** 列的选项；保持当前位置在范围内 */
    public static void setValues(NumberPicker picker, String[] values) {
        // Displayed values are cleared before the bounds change, so the old array is never checked
        // against the new range; setMaxValue also pulls the current value down into range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        // An empty array becomes a single blank entry, which matches the 0..0 range set above, so
        // the wheel still has one item to show.
        picker.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        picker.setWrapSelectorWheel(false);
    }

    public void show(final Runnable onConfirm, final Runnable onCancel) {
        // Listeners are set on every show and replace earlier ones. Each button closes the dialog
        // before running its action, and both actions must be non-null.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onConfirm.run();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onCancel.run();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        // Dismissal is skipped when the dialog is not showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
