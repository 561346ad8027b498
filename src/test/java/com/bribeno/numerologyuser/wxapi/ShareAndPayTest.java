/*
 * Covers the share dialog, screenshot sharing and both payment results: WeChat Pay through
 * WXPayEntryActivity and EventBus, and Alipay through the handler inside AliPayUtil. The test
 * instance subscribes to EventBus only while the WeChat test runs and collects each posted
 * StringHolder value in events. The Alipay test reaches a private constructor and the private
 * handler field by reflection, then feeds result maps straight to the handler.
 */
package com.bribeno.numerologyuser.wxapi;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.event.StringHolder;
import com.bribeno.numerologyuser.pay.alipay.AliPayUtil;
import com.bribeno.numerologyuser.ui.activity.person.AboutUsActivity;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareAndPayTest {
    /**
     * Holds the value of each StringHolder posted while this instance is registered; it is checked
     * only in the WeChat payment test.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onPaid(StringHolder holder) {
        events.add(holder.getValue());
    }

    @Test
    public void theShareDialogCopiesTheTextAndWeChatIsMissingHere() {
        BaseActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Opens the share dialog on a live activity with a share link; the other arguments are
        // left null.
        DialogUtils.showShareDialog(activity, "1", null, "http://127.0.0.1/share", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.share_wechat));
        await(() -> ShadowToast.getLatestToast() != null);
        // WeChat is not installed in the test environment, so tapping WeChat only raises this
        // toast; the text is read from the toast's message view.
        assertEquals("请先安装微信应用", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        // A second dialog is opened for the copy action.
        DialogUtils.showShareDialog(activity, "1", null, "http://127.0.0.1/share", null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the share link itself on the clipboard.
        assertEquals("http://127.0.0.1/share", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSharedScreenshotGetsTheQrCodeBelowIt() {
        BaseActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Bitmap shot = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Bitmap shared = ImageLoader.appendQrCode(activity, shot);
        // The QR code is added as a strip below the shot, so the 400-pixel height grows by 240 to
        // 640.
        assertEquals(400 + 240, shared.getHeight());
    }

    @Test
    public void aWeChatPayResultReachesItsScreen() {
        // The unregister in finally keeps this instance from receiving posts in later tests, even
        // if an assertion here fails.
        EventBus.getDefault().register(this);
        try {
            PayResp paid = new PayResp();
            paid.errCode = BaseResp.ErrCode.ERR_OK;
            Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
            // A successful WeChat result posts 支付成功 exactly once.
            assertEquals(Collections.singletonList("支付成功"), events);

            PayResp cancelled = new PayResp();
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            // A cancelled payment shows a toast and posts nothing, so the list still holds only
            // the first event.
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void alipayCountsOnly9000AsPaid() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        final List<String> results = new ArrayList<>();
        AliPayUtil.AlipayCallback callback = new AliPayUtil.AlipayCallback() {
            @Override
            public void onPaySuccess() {
                results.add("paid");
            }

            @Override
            public void onPayFailed() {
                results.add("failed");
            }
        };
        // The constructor is private, so it is opened by reflection to build a util with a test
        // callback.
        Constructor<AliPayUtil> constructor = AliPayUtil.class.getDeclaredConstructor(android.app.Activity.class, String.class, AliPayUtil.AlipayCallback.class);
        constructor.setAccessible(true);
        AliPayUtil util = constructor.newInstance(activity, "order", callback);
        // The private handler is taken out so result messages can be delivered to it directly.
        Field field = AliPayUtil.class.getDeclaredField("handler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(util);
        for (String status : new String[]{"9000", "6001"}) {
            java.util.Map<String, String> result = new java.util.HashMap<>();
            result.put("resultStatus", status);
            // Each message uses what = 1 and a result map with a single resultStatus entry: "9000"
            // must reach onPaySuccess and "6001" onPayFailed, in that order.
            handler.handleMessage(Message.obtain(handler, 1, result));
        }
        assertEquals(java.util.Arrays.asList("paid", "failed"), results);
    }
}
