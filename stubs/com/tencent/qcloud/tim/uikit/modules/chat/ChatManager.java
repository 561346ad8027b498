/*
 * Stand-in for Tencent IM / TUIKit, which need native code and Tencent's servers that this host
 * lacks (TUIKit was never published). A plain chat service kept in memory: login takes the
 * signature the app's server issued, a sent message shows in the message list, nobody answers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The messages of one chat, in memory. */
public class ChatManager {
    private final List<MessageInfo> messages = new ArrayList<>();
    private Runnable onChanged;

    public List<MessageInfo> getMessages() {
        return messages;
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /**
     * The callback runs before this returns, unlike TUIKit's, which reports only once the server
     * answers.
     */
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callback) {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            callback.onError("ChatManager", 6014, "not logged in");
            return;
        }
        messages.add(message);
        if (onChanged != null) {
            onChanged.run();
        }
        callback.onSuccess(message);
    }
}
