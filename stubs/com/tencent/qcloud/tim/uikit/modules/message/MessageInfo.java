/*
 * Stand-in for Tencent IM / TUIKit, which need native code and Tencent's servers that this host
 * lacks (TUIKit was never published). A plain chat service kept in memory: login takes the
 * signature the app's server issued, a sent message shows in the message list, nobody answers.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    private final Object extra;

    public MessageInfo(Object extra) {
        this.extra = extra;
    }

    /** The text of a text message. */
    public Object getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MessageInfo{extra=" + extra + "}";
    }
}
