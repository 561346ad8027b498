/*
 * Stand-in for Tencent IM / TUIKit, which need native code and Tencent's servers that this host
 * lacks (TUIKit was never published). A plain chat service kept in memory: login takes the
 * signature the app's server issued, a sent message shows in the message list, nobody answers.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;

/** No group has members here: the screen closes with no choice. */
public class StartGroupMemberSelectActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }
}
