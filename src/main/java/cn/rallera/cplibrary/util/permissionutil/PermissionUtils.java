/*
 * Activity-based helpers for runtime permissions: a version check, the list of permissions not yet
 * granted, and the subset of those for which the system advises showing a rationale. That subset
 * is returned either as a list or split into "show" and "noShow" groups. toActivity unwraps a
 * Fragment host so these helpers can be used from one. Results keep the order of the permissions
 * passed in.
 */
package cn.rallera.cplibrary.util.permissionutil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import cn.rallera.cplibrary.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限工具类
 */
 public final class PermissionUtils {
    /**
     * 判断是否为M及以上的版本
     */
    protected static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 获得被拒绝且需要向用户说明理由的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getRationalePermissions(Activity activity, String... permissions) {
        List<String> deniedPermissions = getDeniedPermissions(activity, permissions);
        List<String> rationalePermissions = new ArrayList<>();
        for (String permission : deniedPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationalePermissions.add(permission);
            }
        }
        return rationalePermissions;
    }

    /**
     * 获得被拒绝的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // Activity.checkSelfPermission exists only from API 23, so this must run only when
            // isAtLeastMarshmallow is true.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    /**
     * 按是否需要说明理由将被拒绝的权限分组
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected static Map<String, List<String>> groupByRationale(Activity activity, List<String> deniedPermissions) {
        Map<String, List<String>> map = new HashMap<>();
        List<String> show = new ArrayList<>();
        List<String> noShow = new ArrayList<>();
        for (String permission : deniedPermissions) {
            // shouldShowRequestPermissionRationale also returns false for a permission that was
            // never requested, so such permissions land in noShow as well.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) { //询问过但是没有勾选不在询问
                show.add(permission);
            } else {
                noShow.add(permission);//一直被拒绝
            }
        }
        // Callers read the groups by these exact keys. Both lists are always present, though
        // either may be empty.
        map.put("show", show);
        map.put("noShow", noShow);
        LogUtils.logInfo("", "group=" + map);
        return map;
    }
    protected static Activity toActivity(Object cls) {
        if (cls instanceof Fragment) {
            return ((Fragment) cls).getActivity();
        }
        if (cls instanceof android.app.Activity) {
            return (android.app.Activity) cls;
        }
        // Any other object, or a Fragment that is not attached to an activity, yields null.
        return null;
    }
}
