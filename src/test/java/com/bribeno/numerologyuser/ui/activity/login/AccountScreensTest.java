/*
 * Robolectric tests that drive the account screens (registration, profile and address editing, the
 * about and privacy pages, avatar cropping, sex choice, cache clearing and logout) by clicking
 * real views and then reading back BaseApplication, PreferenceUtils, toasts and started intents. A
 * test moves from one screen to the next by taking the intent the current activity started from
 * its shadow and building the next activity from it, so extras reach each screen as the app sends
 * them. StandInServer supplies log-in, click and await helpers and the StubServer that answers
 * requests. Buttons inside dialogs are found by their label with dialogButton and find.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.base.BaseWebviewActivity;
import com.bribeno.numerologyuser.ui.activity.person.AboutUsActivity;
import com.bribeno.numerologyuser.ui.activity.person.HeadPortraitActivity;
import com.bribeno.numerologyuser.ui.activity.person.ModifyAddressActivity;
import com.bribeno.numerologyuser.ui.activity.person.MyProfileActivity;
import com.bribeno.numerologyuser.ui.activity.login.SelectSexActivity;
import com.bribeno.numerologyuser.ui.activity.person.SettingActivity;
import com.bribeno.numerologyuser.widget.CutView;

import cn.rallera.cplibrary.util.PreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @BeforeClass
    public static void server() {
        // StandInServer.get() is called once here so the StubServer it returns is set up before
        // any test's activity sends a request; tests that read sent codes call get() again to
        // reach it.
        StandInServer.get();
    }

    /** The view of the latest dialog showing this text. */
    private static View dialogButton(String text) {
        // getLatestDialog gives the most recently created dialog, so this must be called straight
        // after the click that opens the dialog; if no dialog was ever shown it returns null and
        // getWindow fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search from view for the first TextView whose text equals text, which also
     * matches buttons because they are TextViews; contentEquals compares characters, so styled
     * text with the same characters still matches, and null comes back when nothing in the tree
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first hit returns at once, so when two
            // views share a label the one earlier in the tree wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void registeringSavesTheSessionAndGoesOnToTheFirstProfile() {
        // The code is read back from the StubServer and typed in, so the test never depends on a
        // fixed verification code.
        StubServer server = StandInServer.get();
        String phone = "13200000008";
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        click(activity.findViewById(R.id.tv_get_code));
        // Sending is asynchronous, so the code field is filled only after the server has recorded
        // a code for this phone.
        await(() -> server.getSentCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.getSentCode(phone));
        click(activity.findViewById(R.id.btn_next));
        // Login completes asynchronously as well; the saved phone and the started intent are
        // checked only after the session exists.
        await(() -> BaseApplication.getInstance().isLoggedIn());
        assertEquals(phone, BaseApplication.getInstance().getPhone());
        // getNextStartedActivity takes the oldest queued intent, here the one registration
        // started, which must open UserInfoActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myProfileShowsTheEditedProfileAndAddress() {
        // A session is needed for the profile screens; the same number logs in again at the end so
        // the sign derived from the saved birthday can be read.
        StandInServer.logIn("13200000009");
        ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class).setup();
        MyProfileActivity profile = controller.get();
        click(profile.findViewById(R.id.ll_info));
        // The editor is built from the intent the profile row started, so it opens exactly as the
        // profile launched it.
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.et_nick_name)).setText("小明");
        ((EditText) activity.findViewById(R.id.et_detail_address)).setText("一号");
        ((TextView) activity.findViewById(R.id.tv_birthday)).setText("1990-05-01");
        click(activity.findViewById(R.id.rb_girl));
        // Clicking the area field opens a picker dialog, and its confirm button is found by label
        // in that latest dialog, taking the picker's default choice.
        click(activity.findViewById(R.id.tv_area));
        click(dialogButton("确定"));
        // Saving updates the nickname in BaseApplication asynchronously; the editor is expected to
        // be finishing once that has happened.
        click(activity.findViewById(R.id.btn));
        await(() -> "小明".equals(BaseApplication.getInstance().getNickName()));
        assertTrue(activity.isFinishing());
        // The profile stayed open underneath, so pausing and resuming it makes it show the saved
        // values; the fields are awaited because that refresh is asynchronous.
        controller.pause().resume();
        TextView birthday = (TextView) profile.findViewById(R.id.tv_birthday);
        await(() -> "1990-05-01".contentEquals(birthday.getText()));
        // The earlier rb_girl click is what shows here as 女.
        assertEquals("女", ((TextView) profile.findViewById(R.id.tv_sex)).getText().toString());

        click(profile.findViewById(R.id.ll_area));
        ModifyAddressActivity address = Robolectric.buildActivity(ModifyAddressActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // Submitting before any area has been changed is refused with a toast.
        click(address.findViewById(R.id.tv_right));
        assertEquals("请先修改地址信息", ShadowToast.getTextOfLatestToast());
        click(address.findViewById(R.id.tv_area));
        click(dialogButton("确定"));
        ((EditText) address.findViewById(R.id.et_detail_address)).setText("二号");
        // Picking an area and typing a new detail address lets the submit go through, reported by
        // a success toast.
        click(address.findViewById(R.id.tv_right));
        await(() -> "修改地址成功".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().resume();
        TextView area = (TextView) profile.findViewById(R.id.tv_area);
        // Only the suffix is checked, a space then the new detail address, so whichever area the
        // picker defaulted to does not matter.
        await(() -> area.getText().toString().endsWith(" 二号"));
        // the next login brings the sign of the saved birthday
        StandInServer.logIn("13200000009");
        // 1990-05-01 lies in the Taurus range, which the next login is expected to return as 金牛.
        assertEquals("金牛", BaseApplication.getInstance().getStarName());
    }

    @Test
    public void aboutCallsTheServersNumberAndThePrivacyPageWalksBackThroughItsHistory() {
        // The call button leads to ACTION_CALL, which needs CALL_PHONE; granting it lets the test
        // see the started call intent.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        click(activity.findViewById(R.id.tvCall));
        // The call intent shows up asynchronously; peek waits without removing it, so
        // getNextStartedActivity can then take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number must come through as a tel: URI in the intent data.
        assertEquals("tel:4000000000", call.getDataString());
        click(activity.findViewById(R.id.tvPrivacy));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        // Only the file name at the end of the URL is checked, so the host part may vary.
        assertTrue(page.getStringExtra("url").endsWith("yinsixieyi.html"));

        // The web page is built from the same intent the about screen started, carrying its url
        // extra.
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, page).setup().get();
        WebView view = (WebView) web.findViewById(R.id.activity_base_webview);
        // the page, then a link followed from it
        shadowOf(view).pushEntryToHistory(page.getStringExtra("url"));
        shadowOf(view).pushEntryToHistory(page.getStringExtra("url") + "#more");
        // a volume key leaves the page open
        web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(web.isFinishing());
        // With history behind the current page, back calls goBack once and leaves the activity
        // open.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // After that one step only the first page is left, so there is nothing to go back to and
        // back finishes the activity.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPickedPhotoIsCroppedUploadedAndKeptAsTheAvatar() throws Exception {
        StandInServer.logIn("13200000021");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // A 400 by 300 PNG written to the cache directory acts as the picked photo; its file URI
        // is returned as the picker's result.
        File photo = new File(profile.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(profile.findViewById(R.id.ll_head));
        Intent pick = shadowOf(profile).getNextStartedActivity();
        // Delivering RESULT_OK with the file URI to the profile makes it start the crop screen,
        // whose intent is taken next.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(profile).getNextStartedActivity();
        // Two crop screens are built from the same intent: this one checks a save that fails, the
        // next one a save that succeeds.
        HeadPortraitActivity broken = Robolectric.buildActivity(HeadPortraitActivity.class, crop).setup().visible().get();
        // a crop that can't be written is not saved, and the screen carries on
        broken.clipPath = new File(profile.getCacheDir(), "missing/clip.png").getPath();
        click(broken.findViewById(R.id.save));
        // The missing directory does not exist, so nothing is written and the click must not bring
        // the screen down.
        assertFalse(new File(broken.clipPath).exists());

        HeadPortraitActivity cutter = Robolectric.buildActivity(HeadPortraitActivity.class, crop).setup().visible().get();
        // Rotating twice must not stack views: afterwards the content still holds exactly one
        // CutView.
        click(cutter.findViewById(R.id.rotate));
        click(cutter.findViewById(R.id.rotate));
        ViewGroup content = (ViewGroup) cutter.findViewById(android.R.id.content);
        int frames = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof CutView) frames++;
        }
        assertEquals(1, frames);
        click(cutter.findViewById(R.id.save));
        // A good save returns RESULT_OK and a path extra naming a file with content.
        assertEquals(Activity.RESULT_OK, shadowOf(cutter).getResultCode());
        assertTrue(new File(shadowOf(cutter).getResultIntent().getStringExtra("path")).length() > 0);
        // Passing the crop result back to the profile starts the upload; the header is expected to
        // become an http URL once the server answers.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, shadowOf(cutter).getResultIntent());
        await(() -> BaseApplication.getInstance().getHeader().startsWith("http"));
    }

    @Test
    public void theChosenSexIsKeptAndShownInMyProfile() {
        StandInServer.logIn("13200000022");
        ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class).setup();
        MyProfileActivity profile = controller.get();
        click(profile.findViewById(R.id.ll_sex));
        Intent next = shadowOf(profile).getNextStartedActivity();
        SelectSexActivity select = Robolectric.buildActivity(SelectSexActivity.class, next).setup().get();
        click(select.findViewById(R.id.ll_girl));
        // Choosing girl is stored at once under the key sex as 1, and the selection screen
        // finishes.
        assertEquals("1", PreferenceUtils.getValue(BaseApplication.getInstance(), "sex"));
        assertTrue(select.isFinishing());
        // Resuming the profile refreshes the sex label, which is awaited because it updates
        // asynchronously.
        controller.pause().resume();
        TextView sex = (TextView) profile.findViewById(R.id.tv_sex);
        await(() -> "女".contentEquals(sex.getText()));
    }

    @Test
    public void clearingTheCacheEmptiesItAndThenHasNothingToClear() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // One empty file in the cache directory is enough for the first clear to report success;
        // the second click finds nothing left and says so.
        new FileOutputStream(new File(activity.getCacheDir(), "page.html")).close();
        click(activity.findViewById(R.id.tv_clear));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.tv_clear));
        assertEquals("没有缓存无需处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheSession() {
        StandInServer.logIn("13200000011");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The logout button opens a confirm dialog, and the session is cleared once it is
        // confirmed.
        click(activity.findViewById(R.id.btn));
        click(dialogButton("确定"));
        assertFalse(BaseApplication.getInstance().isLoggedIn());
        // After logout the id and phone read back as empty strings rather than null.
        assertEquals("", BaseApplication.getInstance().getUserId());
        assertEquals("", BaseApplication.getInstance().getPhone());
    }
}
