package cn.rallera.cplibrary.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时 Toast；空文本不显示。
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        if (context == null || EmptyUtils.isEmptyString(text)) {
            return;
        }
        // The application context keeps the toast from holding on to an activity; a null context
        // returns early and shows nothing.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
