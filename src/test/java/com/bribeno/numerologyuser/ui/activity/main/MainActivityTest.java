/*
 * Robolectric tests of MainActivity's tab host: which fragment is visible in fl_content, the home
 * tab's server data, back-to-exit, login gating, article and message rows and the person tab's
 * entries. Tabs are expected to hide fragments rather than replace them, so the helpers scan the
 * support fragment manager for fragments in fl_content that are not hidden, and tab views are
 * looked up through the RadioGroup's parent. Tests that need a user call StandInServer.logIn
 * before start(), and intents the main screen starts are read from its shadow and often built into
 * the next activity.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.ui.activity.information.InformationDetailActivity;
import com.bribeno.numerologyuser.ui.activity.login.LoginActivity;
import com.bribeno.numerologyuser.ui.activity.person.QFOrderActivity;
import com.bribeno.numerologyuser.ui.fragment.HomeFragment;
import com.bribeno.numerologyuser.ui.fragment.InformationFragment;
import com.bribeno.numerologyuser.ui.fragment.LiveFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.rallera.cplibrary.widget.rollviewpager.RollPagerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        // The StubServer is set up once before the tests so the home tab's requests on start have
        // a server to reach.
        StandInServer.get();
    }

    /**
     * Counts the fragments in fl_content that are not hidden; with tabs hidden rather than
     * removed, a correct screen has exactly one.
     */
    private static long showing(MainActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_content && !f.isHidden()).count();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A view of the tab bar (the home tab's rows also hold an "iv"). */
    private static View tab(MainActivity activity, int id) {
        // Searching from the RadioGroup's parent keeps findViewById inside the tab bar, so iv
        // finds the tab button rather than a view in a home row.
        return ((View) activity.findViewById(R.id.group).getParent()).findViewById(id);
    }

    /**
     * Returns the first fragment in fl_content that is not hidden, or null when all of them are
     * hidden.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void startShowsHomeWithTheServersBannersTagsAndMasters() {
        MainActivity activity = start();
        Fragment home = shown(activity);
        assertTrue(home instanceof HomeFragment);
        RecyclerView masters = home.getView().findViewById(R.id.recyclerView);
        RecyclerView tags = home.getView().findViewById(R.id.rv_live);
        RollPagerView banners = home.getView().findViewById(R.id.roll_pager_view);
        // the two recommended masters, the five home_tag entries, the two banners at position 2
        await(() -> ((BaseQuickAdapter) masters.getAdapter()).getData().size() == 2
                && tags.getAdapter().getItemCount() == 5 && ((ViewPager) banners.getChildAt(0)).getAdapter().getCount() > 1);
    }

    @Test
    public void switchingTabsKeepsEachFragmentAndTheLiveButtonUnchecksTheTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Fragment home = shown(activity);
        click(tab(activity, R.id.foot_information));
        assertTrue(shown(activity) instanceof InformationFragment);
        click(tab(activity, R.id.foot_home));
        // assertSame shows that the same home fragment is shown again, not a new one.
        assertSame(home, shown(activity));

        // The live button sits outside the RadioGroup; it shows LiveFragment and clears the
        // group's checked id to -1.
        click(tab(activity, R.id.iv));
        assertTrue(shown(activity) instanceof LiveFragment);
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.group)).getCheckedRadioButtonId());

        // recreated, it shows one page and keeps one fragment a page
        controller.recreate();
        MainActivity again = controller.get();
        // After recreate exactly one page is visible and there are three fragments, one per page
        // visited, so restored fragments are reused and not added twice.
        assertEquals(1, showing(again));
        assertEquals(3, again.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count());
    }

    @Test
    public void backOnceAsksAndTwiceFinishes() {
        MainActivity activity = start();
        // The first back press only shows the toast and leaves the activity running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // the second press ends the process: keep this test run alive and see it ask to
        SecurityManager before = System.getSecurityManager();
        // checkExit throws so that the exit call made on the second press surfaces as a
        // SecurityException and the test run survives; the empty checkPermission lets every other
        // check pass, including the one for restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("the second back press should end the app");
        } catch (SecurityException expected) {
            // The message carries the exit status, showing exit was asked for with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is put back in finally so a failing assertion does not leave
            // exits blocked for later tests.
            System.setSecurityManager(before);
        }
        // The activity is also finishing after the second press.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedOutHomeShowsTheLoginRowAndAGatedCardOpensLogin() {
        MainActivity activity = start();
        View home = shown(activity).getView();
        // With no login in this test, the home tab shows the login row, and clicking the llSS card
        // starts LoginActivity instead of the card's screen.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_login).getVisibility());
        click(home.findViewById(R.id.llSS));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anArticleRowOpensTheDetailWithItsId() {
        MainActivity activity = start();
        click(tab(activity, R.id.foot_information));
        RecyclerView list = shown(activity).getView().findViewById(R.id.recyclerView);
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        // The list is measured and laid out by hand so its rows become child views and the first
        // one can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        click(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first article's id reaches the detail screen as the string extra 1.
        assertEquals("1", next.getStringExtra("id"));
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class, next).setup().get();
        // A key other than back leaves the detail screen open.
        detail.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void loggedInUserSeesTheMessageCountsAndTheirHeader() {
        StandInServer.logIn("13600000002");
        MainActivity activity = start();
        click(tab(activity, R.id.foot_message));
        RecyclerView counts = shown(activity).getView().findViewById(R.id.recyclerView);
        // the system message everyone gets and the account message of the new user
        await(() -> counts.getChildCount() > 1 && "1".equals(((TextView) counts.getChildAt(0).findViewById(R.id.tv_count)).getText().toString()));

        click(tab(activity, R.id.foot_person));
        View person = shown(activity).getView();
        // The number is masked to its first three and last four digits: 13600000002 shows as
        // 136****0002.
        assertEquals("136****0002", ((TextView) person.findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void thePersonTabsTalismanEntryListsTheTalismanOrders() {
        StandInServer.logIn("13600000003");
        MainActivity activity = start();
        // An order is stored for this user before the person tab opens, so the talisman order list
        // has something to show.
        StandInServer.saveOrder(activity, "3", "1", "1");
        click(tab(activity, R.id.foot_person));
        // Intents started while opening the app and switching tabs are dropped, so the next one
        // read is the one started by the talisman row.
        shadowOf(activity).clearNextStartedActivities();
        click(shown(activity).getView().findViewById(R.id.ll_qf));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QFOrderActivity.class.getName(), next.getComponent().getClassName());
        QFOrderActivity orders = Robolectric.buildActivity(QFOrderActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recyclerView);
        // Exactly the one saved order must be listed.
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
    }
}
