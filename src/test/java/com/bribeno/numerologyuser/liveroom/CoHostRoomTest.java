package com.bribeno.numerologyuser.liveroom;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.ui.activity.gash.LivePlayActivity;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoHostRoomTest {

    @Test
    public void joiningAsCoHostPublishesAndTheTogglesReachTheRoom() {
        Intent intent = new Intent().putExtra("roomId", "1001").putExtra("userId", "1000")
                .putExtra("userSig", "sig").putExtra("remoteUserId", "1");
        LivePlayActivity room = Robolectric.buildActivity(LivePlayActivity.class, intent).setup().get();
        TRTCCloud trtc = TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication());
        assertEquals(1001, trtc.getParams().roomId);
        await(() -> "1".equals(((com.tencent.rtmp.ui.TXCloudVideoView) room.findViewById(R.id.anchor_video_view)).getStreamId()));

        click(room.findViewById(R.id.btnSwitchCamera));
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, trtc.getRole());
        assertTrue(trtc.isLocalAudio());
        assertEquals(400, trtc.getVideoEncoderParam().videoBitrate);

        // the room was entered as audience: the sound button mutes the anchor
        click(room.findViewById(R.id.btnSetting));
        assertTrue(trtc.isRemoteAudioMuted("1"));
        boolean front = trtc.isFrontCamera();
        click(room.findViewById(R.id.btnCustomMsg));
        assertEquals(!front, trtc.isFrontCamera());

        click(room.findViewById(R.id.btnSwitchCamera));
        assertEquals(TRTCCloudDef.TRTCRoleAudience, trtc.getRole());
    }
}
