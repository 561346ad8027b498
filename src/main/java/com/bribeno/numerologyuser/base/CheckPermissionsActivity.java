/*
 * Requests storage-read, storage-write and camera permissions under request code 1 as soon as a
 * subclass screen is created, before BaseActivity's setup runs. It keeps its own PermissionHelper,
 * separate from the private one in BaseActivity, and results reach both: this class forwards to
 * its helper, then super forwards to the base one. When the rationale is denied, each denied
 * permission is requested again, and app settings open at the first request that returns false.
 */
package com.bribeno.numerologyuser.base;

import android.Manifest;
import android.os.Bundle;

import cn.rallera.cplibrary.util.permissionutil.PermissionCallback;
import cn.rallera.cplibrary.util.permissionutil.PermissionHelper;
import cn.rallera.cplibrary.util.system.SystemUtils;

import java.util.List;

/**
 * 应用需要检测权限的Activity可以继承这个
 */

public abstract class CheckPermissionsActivity extends BaseActivity implements PermissionCallback {

    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private PermissionHelper permissionHelper;

    @Override
    public boolean shouldHandle(int requestCode) {
        return false;
    }


    @Override
    public void onGranted(Object o, int requestCode) {
    }

    @Override
    public void onRationaleRequired(Object o, int requestCode) {

    }

    @Override
    public void onRationaleDenied(Object o, int requestCode, List list) {

        for (int i = 0; i < list.size(); i++) {
            if (!permissionHelper.requestPermission(this, 1, (String) list.get(i))) {
                SystemUtils.openAppSettings(this);
                break;
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        permissionHelper = new PermissionHelper(this);
        permissionHelper.requestPermissions(this, 1, permissions);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
