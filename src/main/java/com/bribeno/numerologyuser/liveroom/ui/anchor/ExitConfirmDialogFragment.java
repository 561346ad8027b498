/*
 * Builds a non-cancelable exit-confirmation dialog from a layout, showing a caller-set message and
 * up to two buttons. Callers set the message and the cancel and confirm listeners before showing
 * the fragment, because onCreateDialog reads those fields once to fill the text and decide which
 * buttons appear. A button whose listener is null is hidden. A click only calls the listener, so
 * closing the dialog is left to that listener.
 */
package com.bribeno.numerologyuser.liveroom.ui.anchor;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bribeno.numerologyuser.R;

/**
 * 退出确认
 */
public class ExitConfirmDialogFragment extends DialogFragment  {

    private CancelListener cancelListener;
    private ConfirmListener confirmListener;


    /**
     * Read only when the dialog is created, so setting it afterwards does not change a dialog
     * already on screen.
     */
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    private void bindMessage(final Dialog dialog){
        TextView textView = dialog.findViewById(R.id.tv_message);
        textView.setText(message);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.TransparentDialog);
        dialog.setContentView(R.layout.dialog_exit_confirm);
        // Back presses and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        bindMessage(dialog);
        bindConfirmButton(dialog);
        bindCancelButton(dialog);
        return dialog;
    }

    /**
     * 绑定取消按钮，未设置监听时隐藏
     * @param dialog
     */
    private void bindCancelButton(Dialog dialog) {
        Button button = dialog.findViewById(R.id.btn_cancel);
        if(cancelListener == null) {
            button.setVisibility(View.GONE);
        }
        else{
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelListener.onClick();
                }
            });
        }
    }

    //绑定确认按钮，未设置监听时隐藏
    private void bindConfirmButton(Dialog dialog) {
        Button button = dialog.findViewById(R.id.btn_confirm);
        if(confirmListener == null) {
            button.setVisibility(View.GONE);
        }
        else{
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmListener.onClick();
                }
            });
        }
    }




    public interface CancelListener {

        void onClick();
    }

    public interface ConfirmListener {

        void onClick();
    }



}
