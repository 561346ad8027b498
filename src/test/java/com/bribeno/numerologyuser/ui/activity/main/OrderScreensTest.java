/*
 * Robolectric tests that drive the ordering screens against the shared StandInServer: picking a
 * quick question, filtering talismans, the empty order form, and paying for a light order through
 * to master matching. Every test but the order-form check logs in with its own phone number before
 * it builds a screen. The chosen order is read back from the order parameter held on
 * BaseApplication. Screens are chained by taking the Intent each one starts and building the next
 * activity from it.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static com.bribeno.numerologyuser.testing.StandInServer.layOut;
import static com.bribeno.numerologyuser.testing.StandInServer.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.event.StringHolder;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.model.OrderInfoBean;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.ui.activity.gash.OrderInfoActivity;
import com.bribeno.numerologyuser.ui.activity.person.QSOrderActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /**
     * Runs once before any test in the class so every screen built below has the shared server to
     * call; the returned instance is not used here.
     */
    @BeforeClass
    public static void server() {
        StandInServer.get();
    }

    @Test
    public void aQuickQuestionIsKeptWithItsIdForTheOrderForm() {
        StandInServer.logIn("13400000004");
        QsActivity activity = Robolectric.buildActivity(QsActivity.class).setup().get();
        // Submitting before any question is chosen must only raise the toast and start nothing.
        click(activity.findViewById(R.id.btn_login));
        assertEquals("请先选择一个问题", ShadowToast.getTextOfLatestToast());

        RecyclerView questions = (RecyclerView) activity.findViewById(R.id.rv_problem);
        // the first two_tag entry (情感) is chosen at the start: its two questions
        await(() -> ((BaseQuickAdapter) questions.getAdapter()).getData().size() == 2);
        // RecyclerView creates no child views until it is laid out, so getChildAt would return
        // null without this step.
        layOut(questions);
        // Child 1 is the second question of the first set.
        click(questions.getChildAt(1));
        // another set of questions drops the choice
        Object shown = rows(questions).get(0);
        click(activity.findViewById(R.id.tv_change));
        await(() -> rows(questions).size() == 2 && rows(questions).get(0) != shown);
        // Without the reset, the toast from the first refusal would still be the latest one, and
        // the next assertion would pass even if no new toast were shown.
        ShadowToast.reset();
        click(activity.findViewById(R.id.btn_login));
        assertEquals("请先选择一个问题", ShadowToast.getTextOfLatestToast());
        // The rows were rebuilt when the set changed, so they must be laid out again before
        // clicking.
        layOut(questions);
        click(questions.getChildAt(1));
        click(activity.findViewById(R.id.btn_login));
        AllOrderParameterBean order = BaseApplication.getInstance().getOrderParameter();
        // Question id "2" and its text come from the second row of the new set, which shows that
        // the choice is stored from the set that is visible.
        assertEquals("2", order.getOrderUserInfo().getQuestionId());
        assertEquals("今年会遇到正缘吗？", order.getQuestion());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        // The order form is opened with flag "1" on this quick-question path; the talisman path
        // below passes "2".
        assertEquals("1", next.getStringExtra("flag"));
    }

    @Test
    public void aTalismanFilterNarrowsTheListAndATalismanLeadsToTheOrderForm() {
        StandInServer.logIn("13400000020");
        QfActivity activity = Robolectric.buildActivity(QfActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        await(() -> rows(list).size() == 3);
        // and the two filters' dictionaries
        final long loaded = System.currentTimeMillis();
        // There is no visible signal that the filter data has arrived, so the test polls until
        // half a second of wall-clock time has passed.
        await(() -> System.currentTimeMillis() - loaded > 500);
        click(activity.findViewById(R.id.rb1));
        // The filter list is inside a popup window, so it is found through the application
        // shadow's latest popup rather than the activity's view tree.
        RecyclerView options = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
        // 全部宫位 and the two palaces
        await(() -> rows(options).size() == 3);
        layOut(options);
        // Row 0 is the 全部宫位 entry, so row 1 is the first palace.
        click(options.getChildAt(1));
        // 财帛宫: the two wealth talismans
        await(() -> rows(list).size() == 2);

        layOut(list);
        click(list.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignDesActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the Intent the list started, so it receives the talisman
        // the list passed on.
        SignDesActivity sign = Robolectric.buildActivity(SignDesActivity.class, detail).setup().get();
        click(sign.findViewById(R.id.btn));
        // Ordering from the talisman detail sets order type "3" on the shared order parameter.
        assertEquals("3", BaseApplication.getInstance().getOrderParameter().getType());
        assertEquals("2", shadowOf(sign).getNextStartedActivity().getStringExtra("flag"));
    }

    @Test
    public void theOrderFormRefusesEmptyFields() {
        Intent intent = new Intent().putExtra("flag", "1");
        // No one is logged in, and only the flag is passed, so every field of the form starts out
        // empty.
        OrderInfoActivity activity = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.btn));
        assertEquals("请先完善订单信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLightOrderIsPricedPaidForAndKeepsTheMasterItIsMatchedWith() {
        StandInServer.logIn("13400000006");
        StandInServer.grantChatPermissions();
        QsActivity questions = Robolectric.buildActivity(QsActivity.class).setup().get();
        // Saves an order for the logged-in user through the quick-question screen, which serves
        // only as the host activity for the call.
        OrderInfoBean.DataBean saved = StandInServer.saveOrder(questions, "1", null, "1");
        // as the order form hands it on
        Intent intent = new Intent().putExtra("orderId", saved.getId()).putExtra("orderNo", saved.getOrderNo())
                .putExtra("orderTime", saved.getOrderTime()).putExtra("price", saved.getPrice());
        QsPayActivity pay = Robolectric.buildActivity(QsPayActivity.class, intent).setup().get();
        // the config's light price
        assertEquals("¥9.90", ((TextView) pay.findViewById(R.id.tvMoney)).getText().toString().replace(" ", ""));
        click(pay.findViewById(R.id.rbWx));
        click(pay.findViewById(R.id.tv_sure));
        // With WeChat chosen, confirming only starts the payment: the screen neither moves on nor
        // finishes until a result arrives.
        assertEquals(null, shadowOf(pay).peekNextStartedActivity());
        assertEquals(false, pay.isFinishing());
        // Posting this event stands for the result that WXPayEntryActivity posts on EventBus (see
        // ShareAndPayTest), and it is what moves the screen on.
        EventBus.getDefault().post(new StringHolder("支付成功"));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MatchMasterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(saved.getId(), next.getStringExtra("orderId"));
        assertEquals(saved.getOrderTime(), next.getStringExtra("orderTime"));
        assertEquals(true, pay.isFinishing());

        MatchMasterActivity match = Robolectric.buildActivity(MatchMasterActivity.class, next).setup().get();
        View master = match.findViewById(R.id.ll_master);
        // Matching is asynchronous; the master panel becomes visible only once a master has been
        // assigned.
        await(() -> master.getVisibility() == View.VISIBLE);
        String name = ((TextView) match.findViewById(R.id.tv_item_title)).getText().toString();
        // a light order's price, and one of the seed's online masters
        TextView price = (TextView) match.findViewById(R.id.tvPrice);
        await(() -> price.getText().toString().replace(" ", "").equals("¥9.90"));
        // Either seeded online master may be matched, so both names are accepted, and the name is
        // kept to check the order list.
        assertTrue(name, name.equals("清心老师") || name.equals("远山老师"));

        // the light-order list shows the order with its master
        QSOrderActivity orders = Robolectric.buildActivity(QSOrderActivity.class).setup().get();
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recyclerView);
        // Only this user's one light order is expected in the list.
        await(() -> rows(list).size() == 1);
        layOut(list);
        assertEquals(name, ((TextView) list.getChildAt(0).findViewById(R.id.tv_master_name)).getText().toString());
    }
}
