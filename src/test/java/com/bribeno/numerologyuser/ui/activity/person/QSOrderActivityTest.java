package com.bribeno.numerologyuser.ui.activity.person;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.model.OrderInfoBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class QSOrderActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.get();
    }

    @Test
    public void savedOrderIsListedUnderItsStatusAndARefundMovesIt() {
        StandInServer.logIn("13700000001");
        final QSOrderActivity activity = Robolectric.buildActivity(QSOrderActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);

        AllOrderParameterBean order = new AllOrderParameterBean();
        order.setType("1");
        order.setGmId("2");
        order.setUserId(BaseApplication.getInstance().getUserId());
        order.setTwoTag("work");
        order.setQuestion("今年适合跳槽吗？");
        order.setPrice("9.90");
        order.setSource("2");
        order.setOrderStatus("1");
        final AtomicReference<String> orderId = new AtomicReference<>();
        ApiClient.createOrderFromParams(order).subscribe(new BaseLoadPresenter<OrderInfoBean>(activity) {
            @Override
            protected void onSuccess(OrderInfoBean bean) {
                orderId.set(bean.getData().getId());
            }
        });
        await(() -> orderId.get() != null);

        click(activity.findViewById(R.id.rb_done));
        click(activity.findViewById(R.id.rb_answer));
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);

        final AtomicReference<String> refunded = new AtomicReference<>();
        ApiClient.fetchRefund(orderId.get(), "不想咨询了", "").subscribe(new BaseLoadPresenter<BaseBean>(activity) {
            @Override
            protected void onSuccess(BaseBean bean) {
                refunded.set(bean.getCode());
            }
        });
        await(() -> refunded.get() != null);
        click(activity.findViewById(R.id.rb_refund));
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        click(activity.findViewById(R.id.rb_answer));
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 0);
        assertEquals("200", refunded.get());
    }
}
