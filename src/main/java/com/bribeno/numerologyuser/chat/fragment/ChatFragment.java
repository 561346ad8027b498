/*
 * Shows a TUIKit chat screen inside a fragment. On every resume it reads a ChatInfo and an
 * IMChatInfo from the arguments, builds the ChatLayout and its title bar in initView, and lets
 * ChatInputConfigurator set up the input for the page type. It then sends the IMChatInfo auto text
 * once per fragment instance. Picking a group member for the input goes out to
 * StartGroupMemberSelectActivity and comes back through onActivityResult. Pausing stops audio
 * playback, and destroying the fragment exits the chat.
 */
package com.bribeno.numerologyuser.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.chat.helper.ChatInputConfigurator;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.tencent.im.model.IMChatInfo;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class ChatFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; initView looks up the chat layout inside it, so onCreateView must
     * have run first.
     */
    private View rootView;
    private ChatLayout chatLayout;
    private ChatInfo chatInfo;
    /**
     * Rebuilt on every onResume, because initView also reruns each time the fragment resumes.
     */
    private ChatInputConfigurator presenter;
    private TitleBarLayout titleBar;
    /**
     * Kept across onResume calls so the auto message goes out only once, even though the view
     * setup reruns.
     */
    private boolean hasSentAuto;
    private ChatActivity.PageType pageType;
    private IMChatInfo imChatInfo;

    private void initView() {
        chatLayout = rootView.findViewById(R.id.chat_layout);
        // 单聊组件的默认UI和交互初始化
        chatLayout.initDefault();
        // 传入单聊的参数
        chatLayout.setChatInfo(chatInfo);

        // 标题栏的设置
        titleBar = chatLayout.getTitleBar();
        // The chat name goes in the middle, the right title is cleared, and the right icon is
        // hidden, so the bar shows only the back arrow and the name.
        titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setLeftIcon(R.drawable.navigationbar_back);
        titleBar.setBackgroundColor(getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.white));
        titleBar.getRightIcon().setVisibility(View.GONE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        // Only a chat whose type equals 1 gets a right-title click handler; for other types, taps
        // there do nothing.
        if (1 == chatInfo.getType()) {
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEndSessionDialog();
                }
            });
        }

        // 消息列表事件
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // 因为adapter中第一条为加载条目，位置需减1
                if (imChatInfo.getPageType() == ChatActivity.PageType.record) {
                    // Record pages show no pop-up menu on long press; every other page type does.
                    return;
                }
                MessageLayout messageLayout = chatLayout.getMessageLayout();
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });
        // input 的一些事件
        InputLayout inputLayout = chatLayout.getInputLayout();

        inputLayout.setStartActivityListener(new InputLayout.onStartActivityListener() {
            @Override
            public boolean handleStartGroupLiveActivity() {
                // Returns true for a group live request and starts no activity.
                return true;
            }

            @Override
            public void onStartGroupMemberSelectActivity() {
                // The launch goes through the fragment, so the result reaches this fragment's
                // onActivityResult with request code 1.
                Intent intent = new Intent(BaseApplication.getInstance(), StartGroupMemberSelectActivity.class);
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setId(chatInfo.getId());
                groupInfo.setChatName(chatInfo.getChatName());
                intent.putExtra("groupInfo", groupInfo);
                ChatFragment.this.startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 群成员选择结果
        if (requestCode == 1 && resultCode == 3){
            // Only request code 1 with result code 3 gets here; the chosen member's name card and
            // id are passed to the input, which updates its text from them.
            String userId = data.getStringExtra("user_id_select");
            String userCard = data.getStringExtra("user_namecard_select");
            chatLayout.getInputLayout().updateInputText(userCard, userId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.chat_demo_fragment, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatLayout != null) {
            // chatLayout stays null if initView never ran, for example when the arguments held no
            // chatInfo, so exitChat is only called on a built layout.
            chatLayout.exitChat();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is playing so it does not keep playing after the screen
        // leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        // The arguments must hold "imChatInfo", since its page type is read before chatInfo is
        // checked; a missing "chatInfo" skips all setup.
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        imChatInfo = (IMChatInfo) bundle.getSerializable("imChatInfo");
        pageType = imChatInfo.getPageType();
        if (chatInfo == null) {
            return;
        }
        // This runs on each resume, so the layout, title bar listeners and input configuration are
        // set up again every time the fragment comes back.
        initView();
        presenter = new ChatInputConfigurator(getActivity());
        presenter.configureInput(chatLayout, pageType);
        LogUtils.logInfo("", "imChatInfo="+imChatInfo+",,hasSendAuto="+hasSentAuto);

        // The flag is set before sending, so a later resume skips this block even when the same
        // auto text is still in the arguments.
        if (!EmptyUtils.isEmptyString(imChatInfo.getAutoInfo()) && !hasSentAuto){
            hasSentAuto = true;
            MessageInfo msg = MessageInfoUtil.buildTextMessage(imChatInfo.getAutoInfo());
            chatLayout.sendMessage(msg,false);
            LogUtils.logInfo("", "Extra="+msg.getExtra());
            LogUtils.logInfo("", "msg="+msg);
        }
    }

    private void showEndSessionDialog(){
        // The dialog opens only when the right title reads exactly "结束会话"; any other text makes
        // the click return without doing anything.
        String title=titleBar.getRightTitle().getText().toString();
        if (!"结束会话".equals(title))return;
        DialogUtils.showTwoButtonDialog(getActivity(), "温馨提示", "结束会话后，将无法再和用户沟通，是否继续？", "取消", "继续", new DialogUtils.CancelableListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancel() {

            }
        });
    }
}
