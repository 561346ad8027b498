/*
 * Drives the audience screens against the local server: buying a locked video, where the payment
 * is left undone and only an EventBus event closes the pay screen, then a live room's title,
 * comment stream and follow button, and finally the buy records that open a room once the
 * permissions are granted. Each test logs in its own phone, and videos are built from JSON the way
 * the server sends them.
 */
package com.bribeno.numerologyuser.liveroom;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static com.bribeno.numerologyuser.testing.StandInServer.layOut;
import static com.bribeno.numerologyuser.testing.StandInServer.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.event.StringHolder;
import com.bribeno.numerologyuser.liveroom.ui.audience.TCAudienceActivity;
import com.bribeno.numerologyuser.liveroom.ui.audience.VideoPayActivity;
import com.bribeno.numerologyuser.liveroom.ui.audience.VideoPayInfoActivity;
import com.bribeno.numerologyuser.model.VideoPayDetailBean;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.ui.activity.person.BuyRecordActivity;
import com.bribeno.numerologyuser.util.video.SampleCoverVideo;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.Gson;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    @BeforeClass
    public static void server() {
        StandInServer.get();
    }

    /**
     * Builds the Parcelable or Serializable bean the screen reads from its "data" extra, from the
     * same JSON shape the server returns.
     */
    private static VideoPayDetailBean.DataBean video(String json) {
        return new Gson().fromJson(json, VideoPayDetailBean.DataBean.class);
    }

    @Test
    public void aLockedVideoOffersTheBuyButtonWhosePaymentStaysUnpaidHere() {
        StandInServer.logIn("12900000017");
        // isFree "1" with isBuy "0" makes a locked video: the buy button shows and the player's
        // start button is disabled.
        VideoPayDetailBean.DataBean locked = video("{\"id\":\"2\",\"type\":\"1\",\"title\":\"塔罗入门课\",\"isFree\":\"1\",\"isBuy\":\"0\",\"price\":\"9.90\",\"videoUrl\":\"video/sample.mp4\",\"masterName\":\"清心老师\"}");
        Intent intent = new Intent().putExtra("data", locked);
        VideoPayInfoActivity activity = Robolectric.buildActivity(VideoPayInfoActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_buy).getVisibility());
        assertFalse(((SampleCoverVideo) activity.findViewById(R.id.video)).getStartButton().isEnabled());
        click(activity.findViewById(R.id.btn_buy));
        // getNextStartedActivity consumes the intent, so the pay screen is built from exactly what
        // the click started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPayActivity.class.getName(), next.getComponent().getClassName());
        VideoPayActivity pay = Robolectric.buildActivity(VideoPayActivity.class, next).setup().get();
        click(pay.findViewById(R.id.rb_wx));
        click(pay.findViewById(R.id.tv_sure));
        // Choosing that payment method without its app installed only shows a toast, and the pay
        // screen stays open.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // The success event posted over EventBus is the only thing that finishes the pay screen in
        // this test.
        EventBus.getDefault().post(new StringHolder("支付成功"));
        assertTrue(pay.isFinishing());

        // isBuy "1" turns the price text into the bought label, hides the buy button and enables
        // playback.
        VideoPayDetailBean.DataBean bought = video("{\"id\":\"3\",\"type\":\"1\",\"title\":\"事业规划三步走\",\"isFree\":\"1\",\"isBuy\":\"1\",\"price\":\"0\",\"videoUrl\":\"video/sample.mp4\"}");
        VideoPayInfoActivity owned = Robolectric.buildActivity(VideoPayInfoActivity.class, new Intent().putExtra("data", bought)).setup().get();
        assertEquals("已购买", ((TextView) owned.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, owned.findViewById(R.id.btn_buy).getVisibility());
        assertTrue(((SampleCoverVideo) owned.findViewById(R.id.video)).getStartButton().isEnabled());
    }

    /** The texts the view draws now. */
    private static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void theLiveRoomShowsItsAnchorAndACommentAndFollowsTheAnchor() {
        StandInServer.logIn("12900000018");
        // group_id is an int extra, while the other values are strings.
        Intent intent = new Intent().putExtra("room_title", "情感直播间").putExtra("group_id", 1001)
                .putExtra("pusher_id", "1").putExtra("pusher_name", "清心老师").putExtra("liveNumber", "35");
        TCAudienceActivity room = Robolectric.buildActivity(TCAudienceActivity.class, intent).setup().get();
        assertEquals("情感直播间", ((TextView) room.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("清心老师", ((TextView) room.findViewById(R.id.tv_name)).getText().toString());

        ((EditText) room.findViewById(R.id.et_message)).setText("老师好");
        click(room.findViewById(R.id.btn_send));
        DanmakuView comments = (DanmakuView) room.findViewById(R.id.danmaku_view);
        // the comment comes on screen half a second on
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Matched by suffix, so the test still passes if the drawn string holds more text
            // before the message.
            return drawnTexts(comments).stream().anyMatch(text -> text.endsWith("老师好"));
        });

        click(room.findViewById(R.id.tv_attention));
        TextView follow = (TextView) room.findViewById(R.id.tv_attention);
        await(() -> "已关注".contentEquals(follow.getText()));
    }

    @Test
    public void aBoughtLiveIsListedInTheBuyRecordsAndOpensItsRoom() {
        StandInServer.logIn("12900000019");
        // billing never pays here: the purchase is the test's own
        StandInServer.get().recordPurchase(BaseApplication.getInstance().getUserId(), "1");
        BuyRecordActivity records = Robolectric.buildActivity(BuyRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recyclerView);
        await(() -> rows(list).size() == 1);
        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) would be
        // null.
        layOut(list);
        assertEquals("情感直播间", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        // never asked yet: the system prompt, not the settings dialog. The library keeps the
        // first application it saw; each test here has a new one, as each start of the app does.
        Utils.init(RuntimeEnvironment.getApplication());
        click(list.getChildAt(0));
        // Either outcome stops the wait: a started activity, here the permission request, or a
        // dialog.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        assertNull(ShadowDialog.getLatestDialog());
        // UtilsTransActivity is how the library asks for permissions, so the first click stops
        // there without opening the room.
        assertEquals(UtilsTransActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        StandInServer.grantChatPermissions();
        // With the permissions granted, the same row now goes through the live login to the room.
        click(list.getChildAt(0));
        // the live login, then the room
        await(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent room = shadowOf(records).getNextStartedActivity();
        assertEquals(TCAudienceActivity.class.getName(), room.getComponent().getClassName());
        // The room's int group_id comes from the bought live's record, here 1001.
        assertEquals(1001, room.getIntExtra("group_id", 0));
    }
}
