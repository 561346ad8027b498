/*
 * Checks small app rules through their real classes: how BaseLoadPresenter routes response codes
 * and errors, how StateViewUtils swaps a state view over a StateLayout's content, the HTTPS
 * default of ApiConfig, money and tag formatting, and the day on which each zodiac sign starts.
 * The Robolectric activity gives the presenter and views a Context, and ShadowToast shows what the
 * user would see.
 */
package com.bribeno.numerologyuser.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.ui.activity.person.AboutUsActivity;
import com.bribeno.numerologyuser.util2.ConstellationUtils;
import com.bribeno.numerologyuser.util2.StateViewUtils;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;
import com.bribeno.numerologyuser.util2.TextFormatter;
import com.google.gson.Gson;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void thePresenterPassesOn200DropsTheQuietCodesAndShowsAnyOtherReason() {
        // setup() runs the activity through create, start and resume, so it can show the
        // presenter's toasts.
        BaseActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        final List<String> succeeded = new ArrayList<>();
        // Records the code of each bean that reaches onSuccess, so the count below shows that only
        // one of the four responses got through.
        BaseLoadPresenter<BaseBean> presenter = new BaseLoadPresenter<BaseBean>(activity) {
            @Override
            protected void onSuccess(BaseBean bean) {
                succeeded.add(bean.getCode());
            }
        };
        Gson gson = new Gson();
        // Clears toasts from earlier work, so the assertNull below proves that codes 2010 and 2020
        // raised none.
        ShadowToast.reset();
        presenter.onNext(gson.fromJson("{\"code\":\"2010\",\"msg\":\"a\"}", BaseBean.class));
        presenter.onNext(gson.fromJson("{\"code\":\"2020\",\"msg\":\"b\"}", BaseBean.class));
        assertNull(ShadowToast.getTextOfLatestToast());
        // Any code other than 200, 2010 and 2020 shows the response's msg text as a toast.
        presenter.onNext(gson.fromJson("{\"code\":\"500\",\"msg\":\"验证码错误\"}", BaseBean.class));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The code is a JSON number here; Gson turns it into the string the bean stores, and it
        // still counts as success.
        presenter.onNext(gson.fromJson("{\"code\":200,\"msg\":\"ok\"}", BaseBean.class));
        assertEquals(1, succeeded.size());

        // A transport failure shows the app's server_fail string rather than the exception
        // message.
        presenter.onError(new IOException("refused"));
        assertEquals(activity.getString(R.string.server_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStateLayoutCoversItsContentAndGivesItBack() {
        BaseActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // A null AttributeSet builds the layout as code would, with no XML attributes.
        StateLayout layout = new StateLayout(activity, null);
        View content = new FrameLayout(activity);
        layout.addView(content);
        // Creating the message state view hides the existing child and fills in the tip title for
        // TYPE_MESSAGE.
        View state = StateViewUtils.createStateView(activity, layout, StateViewUtils.StateType.TYPE_MESSAGE, null);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals("暂无消息通知", ((TextView) state.findViewById(R.id.tv_tip_title)).getText().toString());
        StateViewUtils.showContent(layout);
        assertEquals(View.VISIBLE, content.getVisibility());
        // One child left means showContent removed the state view rather than merely hiding it.
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void theServiceIsReachedOverHttpsWhenNoLocalServerIsSet() {
        // clearProperty returns the old value; StandInServer sets this property, so it is restored
        // in finally to keep later tests pointed at the local server.
        String local = System.clearProperty("numerology.baseUrl");
        try {
            ApiConfig.getInstance();
            assertTrue(ApiConfig.getBaseUrl().startsWith("https://"));
        } finally {
            if (local != null) System.setProperty("numerology.baseUrl", local);
        }
    }

    @Test
    public void aWholeAmountIsShownAndTagsShowAgainOnARowThatHasThem() {
        // A whole amount gets no decimals, while "12.50" keeps both of its digits.
        assertEquals("¥ 12", TextFormatter.formatMoneyWithDecimal("12", 12, 16, 12).toString());
        assertEquals("¥ 12.50", TextFormatter.formatMoneyWithDecimal("12.50", 12, 16, 12).toString());

        BaseActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        ArrayList<TextView> tags = new ArrayList<>();
        for (int i = 0; i < 3; i++) tags.add(new TextView(activity));
        // An empty label string hides the whole row.
        TagLayoutHelper.fillTextViews(tags, "", row);
        assertEquals(View.GONE, row.getVisibility());
        // the same views, reused for a master with labels
        TagLayoutHelper.fillTextViews(tags, "婚恋,事业", row);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("事业", tags.get(1).getText().toString());
        assertEquals(View.GONE, tags.get(2).getVisibility());
    }

    @Test
    public void signsChangeOnTheirBoundaryDays() {
        // Calendar months count from zero; the pairs check the day each sign ends and the next
        // begins: 20 and 21 January, 19 and 20 February, 21 and 22 December.
        assertEquals("摩羯", ConstellationUtils.getConstellation(new GregorianCalendar(2020, Calendar.JANUARY, 20)));
        assertEquals("水瓶", ConstellationUtils.getConstellation(new GregorianCalendar(2020, Calendar.JANUARY, 21)));
        assertEquals("水瓶", ConstellationUtils.getConstellation(new GregorianCalendar(2020, Calendar.FEBRUARY, 19)));
        assertEquals("双鱼", ConstellationUtils.getConstellation(new GregorianCalendar(2020, Calendar.FEBRUARY, 20)));
        assertEquals("射手", ConstellationUtils.getConstellation(new GregorianCalendar(2020, Calendar.DECEMBER, 21)));
        assertEquals("摩羯", ConstellationUtils.getConstellation(new GregorianCalendar(2020, Calendar.DECEMBER, 22)));
    }
}
