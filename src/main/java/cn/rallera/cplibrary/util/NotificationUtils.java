/*
 * Checks whether the app may post notifications and opens its notification settings page. When
 * notifications are off, it asks through a LoadingDialogUtil alert, which shows as soon as its
 * listener is set. The confirm button of that alert leads to the settings page.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

/**
 * 通知开关：查询、打开设置页，以及关闭时询问用户。
 */
public class NotificationUtils {

    public interface NotificationCallback {
        void onAllowed();

        void cancel();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // NEW_TASK lets a non-activity context start the settings page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 通知已开启时什么也不做；否则询问，同意则打开设置页并 onAllowed，拒绝则 cancel */
    public static void checkNotification(final Activity activity, boolean cancelable, final NotificationCallback callback) {
        if (isNotificationEnabled(activity)) {
            // Neither callback runs when notifications are already enabled.
            return;
        }
        LoadingDialogUtil.Builder builder = LoadingDialogUtil.Builder.create(activity);
        builder.setTitle("开启通知");
        builder.setNegativeText(activity.getString(android.R.string.cancel));
        builder.setPositiveText(activity.getString(android.R.string.ok));
        // When cancelable is true, closing by back or by an outside touch reaches neither
        // callback, since both run only from button clicks.
        builder.setCancelable(cancelable);
        builder.build().setOnButtonClickListener(new LoadingDialogUtil.OnDialogButtonListener() {
            @Override
            public void onConfirm() {
                // Runs after the dialog has dismissed itself. onAllowed fires when the settings
                // page opens, not when the user actually turns notifications on.
                openSettings(activity);
                callback.onAllowed();
            }

            @Override
            public void cancel() {
                callback.cancel();
            }
        });
    }
}
