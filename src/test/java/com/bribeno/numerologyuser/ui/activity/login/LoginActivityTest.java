/*
 * Robolectric tests of LoginActivity's phone-and-code login against the StubServer. The first test
 * sends a code, is refused with the server's message for a wrong code and then logs in with the
 * code actually sent; the second shows that a short number is turned away locally before any login
 * can start.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.testing.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Eleven digits, a length the phone check accepts; the second test shows seven digits refused.
     */
    private static final String PHONE = "13912345678";

    @BeforeClass
    public static void server() {
        // The StubServer is set up once before the tests so the first code request has a server to
        // reach.
        StandInServer.get();
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersReasonAndTheRightOneLogsIn() {
        StubServer server = StandInServer.get();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = (EditText) activity.findViewById(R.id.et_phone);
        EditText code = (EditText) activity.findViewById(R.id.et_code);
        phone.setText(PHONE);
        click(activity.findViewById(R.id.tv_get_code));
        // Waiting for both the stored code and the success toast ensures the send has fully
        // finished before later toasts are compared.
        await(() -> server.getSentCode(PHONE) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        ((CheckBox) activity.findViewById(R.id.cb_login_protocol)).setChecked(true);
        String sent = server.getSentCode(PHONE);
        // Any code other than the sent one is wrong: 000000 is used unless that happens to be the
        // code sent, in which case 111111.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        click(activity.findViewById(R.id.btn_login));
        // The refusal text comes from the server, and no session may exist afterwards.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        BaseApplication app = BaseApplication.getInstance();
        assertFalse(app.isLoggedIn());

        code.setText(sent);
        click(activity.findViewById(R.id.btn_login));
        await(app::isLoggedIn);
        assertEquals(PHONE, app.getPhone());
        // The test expects the stored token to equal the user id after this login.
        assertEquals(app.getUserId(), app.getToken());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void malformedPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1391234");
        click(activity.findViewById(R.id.tv_get_code));
        // Seven digits are refused with a toast as soon as a code is requested.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        // Even with a code typed in, the login button stays disabled for this number.
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
    }
}
