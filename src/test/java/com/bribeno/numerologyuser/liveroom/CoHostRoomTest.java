/*
 * Drives LivePlayActivity against the local server that StandInServer starts: one test joins as
 * co-host and flips the room toggles, the other follows the anchor and reads the result from
 * another screen. Views are found by id, and StandInServer.click() and await() run the main looper
 * so the posted work and the server replies land before each assert.
 */
package com.bribeno.numerologyuser.liveroom;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static com.bribeno.numerologyuser.testing.StandInServer.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.model.MyAttentionBean;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.ui.activity.gash.LivePlayActivity;
import com.bribeno.numerologyuser.ui.activity.person.MyAttentionActivity;
import com.bribeno.numerologyuser.widget.LiveSubVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CoHostRoomTest {

    /**
     * Starts the server once and sets the base URL property before any activity builds its API
     * client.
     */
    @BeforeClass
    public static void server() {
        StandInServer.get();
    }

    /**
     * The extras name room 1001 and the local user, and remoteUserId "1" is the anchor whose
     * stream the first test waits for.
     */
    private static LivePlayActivity room() {
        Intent intent = new Intent().putExtra("roomId", "1001").putExtra("userId", "1000")
                .putExtra("userSig", "sig").putExtra("remoteUserId", "1");
        return Robolectric.buildActivity(LivePlayActivity.class, intent).setup().get();
    }

    @Test
    public void joiningAsCoHostPublishesAndTheTogglesReachTheRoom() {
        LivePlayActivity room = room();
        TXCloudVideoView anchor = (TXCloudVideoView) room.findViewById(R.id.anchor_video_view);
        // The anchor's stream id arrives asynchronously, so the test waits until it matches the
        // remoteUserId extra.
        await(() -> "1".equals(anchor.getStreamId()));

        LiveSubVideoView self = (LiveSubVideoView) room.findViewById(R.id.link_mic_self_preview);
        View coHost = room.findViewById(R.id.btnSwitchCamera);
        // btnSwitchCamera toggles co-hosting here: the first click shows the self preview with the
        // local stream and reveals btnCustomMsg.
        click(coHost);
        assertEquals(View.VISIBLE, self.getVisibility());
        assertEquals("local", self.getVideoView().getStreamId());
        assertEquals(View.VISIBLE, room.findViewById(R.id.btnCustomMsg).getVisibility());

        click(room.findViewById(R.id.btnSetting));
        assertTrue(room.findViewById(R.id.btnSetting).isSelected());
        click(room.findViewById(R.id.btnShareLink));
        assertEquals(View.VISIBLE, room.findViewById(R.id.anchor_mute_video_default).getVisibility());

        // A second click on the same button leaves co-hosting and hides both views again.
        click(coHost);
        assertEquals(View.GONE, self.getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.btnCustomMsg).getVisibility());
    }

    @Test
    public void followingTheAnchorPutsHimInTheAttentionListAndHisServicesShow() {
        // A phone used by no other test shown, so the attention list below is expected to hold
        // just this one follow.
        StandInServer.logIn("12900000021");
        LivePlayActivity room = room();
        TextView follow = (TextView) room.findViewById(R.id.tvAttention);
        click(follow);
        await(() -> "已关注".contentEquals(follow.getText()));

        // A separate screen reloads the follows from the server, which proves the follow was saved
        // there and not only shown on the button.
        MyAttentionActivity attention = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        RecyclerView list = (RecyclerView) attention.findViewById(R.id.recyclerView);
        await(() -> rows(list).size() == 1);
        assertEquals("清心老师", ((MyAttentionBean.DataBean.MasterInfoListBean) rows(list).get(0)).getNickName());

        click(room.findViewById(R.id.ivShopCar));
        // The services dialog appears after a request, so the test waits for it to be showing
        // before reading its list.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView services = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(2, rows(services).size());
    }
}
