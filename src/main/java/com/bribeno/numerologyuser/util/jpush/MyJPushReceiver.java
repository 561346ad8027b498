/*
 * Receives push SDK broadcasts and branches on the intent action. handleIntent logs every action,
 * and only a tapped notification does more: openMessageList starts the message list with the
 * messageType taken from the extras JSON. formatExtras turns the whole bundle into a readable
 * string for the log and expands the JSON extras key by key. Any exception during handling is
 * caught and logged, so a bad broadcast ends in a log line rather than a crash.
 */
package com.bribeno.numerologyuser.util.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.rallera.cplibrary.util.JsonUtils;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.numerologyuser.ui.activity.message.InfoListActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyJPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logDebug(TAG, "jiguang111111111111111111111111111" + intent.getAction());
        handleIntent(context, intent);
    }

    /**
     * 处理Intent
     */
    private void handleIntent(Context context, Intent intent) {
        try {
            // If the intent carries no extras, bundle is null and formatExtras throws on it. The
            // catch below logs that, and no action branch runs.
            Bundle bundle = intent.getExtras();
            LogUtils.logDebug(TAG, "[MyJPushReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                LogUtils.logDebug(TAG, "[MyJPushReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // For a custom message, title, body, id and extras are only logged; nothing is
                // shown or stored.
                String title = (String) bundle.get(JPushInterface.EXTRA_TITLE);
                String content = (String) bundle.get(JPushInterface.EXTRA_MESSAGE);
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                LogUtils.logDebug(TAG, "[MyJPushReceiver] 接收到推送下来的自定义消息: title=" + title + ",message=" + content
                        + ",msgId=" + bundle.getString(JPushInterface.EXTRA_MSG_ID) + ",extras=" + extras);
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                String title = (String) bundle.get(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                String content = (String) bundle.get(JPushInterface.EXTRA_ALERT);
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // getInt returns 0 when the notification id is absent.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                // The notification is dropped early when the extras JSON has no data field.
                // Otherwise type is read from inside data, not from the top level.
                String data = JsonUtils.getJsonValue("data", extras);
                if (data == null) {
                    LogUtils.logDebug(TAG, "[MyJPushReceiver] data is null ");
                    return;
                }
                LogUtils.logDebug(TAG, "[MyJPushReceiver] 接收到通知消息: title=" + title + ",content=" + content
                        + ",notificationId=" + notifactionId
                        + ",type=" + JsonUtils.getJsonValue("type", data)
                        + ",extras=" + extras
                        + ",data=" + data);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                String title = (String) bundle.get(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                String content = (String) bundle.get(JPushInterface.EXTRA_ALERT);
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                LogUtils.logDebug(TAG, "[MyJPushReceiver] 用户点开通知: title=" + title + ",content=" + content
                        + ",notificationId=" + notifactionId
                        + ",extras=" + extras);
                // Only extras matter for navigation. Title, content and id are passed along but
                // openMessageList does not use them.
                openMessageList(context, title, content, extras, notifactionId);
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                LogUtils.logDebug(TAG, "[MyJPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // The connection flag defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                LogUtils.logWarn(TAG, "[MyJPushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.logDebug(TAG, "[MyJPushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LogUtils.logError(TAG, "[MyJPushReceiver] " + e);
        }
    }

    // 打印所有的 intent extra 数据
    private static String formatExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Notification id and connection state are read with typed getters because they are not
        // strings. The JSON extras are expanded, and every other key falls back to bundle.get and
        // its string form.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty or missing extras string is skipped with an info log instead of being
                // parsed.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    LogUtils.logInfo(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    // Each top-level JSON key becomes its own line. For example, extras
                    // {"messageType":"2"} append "key:" plus the extras key, then ", value:
                    // [messageType - 2]". Malformed JSON is logged, and only this key is left out
                    // of the dump.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:").append(key).append(", value: [")
                                .append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    LogUtils.logError(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void openMessageList(Context context, String title, String content, String extras, int notifactionId) {
        // Whatever JsonUtils returns for messageType, null included, is put on the intent as is.
        String type = JsonUtils.getJsonValue("messageType",extras);
        LogUtils.logDebug(TAG, "resolveExtra : " + type);
        Intent intent = new Intent();
        // NEW_TASK is required because this context is the receiver's, not an activity. CLEAR_TOP
        // removes any activities above an existing InfoListActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("messageType", type);
        intent.setClass(context, InfoListActivity.class);
        context.startActivity(intent);
    }
}
