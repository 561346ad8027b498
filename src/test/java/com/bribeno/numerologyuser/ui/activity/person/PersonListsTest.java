/*
 * Tests the personal order and attention lists: rating, refunding and deleting orders in
 * GashOrderActivity, and unfollowing a master in MyAttentionActivity. Each test logs in with its
 * own phone number and saves its own order or follow through the shared server before it reads the
 * list. Tab changes and refreshes reload the list asynchronously, so each check waits on the row
 * count before laying out the list and clicking a row's action.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static com.bribeno.numerologyuser.testing.StandInServer.layOut;
import static com.bribeno.numerologyuser.testing.StandInServer.rows;
import static com.bribeno.numerologyuser.testing.StandInServer.saveOrder;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.testing.StandInServer;

import cn.rallera.cplibrary.widget.ratingbar.MaterialRatingBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class PersonListsTest {

    @BeforeClass
    public static void server() {
        StandInServer.get();
    }


    @Test
    public void aRatingNeedsAllThreeBarsAndThenCompletesTheOrder() {
        StandInServer.logIn("13000000015");
        GashOrderActivity activity = Robolectric.buildActivity(GashOrderActivity.class).setup().get();
        // Saves an order with code "8" for this user; it shows up under the evaluate tab selected
        // next.
        saveOrder(activity, "8");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Switching tabs reloads the list, so no explicit refresh is needed here.
        click(activity.findViewById(R.id.rb_evaluate));
        await(() -> rows(list).size() == 1);
        layOut(list);
        TextView action = list.getChildAt(0).findViewById(R.id.tv_tag);
        assertEquals("立即评价", action.getText().toString());
        click(action);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_sure));
        // Confirming with no bar set is refused with a toast, and the dialog stays open for the
        // ratings below.
        assertEquals("请先进行评分", ShadowToast.getTextOfLatestToast());
        ((MaterialRatingBar) dialog.findViewById(R.id.rating_bar1)).setRating(5);
        ((MaterialRatingBar) dialog.findViewById(R.id.rating_bar2)).setRating(4);
        ((MaterialRatingBar) dialog.findViewById(R.id.rating_bar3)).setRating(3.5f);
        click(dialog.findViewById(R.id.btn_sure));
        // Once the rating is accepted, the screen switches itself to the done tab, where the same
        // single order now appears.
        await(() -> ((RadioButton) activity.findViewById(R.id.rb_done)).isChecked() && rows(list).size() == 1);
    }

    @Test
    public void aRefundNeedsItsReasonAndDescriptionAndMovesTheOrder() {
        StandInServer.logIn("13000000019");
        GashOrderActivity orders = Robolectric.buildActivity(GashOrderActivity.class).setup().get();
        saveOrder(orders, "1");
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recyclerView);
        // The order is saved after the screen has loaded its default tab, so a refresh is needed
        // before the row appears.
        orders.onRefresh();
        await(() -> rows(list).size() == 1);
        layOut(list);
        TextView action = list.getChildAt(0).findViewById(R.id.tv_tag);
        assertEquals("申请退款", action.getText().toString());
        click(action);
        Intent intent = org.robolectric.Shadows.shadowOf(orders).getNextStartedActivity();

        ApplyRefundActivity refund = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
        click(refund.findViewById(R.id.tvReason));
        // The reason picker is a dialog; option 1 fills in 不想咨询了 as the reason.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_option_1));
        assertEquals("不想咨询了", ((TextView) refund.findViewById(R.id.tvReason)).getText().toString());
        click(refund.findViewById(R.id.btn));
        // A reason alone is not enough: submitting without a description is refused with a toast.
        assertEquals("请先输入说明介绍", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.etDes)).setText("时间不方便");
        click(refund.findViewById(R.id.btn));
        // A successful submit finishes the refund screen.
        await(refund::isFinishing);
        // The order list then moves to the refund tab, which holds the one refunded order.
        await(() -> ((RadioButton) orders.findViewById(R.id.rb_refund)).isChecked() && rows(list).size() == 1);
    }

    @Test
    public void aCompletedOrderIsDeletedAfterTheConfirmation() {
        StandInServer.logIn("13000000020");
        GashOrderActivity activity = Robolectric.buildActivity(GashOrderActivity.class).setup().get();
        saveOrder(activity, "4");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        click(activity.findViewById(R.id.rb_done));
        await(() -> rows(list).size() == 1);
        layOut(list);
        TextView action = list.getChildAt(0).findViewById(R.id.tv_tag);
        assertEquals("删除订单", action.getText().toString());
        click(action);
        // The confirmation dialog has no button ids, so it is reached through its layout: the
        // first child of the content frame is the root view.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The last child of the root is the button row, and its last button confirms the deletion.
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        click(buttons.getChildAt(buttons.getChildCount() - 1));
        // After the deletion, the done tab is empty.
        await(() -> rows(list).isEmpty());
    }

    @Test
    public void unfollowingTakesTheMasterOffTheAttentionList() {
        StandInServer.logIn("13000000016");
        MyAttentionActivity activity = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // Set from the network callback, so the test can wait until the follow has been saved
        // before loading the list.
        final AtomicBoolean followed = new AtomicBoolean();
        // Follows master "1" directly through the API for the logged-in user; the activity serves
        // only as the presenter's host.
        ApiClient.saveFocus(BaseApplication.getInstance().getUserId(), "1", "0").subscribe(new BaseLoadPresenter<BaseBean>(activity) {
            @Override
            protected void onSuccess(BaseBean bean) {
                followed.set(true);
            }
        });
        await(followed::get);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The follow was saved after the screen loaded, so the list is refreshed to include it.
        activity.onRefresh();
        await(() -> rows(list).size() == 1);
        layOut(list);
        click(list.getChildAt(0).findViewById(R.id.tv_cancle_follow));
        // Both the toast and the empty list are required, since the toast alone would not show
        // that the row was removed.
        await(() -> "取关成功".equals(ShadowToast.getTextOfLatestToast()) && rows(list).size() == 0);
    }
}
