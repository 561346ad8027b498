/*
 * Runs runtime permission requests for an Activity or Fragment host and turns their outcome into
 * PermissionCallback calls. requestPermissions and requestPermission start a request, and the host
 * must forward the result to onRequestPermissionsResult. The asked list lets requestPermission
 * tell a first request apart from a repeat one for a permission whose dialog can no longer be
 * shown. Hosts that PermissionUtils cannot turn into an Activity skip the rationale checks.
 */
package cn.rallera.cplibrary.util.permissionutil;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 请求权限并把结果分发给 PermissionCallback。host 为 Activity 或 Fragment。
 */
public class PermissionHelper {
    private final PermissionCallback callback;

    public PermissionHelper(PermissionCallback callback) {
        this.callback = callback;
    }

    /** 请求尚未授予的权限；全部已授予时直接 onGranted */
    public void requestPermissions(Object host, int requestCode, String... permissions) {
        // Rationale is checked only for an Activity host on Marshmallow or later.
        // onRationaleRequired fires before the request and does not stop it, so one call can
        // produce both callbacks.
        Activity activity = PermissionUtils.toActivity(host);
        if (activity != null && PermissionUtils.isAtLeastMarshmallow()
                && !PermissionUtils.getRationalePermissions(activity, permissions).isEmpty()) {
            callback.onRationaleRequired(host, requestCode);
        }
        // onGranted is sent at once only when requestIfNeeded returns true; otherwise the outcome
        // arrives later through onRequestPermissionsResult.
        if (PermissionRequester.requestIfNeeded(host, permissions, requestCode)) {
            callback.onGranted(host, requestCode);
        }
    }

    /**
     * 请求一个权限；返回 false 表示已被拒绝且不再询问（调用方可引导去设置页）。
     */
    public boolean requestPermission(Object host, int requestCode, String permission) {
        Activity activity = PermissionUtils.toActivity(host);
        // The method returns false only when all of these hold: an Activity host on Marshmallow or
        // later, the permission still denied, no rationale to show, and an earlier call for it
        // through this helper. The first call for a permission therefore always goes ahead.
        if (activity != null && PermissionUtils.isAtLeastMarshmallow()
                && !PermissionUtils.getDeniedPermissions(activity, permission).isEmpty()
                && PermissionUtils.getRationalePermissions(activity, permission).isEmpty()
                && asked.contains(permission)) {
            return false;
        }
        // The permission is recorded before the request so the next call can use the asked check;
        // it is added again on every call.
        asked.add(permission);
        requestPermissions(host, requestCode, permission);
        return true;
    }

    /**
     * Permissions passed to requestPermission during this helper's lifetime; the list is never
     * cleared.
     */
    private final List<String> asked = new ArrayList<>();

    public void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        // When shouldHandle returns true for the code, no callback is made.
        if (callback.shouldHandle(requestCode)) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Both arrays are paired up to the shorter length, so names without a matching grant entry
        // are not counted as denied.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty denied list counts as granted, including an empty result.
        if (denied.isEmpty()) {
            callback.onGranted(host, requestCode);
            return;
        }
        Activity activity = PermissionUtils.toActivity(host);
        if (activity == null) {
            callback.onDenied(host, requestCode, denied);
            return;
        }
        // PermissionUtils splits the denied permissions into groups: the show group goes to
        // onRationaleDenied and the noShow group goes to onDenied. A mixed result fires both
        // callbacks.
        Map<String, List<String>> groups = PermissionUtils.groupByRationale(activity, denied);
        if (!groups.get("show").isEmpty()) {
            callback.onRationaleDenied(host, requestCode, groups.get("show"));
        }
        if (!groups.get("noShow").isEmpty()) {
            callback.onDenied(host, requestCode, groups.get("noShow"));
        }
    }
}
