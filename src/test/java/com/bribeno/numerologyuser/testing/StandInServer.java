package com.bribeno.numerologyuser.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.model.LoginBean;
import com.bribeno.numerologyuser.model.OrderInfoBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The stand-in server, started once for the test run, with the app pointed at it; and a wait
 * that runs the main looper until a condition holds.
 */
public final class StandInServer {
    private static StubServer server;

    private StandInServer() {
    }

    /**
     * synchronized, so only one server is started and numerology.baseUrl is set once for the whole
     * run.
     */
    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer(0);
            } catch (java.io.IOException e) {
                // Wrapped as unchecked, so callers, including @BeforeClass methods, need no throws
                // clause.
                throw new IllegalStateException(e);
            }
            server.start();
            System.setProperty("numerology.baseUrl", server.getBaseUrl());
        }
        return server;
    }

    /** Logs the phone in on the server and keeps the session as the app does after its login. */
    public static void logIn(String phone) {
        StubServer server = get();
        // The SMS code must be requested first; getSentCode reads back the code the server sent.
        post(server.getBaseUrl() + "api/ml/userLogin/sendSms?phone=" + phone + "&userType=2", "");
        String json = post(server.getBaseUrl() + "api/ml/userLogin/phoneLogin",
                "phone=" + phone + "&code=" + server.getSentCode(phone) + "&registrationId=&userType=2");
        // Saving the login response as the app does makes later requests carry this user.
        BaseApplication.getInstance().saveLogin(new Gson().fromJson(json, LoginBean.class), null);
    }

    /**
     * Returns the response body. A failed connection or an HTTP error status surfaces as
     * IllegalStateException, since getInputStream throws then.
     */
    private static String post(String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Clicks the view and runs what the click posted, which includes ButterKnife's re-enabling of
     * clicks (left unrun, every later click in the run would be ignored).
     */
    public static void click(View view) {
        // Without the idle, tasks the click posted stay queued and their effects are not yet
        // visible to the next assertion.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a list whose adapter is a BaseQuickAdapter. */
    public static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }

    /** Lays a list out on a tall screen, so its rows exist as child views. */
    public static void layOut(RecyclerView list) {
        // 0 is an UNSPECIFIED measure spec, so the list measures without a size limit.
        list.measure(0, 0);
        // 4000 pixels of height lets every row these tests use be laid out as a child.
        list.layout(0, 0, 480, 4000);
    }

    /** Runs the main looper until condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time. A condition that already holds returns before any idle.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives background threads time to deliver responses to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Saves an order with master "1" for the logged-in user, in the given status. */
    public static void saveOrder(BaseActivity screen, String status) {
        // Type "2", master "1".
        saveOrder(screen, "2", "1", status);
    }

    /**
     * Saves an order of the type for the logged-in user; with no master it comes, as a light
     * order does, without a master or a price.
     */
    public static OrderInfoBean.DataBean saveOrder(BaseActivity screen, String type, String gmId, String status) {
        AllOrderParameterBean order = new AllOrderParameterBean();
        order.setType(type);
        // With a null gmId, neither a master nor a price is set.
        if (gmId != null) {
            order.setGmId(gmId);
            order.setPrice("99.00");
        }
        order.setUserId(BaseApplication.getInstance().getUserId());
        order.setTwoTag("love");
        order.setSource("1");
        order.setOrderStatus(status);
        // The reference is written in onSuccess on the main looper and read by the wait below.
        final AtomicReference<OrderInfoBean.DataBean> saved = new AtomicReference<>();
        ApiClient.createOrderFromParams(order).subscribe(new BaseLoadPresenter<OrderInfoBean>(screen) {
            @Override
            protected void onSuccess(OrderInfoBean bean) {
                saved.set(bean.getData());
            }
        });
        // Returns only after onSuccess. A failing request ends in the ten-second timeout instead.
        await(() -> saved.get() != null);
        return saved.get();
    }

    /** Grants what LoginHelper asks before it logs in to IM. */
    public static void grantChatPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }
}
