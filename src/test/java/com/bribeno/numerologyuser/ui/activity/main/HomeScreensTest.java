/*
 * Robolectric tests of the home feature screens: tarot lists, dream categories and readings, dream
 * search with its hot and history tags, the horoscope rating and share dialog, and today's fortune
 * with nothing to show. Each test builds an activity, waits on StandInServer.await for the
 * server's rows to arrive, lays lists out with layOut so rows exist as views to click, and checks
 * the intents and extras that lead to the next screen. rows reads an adapter's data, so list
 * contents are checked apart from how they are drawn.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static com.bribeno.numerologyuser.testing.StandInServer.layOut;
import static com.bribeno.numerologyuser.testing.StandInServer.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.DreamSearchBean;
import com.bribeno.numerologyuser.model.TarotListBean;
import com.bribeno.numerologyuser.model.TodayLuckyBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.ui.activity.gash.GashListActivity;
import com.bribeno.numerologyuser.util2.AppActions;

import cn.rallera.cplibrary.widget.flexbox.CLFlexboxLayout;
import cn.rallera.cplibrary.widget.ratingbar.MaterialRatingBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;


@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @BeforeClass
    public static void server() {
        // The StubServer is set up once before the tests so screens that load on start have a
        // server to reach.
        StandInServer.get();
    }

    @Test
    public void tarotTabsFilterByTypeAndARowOpensTheDraw() {
        TarotActivity activity = Robolectric.buildActivity(TarotActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Each tab reloads the list for its type; the server gives one row for work and two for
        // feelings, and counts are awaited since rows arrive asynchronously.
        click(activity.findViewById(R.id.rb_work));
        await(() -> rows(list).size() == 1);
        click(activity.findViewById(R.id.rb_feeling));
        await(() -> rows(list).size() == 2);
        for (Object row : rows(list)) {
            assertEquals("love", ((TarotListBean.DataBean.RowsBean) row).getType());
        }
        // A RecyclerView only creates child views for rows when laid out, so getChildAt is used
        // only after layOut.
        layOut(list);
        click(list.getChildAt(0).findViewById(R.id.itemTwoActionText));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawCardActivity.class.getName(), next.getComponent().getClassName());
        // The draw screen receives the row's type as orderStatus and the row's question text.
        assertEquals("love", next.getStringExtra("orderStatus"));
        assertEquals(((TarotListBean.DataBean.RowsBean) rows(list).get(0)).getQuestion(), next.getStringExtra("question"));
    }

    @Test
    public void aDreamCategoryListsItsDreamsAndADreamOpensItsReading() {
        DreamActivity dreams = Robolectric.buildActivity(DreamActivity.class).setup().get();
        RecyclerView types = (RecyclerView) dreams.findViewById(R.id.recyclerView);
        // Three categories load from the server, the first of them 动物, which travels on as the
        // bigName extra.
        await(() -> rows(types).size() == 3);
        layOut(types);
        click(types.getChildAt(0));
        Intent category = shadowOf(dreams).getNextStartedActivity();
        assertEquals("动物", category.getStringExtra("bigName"));

        // Each screen is built from the intent its parent started, so extras pass through as they
        // do in the app.
        DreamClassifyActivity classify = Robolectric.buildActivity(DreamClassifyActivity.class, category).setup().get();
        RecyclerView list = (RecyclerView) classify.findViewById(R.id.recyclerView);
        await(() -> rows(list).size() == 2);
        layOut(list);
        click(list.getChildAt(0));
        Intent reading = shadowOf(classify).getNextStartedActivity();
        assertEquals(DreamResultActivity.class.getName(), reading.getComponent().getClassName());

        DreamResultActivity result = Robolectric.buildActivity(DreamResultActivity.class, reading).setup().get();
        // The two action rows on a reading open the talisman list and the QsActivity screen.
        click(result.findViewById(R.id.llSS));
        assertEquals(GashListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        click(result.findViewById(R.id.llQS));
        assertEquals(QsActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchKeepsOneHistoryTagPerTermAndTakesRegexCharacters() {
        DreamSearchActivity activity = Robolectric.buildActivity(DreamSearchActivity.class).setup().get();
        CLFlexboxLayout hot = (CLFlexboxLayout) activity.findViewById(R.id.fblHot);
        // Two hot tags must have loaded before searching starts.
        await(() -> hot.getChildCount() == 2);
        EditText search = (EditText) activity.findViewById(R.id.etSearch);
        CLFlexboxLayout history = (CLFlexboxLayout) activity.findViewById(R.id.fblHistory);
        // The same term is submitted twice, yet history ends with one tag, so a repeated term is
        // not added again.
        for (int i = 0; i < 2; i++) {
            search.setText("蛇");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        RecyclerView results = (RecyclerView) activity.findViewById(R.id.recyclerView);
        await(() -> rows(results).size() == 1);
        assertEquals("蛇", ((DreamSearchBean.DataBean.RowsBean) rows(results).get(0)).getTitle());
        assertEquals(1, history.getChildCount());
        layOut(results);
        // The result title carries exactly one coloured span, covering just the searched term.
        Spanned title = (Spanned) ((TextView) results.getChildAt(0).findViewById(R.id.tvItem)).getText();
        ForegroundColorSpan[] marks = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals("蛇", title.subSequence(title.getSpanStart(marks[0]), title.getSpanEnd(marks[0])).toString());

        // splitByDelimiter treats the delimiter literally and keeps it as its own piece: splitting
        // 梦见(蛇 by (蛇 gives 梦见, (蛇 and an empty last piece, with the bracket not read as a regex
        // group.
        assertArrayEquals(new String[]{"梦见", "(蛇", ""}, AppActions.splitByDelimiter("梦见(蛇", "(蛇"));
        // A lone bracket, which is not a valid regex on its own, must be searched without failing
        // and end in the no-data toast.
        search.setText("(");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "没有搜索数据".equals(ShadowToast.getTextOfLatestToast()));
        // the 蛇 tag searches it again
        click(history.getChildAt(0));
        // Searching from the tag shows the result list again and puts the term back in the field.
        await(() -> rows(results).size() == 1 && results.getVisibility() == View.VISIBLE);
        assertEquals("蛇", search.getText().toString());
    }

    @Test
    public void horoscopeLoadsTheFirstCardsSignForAUserBornUnderItAndSharesIt() {
        // as the home tab keeps it from the user's birthday
        BaseApplication.getInstance().setStarName("水瓶");
        HoroscopeActivity activity = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
        // The same lucky data is fetched directly so the test knows the score the screen ought to
        // show.
        AtomicReference<String> score = new AtomicReference<>();
        ApiClient.fetchTodayLucky("水瓶", "tomorrow").subscribe(new BaseLoadPresenter<TodayLuckyBean>(activity) {
            @Override
            protected void onSuccess(TodayLuckyBean bean) {
                score.set(bean.getData().get(0).getAlls());
            }
        });
        MaterialRatingBar all = (MaterialRatingBar) activity.findViewById(R.id.all_ratingBar);
        // the server's score shown as score / 20 stars, to the bar's step
        await(() -> score.get() != null && all.getRating() == Math.round(Float.parseFloat(score.get()) / 20 / all.getStepSize()) * all.getStepSize());
        // The share icon must open a dialog that is showing.
        click(activity.findViewById(R.id.iv_share));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void todaysFortuneWithoutItsReadingSaysSo() {
        // Built with no intent, the screen has no reading to show and raises its empty-data toast
        // during setup.
        Robolectric.buildActivity(TodayLuckyActivity.class).setup();
        assertEquals("数据为空", ShadowToast.getTextOfLatestToast());
    }
}
