/*
 * Robolectric tests for the message lists and the chat entry points: system messages, opening a
 * chat through AppActions.openChat, consult rows, robot replies, and opened push notifications.
 * Most tests log in and grant chat permissions through grantedScreen, which also supplies the host
 * activity for openChat and saveOrder. Chat targets are built with withMaster, which sets the
 * master's id, nickname and the question text the chat opens with.
 */
package com.bribeno.numerologyuser.ui.activity.message;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.layOut;
import static com.bribeno.numerologyuser.testing.StandInServer.rows;
import static com.bribeno.numerologyuser.testing.StandInServer.saveOrder;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.model.GetPersonalMessageBean;
import com.bribeno.numerologyuser.tencent.im.model.IMChatInfo;
import com.bribeno.numerologyuser.tencent.im.ui.activity.RobotActivity;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.util.jpush.MyJPushReceiver;
import com.bribeno.numerologyuser.util2.AppActions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import cn.jpush.android.api.JPushInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesAndChatTest {

    @BeforeClass
    public static void server() {
        StandInServer.get();
    }

    /**
     * Logs in, grants chat permissions and opens the consult message list (messageType "4"),
     * returning it as a live activity that can start other screens.
     */
    private static BaseActivity grantedScreen(String phone) {
        StandInServer.logIn(phone);
        StandInServer.grantChatPermissions();
        Intent intent = new Intent().putExtra("messageType", "4");
        return Robolectric.buildActivity(InfoConsultActivity.class, intent).setup().get();
    }

    /**
     * Builds a consult chat target for the given master id; a null id is used to test the refusal
     * path.
     */
    private static IMChatInfo withMaster(String id) {
        IMChatInfo info = new IMChatInfo();
        info.setTargetId(id);
        info.setTargetNickName("清心老师");
        info.setAutoInfo("我的问题：今年会遇到正缘吗？");
        info.setPageType(ChatActivity.PageType.consult);
        return info;
    }

    @Test
    public void aSystemMessageIsListedUnderItsType() {
        StandInServer.logIn("13100000012");
        Intent intent = new Intent().putExtra("messageType", "0");
        InfoListActivity activity = Robolectric.buildActivity(InfoListActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Polls the adapter's data because the list loads asynchronously and no rows need to be
        // laid out to read it.
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("欢迎", ((GetPersonalMessageBean.DataBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getMessageTitle());
    }

    @Test
    public void aChatOpensWithTheOrdersTextAndSendsATypedMessage() {
        BaseActivity screen = grantedScreen("13100000013");
        AppActions.openChat(screen, new LoginHelper(screen), withMaster("1"));
        // openChat starts the chat asynchronously; peek leaves the Intent in the queue so the next
        // line can still take it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        ChatLayout layout = (ChatLayout) chat.findViewById(R.id.chat_layout);
        // In the title bar, child 1 holds the title text, which must be the target's nickname.
        assertEquals("清心老师", ((TextView) ((android.view.ViewGroup) layout.getTitleBar()).getChildAt(1)).getText().toString());
        // The chat opens with one message already in it, the order text given in setAutoInfo.
        assertEquals(1, layout.getChatManager().getMessages().size());
        // Child 0 of the input layout is the text field, and child 1 is the send button clicked
        // below.
        EditText input = (EditText) ((android.view.ViewGroup) layout.getInputLayout()).getChildAt(0);
        input.setText("谢谢老师");
        click(((android.view.ViewGroup) layout.getInputLayout()).getChildAt(1));
        // After sending, the message list holds the opening message and the typed one.
        assertEquals(2, layout.getMessageLayout().getAdapter().getItemCount());

        TUIKit.forceOffline();
        // Forcing the client offline must raise a dialog on the open chat.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aConsultMessageRowOpensTheChatWithItsMaster() {
        InfoConsultActivity screen = (InfoConsultActivity) grantedScreen("13100000015");
        saveOrder(screen, "3");
        // The order was saved after the list was first loaded, so the list is refreshed to show
        // it.
        screen.onRefresh();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        await(() -> rows(list).size() == 1);
        layOut(list);
        click(list.getChildAt(0));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The row hands the chat target on as a serializable extra, which must name master "1" and
        // the consult page type.
        IMChatInfo info = (IMChatInfo) shadowOf(screen).getNextStartedActivity().getSerializableExtra("imChatInfo");
        assertEquals("1", info.getTargetId());
        assertEquals(ChatActivity.PageType.consult, info.getPageType());
    }

    @Test
    public void noTargetIsRefusedAndARobotOrderOpensItsReply() {
        BaseActivity screen = grantedScreen("13100000014");
        AppActions.openChat(screen, new LoginHelper(screen), withMaster(null));
        // With no target id, no chat is opened and the master-offline toast is shown.
        await(() -> "大师不在线~".equals(ShadowToast.getTextOfLatestToast()));

        IMChatInfo robot = withMaster("3");
        robot.setRobot(true);
        robot.setLightReply("1");
        robot.setRobot_txt_reply("近期宜守不宜攻。");
        robot.setPageFrom(ChatActivity.PageFrom.FW);
        robot.setRobot_img_reply(StandInServer.get().getBaseUrl() + "img/light.png");
        AppActions.openChat(screen, new LoginHelper(screen), robot);
        // A robot target opens RobotActivity at once, with no wait, unlike a chat with a live
        // master.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RobotActivity.class.getName(), next.getComponent().getClassName());
        RobotActivity reply = Robolectric.buildActivity(RobotActivity.class, next).setup().get();
        assertEquals("近期宜守不宜攻。", ((TextView) reply.findViewById(R.id.tv_content_master)).getText().toString());
        // the image reply opens full screen over the chat
        click(reply.findViewById(R.id.iv_img_master));
        View large = reply.findViewById(R.id.iv_large);
        // Tapping the image enlarges it with an animation, so the test waits until the view is
        // both visible and at full vertical scale.
        await(() -> large.getVisibility() == View.VISIBLE && large.getScaleY() == 1f);
    }

    @Test
    public void anOpenedNotificationOpensItsMessageList() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The notification's extras JSON carries the message type that selects the list to open.
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"messageType\":\"1\"}");
        new MyJPushReceiver().onReceive(app, push);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("messageType"));
        // The receiver starts the screen from the application context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
