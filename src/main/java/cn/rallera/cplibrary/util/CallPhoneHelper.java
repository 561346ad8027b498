/*
 * Starts a phone call for a number, either dialing it directly or opening the dial pad. When
 * direct dialing lacks CALL_PHONE, it stores the number and asks for the permission. The activity
 * must then forward its permission result to onRequestPermissionsResult, which places the call.
 */
package cn.rallera.cplibrary.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 拨打电话：没有 CALL_PHONE 权限时先请求，授权后再拨。
 */
public class CallPhoneHelper {
    /**
     * Request code that onRequestPermissionsResult matches to pick out this helper's request.
     */
    private static final int REQUEST_CALL = 0x201;
    private final Activity activity;
    private final boolean direct;
    private String pending;

    /** direct：直接拨出(ACTION_CALL)，否则打开拨号盘；ask：没有权限时请求 */
    public CallPhoneHelper(Activity activity, boolean direct, boolean ask) {
        this.activity = activity;
        // Direct dialing is on only when both flags are true; otherwise every call uses
        // ACTION_DIAL, which needs no permission.
        this.direct = direct && ask;
    }

    public void callPhone(String phone) {
        // A null or "" number returns without doing anything.
        if (EmptyUtils.isEmptyString(phone)) return;
        if (direct && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            pending = phone;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);
            return;
        }
        activity.startActivity(new Intent(direct ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CALL || pending == null) return;
        String phone = pending;
        // Cleared before the activity starts, so a repeated result does not place the call twice.
        pending = null;
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // A denial falls back to the dial pad with the same number.
        activity.startActivity(new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
