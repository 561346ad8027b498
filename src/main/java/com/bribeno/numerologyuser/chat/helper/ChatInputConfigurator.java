/*
 * Sets up a chat screen's input bar by turning on audio and video calls, turning off video
 * recording and file sending, and hiding the bar on record pages.
 */
package com.bribeno.numerologyuser.chat.helper;

import android.content.Context;
import android.view.View;

import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

public class ChatInputConfigurator {

    public ChatInputConfigurator(Context context) {}

    /**
     * 配置聊天输入区域
     */
    public void configureInput(ChatLayout layout, ChatActivity.PageType pageType) {
        InputLayout inputLayout = layout.getInputLayout();

        inputLayout.enableAudioCall();
        inputLayout.enableVideoCall();
        inputLayout.disableVideoRecordAction(true);
        inputLayout.disableSendFileAction(true);


        // Record pages get no input bar; every other page type, and a null one, shows it.
        if (pageType == ChatActivity.PageType.record) {
            inputLayout.setVisibility(View.GONE);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
        }
    }
}
