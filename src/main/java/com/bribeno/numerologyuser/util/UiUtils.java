/*
 * Static helpers for view code: dp and sp to pixel conversion using the context's display metrics,
 * image loading through Picasso with a fallback resource, and a runtime permission check for
 * storage, camera and microphone.
 */
package com.bribeno.numerologyuser.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class UiUtils {

    public static int dpToPx(Context context, float dp) {
        // The cast truncates; for example, 3dp at density 1.5 gives 4.5 and returns 4, while
        // spToPx keeps the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static void loadImage(Context context, ImageView view, String path,int defId) {
        if (context == null || view == null) {
            return;
        }
        try {
            // A null or empty path shows the default resource directly, because Picasso rejects an
            // empty path string.
            if (TextUtils.isEmpty(path)) {
                view.setImageResource(defId);
            } else {
                RequestCreator creator = Picasso.get().load(path);
                //设置默认图片
                creator.placeholder(defId);
                creator.into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean checkPermissions(Activity activity) {
        // Below Android 6.0 these permissions are granted at install time, so true is returned
        // without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            }
            //如果没有权限，则申请
            if (permissionsList.size() != 0) {
                // The request is asynchronous. A false return means the user is being asked now,
                // and the outcome arrives in the activity's onRequestPermissionsResult with
                // request code 100.
                ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[0]), 100);
                return false;
            }
        }
        return true;
    }
}
