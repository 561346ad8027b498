/*
 * Sends chat messages through the UI kit's chat manager and adds its own handling of the result.
 * On success it scrolls the list to the end on the UI thread and then notifies an optional
 * SendCallback. On failure it shows a toast and forwards module, code and message to the same
 * callback. The retry flag is passed through unchanged.
 */
package com.bribeno.numerologyuser.tencent.im.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 *Im发消息
 */
public class MyChatLayout extends ChatLayout {
    public MyChatLayout(Context context) {
        super(context);
    }

    public MyChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * onSuccess2 receives the same MessageInfo that was passed to sendMessage.
     */
    public interface SendCallback {
        void onSuccess2(MessageInfo message);

        void onError(String module, int errCode, String errMsg);
    }

    private SendCallback listener;

    @Override
    public void sendMessage(MessageInfo message, boolean retry) {
        getChatManager().sendMessage(message, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Scrolling touches views, so it is posted to the UI thread; the listener below is
                // called directly on the thread that delivered the result.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scrollToEnd();
                    }
                });
                // A null listener is allowed: the scroll and the toasts still happen without it.
                if(listener!=null){
                    listener.onSuccess2(message);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Code 7005 gets a fixed message about the 100MB file limit; every other code
                // shows the SDK's errMsg as given.
                if (errCode == 7005) {
                    ToastUtil.toastLongMessage("文件大小超出了限制，最大限制是100MB。");
                } else {
                    ToastUtil.toastLongMessage(errMsg);
                }
                if(listener!=null){
                    listener.onError(module,errCode,errMsg);
                }
            }
        });
    }
}
