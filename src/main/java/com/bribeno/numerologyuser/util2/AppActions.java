/*
 * Helper actions shared by screens. splitByDelimiter cuts text around a search term. callPhone
 * places a call, or first asks for the call permission. openChat opens the robot screen directly
 * for robot contacts; for others it logs into IM through LoginHelper and only then opens the chat
 * screen. loginIM runs that login in the background and only logs the result. setupZoomImage
 * connects an ImageView to an ImageZoomHelper so that tapping toggles zoom.
 */
package com.bribeno.numerologyuser.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.ImageZoomHelper;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.system.SystemUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.tencent.im.model.IMChatInfo;
import com.bribeno.numerologyuser.tencent.im.ui.activity.RobotActivity;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * 全局性操作
 */
public class AppActions {

    /**
     * 通过分隔符拆分字符串，返回左、中、右三部分；参数为空或不含分隔符时返回 null
     * @param str 原字符串
     * @param separator 分隔符
     * @return 分割后的结果
     */
    public static String[] splitByDelimiter(String str, String separator) {
        // Example: ("梦见蛇咬人", "蛇") gives ["梦见", "蛇", "咬人"]. If the separator ends the string, the
        // right part is "".
        if (EmptyUtils.isAnyEmptyString(separator, str) || !str.contains(separator)) {
            return null;
        }
        String left, center, right;  // 分别左、中、右边部分，中间分隔符
        center = separator;
        // Splits at the first occurrence of the literal text, so characters such as "(" or "*"
        // in the search term are matched as they are.
        int index = str.indexOf(separator);
        left = str.substring(0, index);
        right = str.substring(index + separator.length());
        return new String[]{left, center, right};
    }

    /**
     * An empty phone number does nothing. Without CALL_PHONE permission, no call is made: the user
     * is only offered the app settings screen and must trigger the call again after granting it.
     */
    public static void callPhone(final Activity activity, String phone) {
        if (EmptyUtils.isEmptyString(phone)) return;
        //判断授权
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // The dialog cannot be dismissed by tapping outside it, so the user must pick a
            // button. Cancel does nothing.
            LoadingDialogUtil.Builder builder = LoadingDialogUtil.Builder.create(activity);
            builder.setTitle("提示");
            builder.setMessage("是否开启拨打电话权限");
            builder.setNegativeText("取消");
            builder.setPositiveText("开启");
            builder.setCancelable(false);
            builder.build().setOnButtonClickListener(new LoadingDialogUtil.OnDialogButtonListener() {
                @Override
                public void onConfirm() {
                    SystemUtils.openAppSettings(activity); // 跳转设置界面
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            // ACTION_CALL dials at once, with no dialer confirmation, which is why the permission
            // check above is required.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        }
    }

    public static void openChat(final BaseActivity activity, final LoginHelper loginHelper, final IMChatInfo imChatInfo) {
        openChat(activity, loginHelper, imChatInfo, null);
    }

    /**
     * finishCallback runs only after a chat or robot screen has been launched. It does not run
     * when login fails or when the target id is missing.
     */
    public static void openChat(final BaseActivity activity, final LoginHelper loginHelper, final IMChatInfo imChatInfo, OnFinishCallback finishCallback) {
        LogUtils.logInfo("", "---imChatInfo=" + imChatInfo);
        if (imChatInfo == null) return;
        // Robot contacts need no IM session, so they skip login and receive the whole IMChatInfo
        // as an extra.
        if (imChatInfo.isRobot()) {
            Intent intent = new Intent();
            intent.putExtra("imChatInfo", imChatInfo);
            activity.launchActivity(intent, RobotActivity.class);
            if (finishCallback != null)
                finishCallback.onAction();
            return;
        }

        // Everything below runs asynchronously in the login callback, so openChat returns before
        // the chat screen opens.
        loginHelper.loginIM(activity, new LoginHelper.LoginCallback() {
            @Override
            public void onSuccess() {
                //关闭加载框
                LoadingDialogUtil.dismissLoading();

                // A missing target id means there is no one to chat with, so a toast is shown
                // instead of opening an empty conversation.
                if (imChatInfo != null && imChatInfo.getTargetId() != null) {
                    //聊天界面数据封装
                    ChatInfo chatInfo = new ChatInfo();
                    // Chats opened here are always one-to-one (C2C) conversations, keyed by the
                    // target id.
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    chatInfo.setId(imChatInfo.getTargetId());
                    // The nickname is preferred as the chat title; the plain name is the fallback
                    // when the nickname is empty.
                    chatInfo.setChatName(EmptyUtils.isEmptyString(imChatInfo.getTargetNickName()) ?
                            imChatInfo.getTargetName() : imChatInfo.getTargetNickName());

                    Intent intent = new Intent();
                    intent.putExtra("chatInfo", chatInfo);
                    intent.putExtra("imChatInfo", imChatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Both the UI-kit ChatInfo and the app's own IMChatInfo are passed, because
                    // the chat screen reads them under separate keys.
                    activity.launchActivity(intent, ChatActivity.class);
                    if (finishCallback != null)
                        finishCallback.onAction();

                } else{
                    activity.showToast("大师不在线~");
                }

            }

            @Override
            public void onError() {
                activity.showToast(activity.getResources().getString(R.string.login_failed));
            }
        });
    }

    //登录 IM，只记录结果
    public static void loginIM(final BaseActivity activity, LoginHelper loginHelper) {
        loginHelper.loginIM(activity, new LoginHelper.LoginCallback() {
            @Override
            public void onError() {
                //IM 登录失败
                LogUtils.logError("", activity.getResources().getString(R.string.login_failed));
            }

            @Override
            public void onSuccess() {
                //IM 登录成功
                LogUtils.logInfo("", "IM 登录成功");
            }
        });
    }

    /**
     * The zoom helper works on the decor view with decorChild as its target. A null bitmap leaves
     * the image view's current content in place. The zoom listeners only log state changes.
     */
    public static void setupZoomImage(View decor, View decorChild, final int position, Bitmap bitmap, final ImageView imageView) {
        final ImageZoomHelper helper = new ImageZoomHelper(decor, imageView);
        if (bitmap != null){
            imageView.setImageBitmap(bitmap);
        }

        helper.setTargetView(decorChild);
        helper.setOnZoomListener(new ImageZoomHelper.OnZoomListener() {
            @Override
            public void onSmallState() {
                LogUtils.logInfo("", "", "现在是-------------------> 小图状态");
            }

            @Override
            public void onLargeState() {
                LogUtils.logInfo("", "", "现在是-------------------> 大图状态");
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap asks the helper to toggle zoom for the item at the position captured
                // when this was set up.
                helper.performZoom(position);
            }
        });
    }

    public interface OnFinishCallback{
        void onAction();
    }
}
