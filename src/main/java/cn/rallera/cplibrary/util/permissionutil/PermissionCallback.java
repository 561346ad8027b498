package cn.rallera.cplibrary.util.permissionutil;

import java.util.List;

/**
 * 权限回调接口
 */
public interface PermissionCallback<T> {
    /**
     * 是否处理回调
     */
    boolean shouldHandle(int requestCode);

    /**
     * 需要让用户知道为什么做授权
     */
    void onRationaleRequired(T data, int requestCode);

    /**
     * 用户拒绝了需要让用户知道为什么授权
     */
    void onRationaleDenied(T data, int requestCode, List<String> deniedPermissions);

    /**
     * 授权通过
     */
    void onGranted(T data, int requestCode);

    /**
     * 授权拒绝
     */
    void onDenied(T data, int requestCode, List<String> deniedPermissons);
}
