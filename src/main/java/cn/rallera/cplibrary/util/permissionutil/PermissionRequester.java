/*
 * Requests only the runtime permissions that a host Activity or androidx Fragment still lacks.
 * requestIfNeeded filters the list through isPermissionGranted and, if anything remains, hands
 * that subset to the platform request. The result comes back to the host's
 * onRequestPermissionsResult with the same request code. Any other host type raises a
 * RuntimeException.
 */
package cn.rallera.cplibrary.util.permissionutil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {
    //查詢是否有權限
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isPermissionGranted(Object cxt, String permission) {
        if (cxt instanceof Activity) {
            return ContextCompat.checkSelfPermission((Activity) cxt, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (cxt instanceof Fragment) {
            // A detached Fragment has no activity here and this line throws NullPointerException.
            return ContextCompat.checkSelfPermission(((Fragment) cxt).getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        throw new RuntimeException("cxt is net a activity or fragment");
    }

    //请求权限
    private static void requestPermissions(Object cxt, String[] permissions, int requestcode) {
        // A Fragment host makes the request through the Fragment, so the result is delivered to
        // that Fragment rather than to its Activity.
        if (cxt instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) cxt, permissions, requestcode);
        } else if (cxt instanceof Fragment) {
            ((Fragment) cxt).requestPermissions(permissions, requestcode);
        } else {
            throw new RuntimeException("cxt is net a activity or fragment");
        }
    }

    private static String[] filterNotGranted(Object cxt, String... permissions) {
        List<String> result = new ArrayList<String>();
        for (String permission : permissions) {
            if (!isPermissionGranted(cxt, permission)) {
                result.add(permission);
            }
        }
        return result.toArray(new String[result.size()]);
    }
    /**
     * 请求权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean requestIfNeeded(Object cxt, String[] permissions, int requestCode) {
        // For example, if camera is already granted and location is not, only location is
        // requested and false is returned. An empty array requests nothing and returns true.
        String[] permissionsDenied = filterNotGranted(cxt, permissions);
        if (permissionsDenied.length > 0) {
            requestPermissions(cxt, permissionsDenied, requestCode);
            return false;
        }
        return true;
    }
}
