/*
 * Small helpers that act on an activity: one opens the app's details settings screen and one hides
 * the soft keyboard.
 */
package cn.rallera.cplibrary.util.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SystemUtils {

    /** 打开本应用的系统详情设置页 */
    public static void openAppSettings(Activity activity) {
        // The package: URI selects this app's own page on the settings screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    public static void hideSoftInput(Activity activity) {
        // The window token comes from the focused view, so when nothing has focus the keyboard is
        // left as it is.
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
