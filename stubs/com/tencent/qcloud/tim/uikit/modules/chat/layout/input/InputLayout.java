/*
 * Stand-in for Tencent IM / TUIKit, which need native code and Tencent's servers that this host
 * lacks (TUIKit was never published). A plain chat service kept in memory: login takes the
 * signature the app's server issued, a sent message shows in the message list, nobody answers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A text field and a send button; calls and file or video sending are not offered here. */
public class InputLayout extends LinearLayout {
    private final EditText input;

    public interface OnSendListener {
        void onSend(String text);
    }

    public interface onStartActivityListener {
        boolean handleStartGroupLiveActivity();

        void onStartGroupMemberSelectActivity();
    }

    public InputLayout(Context context, final OnSendListener onSend) {
        super(context);
        input = new EditText(context);
        Button send = new Button(context);
        send.setText(android.R.string.ok);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    input.setText("");
                    onSend.onSend(text);
                }
            }
        });
    }

    public void enableAudioCall() {
    }

    public void enableVideoCall() {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
    }

    /**
     * The listener is dropped, so typing @ never opens member selection here, as it does in TUIKit
     * group chats.
     */
    public void setStartActivityListener(onStartActivityListener listener) {
    }

    /** Inserts an @mention of the chosen member. */
    public void updateInputText(String name, String id) {
        input.append("@" + name + " ");
    }
}
