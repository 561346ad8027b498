/*
 * Runs the master screens against the local server: the master list with its footer, the delisted
 * rows and the sort popup, following a master, choosing a service, an order that only a payment
 * event turns into a chat, and an article's master card. Each test builds its activity with
 * Robolectric, waits with await() for the server data and uses layOut() before it touches row
 * views.
 */
package com.bribeno.numerologyuser.ui.activity.gash;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static com.bribeno.numerologyuser.testing.StandInServer.layOut;
import static com.bribeno.numerologyuser.testing.StandInServer.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.event.StringHolder;
import com.bribeno.numerologyuser.model.HomeBean;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.bribeno.numerologyuser.ui.activity.information.InformationDetailActivity;
import com.bribeno.numerologyuser.ui.activity.information.MasterPageActivity;
import com.bribeno.numerologyuser.ui.activity.person.MyAttentionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MasterScreensTest {

    /**
     * Starts the server once and sets the base URL before GashListActivity or the other screens
     * create their API client.
     */
    @BeforeClass
    public static void server() {
        StandInServer.get();
    }

    @Test
    public void theMasterListComesFromGetMoreMastersAndADelistedMasterSaysSo() {
        GashListActivity activity = Robolectric.buildActivity(GashListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The server returns four masters, and the list is read only after the load has filled the
        // adapter.
        await(() -> rows(list).size() == 4);
        layOut(list);
        // four masters are fewer than a page: the footer says the list has ended
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.load_more_load_end_view).getVisibility());
        // Every row whose shelves status is "0" is clicked and must answer with a toast instead of
        // opening its page.
        for (int i = 0; i < rows(list).size(); i++) {
            if ("0".equals(((HomeBean.DataBean) rows(list).get(i)).getShelvesStatus())) {
                click(list.getChildAt(i));
                assertEquals("该老师已经下架了,暂时不能为您服务", ShadowToast.getTextOfLatestToast());
            }
        }
        click(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterPageActivity.class.getName(), next.getComponent().getClassName());
        // The page gets the clicked row's id as its "id" extra.
        assertEquals(((HomeBean.DataBean) rows(list).get(0)).getId(), next.getStringExtra("id"));
    }

    @Test
    public void theSortFilterReloadsTheListCheapestFirst() throws Exception {
        GashListActivity activity = Robolectric.buildActivity(GashListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        await(() -> rows(list).size() == 4);
        click(activity.findViewById(R.id.rb2));
        // filterPopup is private, so it is read by reflection to check when the popup is shown and
        // dismissed.
        Field field = GashListActivity.class.getDeclaredField("filterPopup");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(activity);
        assertEquals(true, popup.isShowing());
        RecyclerView options = popup.getContentView().findViewById(R.id.recyclerView);
        layOut(options);
        // The fourth option orders by price, lowest first; the list reloads from the server.
        click(options.getChildAt(3));
        // The reload is asynchronous; master "3" arriving first marks the sorted result.
        await(() -> "3".equals(((HomeBean.DataBean) rows(list).get(0)).getId()));
        List<String> prices = new ArrayList<>();
        for (Object row : rows(list)) {
            prices.add(((HomeBean.DataBean) row).getDeepPrice());
        }
        // The deep prices must come back in ascending order, from 39.00 up to 99.00.
        assertEquals(Arrays.asList("39.00", "59.00", "69.00", "99.00"), prices);
        assertEquals("价格最低", ((TextView) activity.findViewById(R.id.rb2)).getText().toString());
        // The button takes the chosen option's label and the popup closes once a choice is made.
        assertEquals(false, popup.isShowing());
    }

    @Test
    public void followingAMasterShowsInTheAttentionList() {
        StandInServer.logIn("13300000006");
        Intent intent = new Intent().putExtra("id", "2");
        MasterPageActivity page = Robolectric.buildActivity(MasterPageActivity.class, intent).setup().get();
        TextView name = (TextView) page.findViewById(R.id.tv_name);
        // The name is filled in by a request, so the follow button is clicked only after the page
        // has loaded.
        await(() -> "远山老师".contentEquals(name.getText()));
        click(page.findViewById(R.id.iv_attention));
        await(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));

        MyAttentionActivity attention = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        RecyclerView list = (RecyclerView) attention.findViewById(R.id.recyclerView);
        // A fresh attention screen must list exactly the one master just followed.
        await(() -> rows(list).size() == 1);
    }

    @Test
    public void consultingListsTheMastersServicesAndOneOpensTheOrderForm() {
        StandInServer.logIn("13300000007");
        Intent intent = new Intent().putExtra("id", "1");
        MasterPageActivity page = Robolectric.buildActivity(MasterPageActivity.class, intent).setup().get();
        TextView name = (TextView) page.findViewById(R.id.tv_name);
        await(() -> "清心老师".contentEquals(name.getText()));
        // tv_order opens a dialog whose list holds this master's two services.
        click(page.findViewById(R.id.tv_order));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView services = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, services.getAdapter().getItemCount());
        layOut(services);
        click(services.getChildAt(0).findViewById(R.id.ll_order_service));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        // A service picked from the master page opens OrderInfoActivity with flag "0".
        assertEquals("0", next.getStringExtra("flag"));
    }

    @Test
    public void anUnpaidOrderStaysAndOnlyAPaymentOpensTheChatWithItsMaster() {
        StandInServer.logIn("13300000008");
        // Granted up front, because opening a chat asks for these permissions first.
        StandInServer.grantChatPermissions();
        Intent intent = new Intent().putExtra("orderNo", "XD1").putExtra("price", "99").putExtra("gmId", "1").putExtra("gmName", "清心老师");
        ConfimXDActivity activity = Robolectric.buildActivity(ConfimXDActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.btn));
        // Confirming in the dialog starts no screen and does not close the activity, since no
        // payment has been made.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        assertEquals(false, activity.isFinishing());

        // Only the payment success event opens the chat; its ChatInfo id matches the gmId extra,
        // and the screen finishes.
        EventBus.getDefault().post(new StringHolder("支付成功"));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ChatInfo chat = (ChatInfo) shadowOf(activity).getNextStartedActivity().getSerializableExtra("chatInfo");
        assertEquals("1", chat.getId());
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void anArticleFromOneMasterShowsThatMastersCard() {
        Intent intent = new Intent().putExtra("id", "2").putExtra("title", "塔罗牌的正确打开方式");
        InformationDetailActivity activity = Robolectric.buildActivity(InformationDetailActivity.class, intent).setup().get();
        View card = activity.findViewById(R.id.shadowLayout);
        // The master card stays hidden until the article's master data loads, so the test waits
        // for it before reading the title.
        await(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("清心老师", ((TextView) activity.findViewById(R.id.tvItemTitle)).getText().toString());
    }
}
