/*
 * Shows one fixed exchange: the user's auto message with its time and read mark, plus the robot's
 * text or image reply if the target has already replied. initView reads the IMChatInfo extra and
 * sets the title, bubble widths, time and user bubble. It then calls showMasterReply when
 * lightReply is "1". Tapping the reply image zooms it into the full-screen PhotoView, and a long
 * press there offers to save a snapshot under the public DCIM folder. If the extra is missing, a
 * toast is shown and the views keep their layout defaults.
 */
package com.bribeno.numerologyuser.tencent.im.ui.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.dialog.ItemAdapter;
import cn.rallera.cplibrary.util.dialog.ListDialogBuilder;
import cn.rallera.cplibrary.util.dialog.ListItem;
import cn.rallera.cplibrary.util.dialog.impl.ListDialogFactory;
import cn.rallera.cplibrary.util.image.BitmapUtils;
import cn.rallera.cplibrary.util.time.DateUtils;
import cn.rallera.cplibrary.util.time.TimeHelper;
import cn.rallera.cplibrary.widget.imageview.photoview.PhotoView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.tencent.im.model.IMChatInfo;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.bribeno.numerologyuser.util2.AppActions;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.ViewSnapshot;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 自动回复机器人的消息展示页
 */
public class RobotActivity extends BaseActivity {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.tv_chat_time)
    TextView tvChatTime;//chat time
    @Bind(R.id.tv_is_read_user)
    TextView tvIsReadUser;//chat isRead
    @Bind(R.id.tv_content_user)
    TextView tvContentUser;//chat_context
    @Bind(R.id.iv_user)
    ImageView ivUser;//user head img
    @Bind(R.id.ll_user)
    LinearLayout llUser;//user chat info
    @Bind(R.id.iv_master)
    ImageView ivMaster;//masterHeadImg
    @Bind(R.id.tv_content_master)
    TextView tvContentMaster;//master chat text info
    @Bind(R.id.tv_is_read_master)
    TextView tvIsReadMaster;
    @Bind(R.id.ll_user_master)
    LinearLayout llUserMaster;//master reply
    @Bind(R.id.iv_img_master)
    ImageView ivImgMaster;//master chat img info
    @Bind(R.id.iv_large)
    PhotoView ivLarge;//全屏展示大图
    @Bind(R.id.container)
    LinearLayout container;

    /**
     * Filled in initView from the nickname or name; stays null when the extra is missing.
     */
    private String title;
    /**
     * Set once in initView; showMasterReply and onViewClicked read it without a null check.
     */
    private IMChatInfo chatInfo;
    /**
     * Released in onDestroy when non-null; nothing in this class assigns it.
     */
    private TimeHelper loader;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot;
    }


    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    /**
     * Flips the user's message to read and loads the head image and reply image when their URLs
     * are non-empty. It then shows exactly one of image or text, depending on pageFrom.
     */
    private void showMasterReply() {
        tvIsReadUser.setText("已读");
        if (!EmptyUtils.isEmptyString(chatInfo.getTargetHeadImg()))
            ImageLoader.loadImage(getActivity(), chatInfo.getTargetHeadImg(), ivMaster);
        tvContentMaster.setText(chatInfo.getRobot_txt_reply());
        if (!EmptyUtils.isEmptyString(chatInfo.getRobot_img_reply()))
            ImageLoader.loadImage(getActivity(), chatInfo.getRobot_img_reply(), ivImgMaster);
        // Example: pageFrom FW shows ivImgMaster and hides the text; any other value, null
        // included, shows the text and hides the image.
        if (chatInfo.getPageFrom()== ChatActivity.PageFrom.FW) {
            ivImgMaster.setVisibility(View.VISIBLE);
            tvContentMaster.setVisibility(View.GONE);
        }else {
            ivImgMaster.setVisibility(View.GONE);
            tvContentMaster.setVisibility(View.VISIBLE);
        }
        llUserMaster.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // A long press on the zoomed image opens a one-item list with a cancel button.
        ivLarge.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                List<ListItem> listItems = new ArrayList<>();
                listItems.add(new ListItem("保存图片"));
                ListDialogBuilder.Builder builder = ListDialogFactory.Creator.create(getActivity(), listItems);
                builder.setItemTextSize(16);
                builder.setItemHeight(46);
                builder.setShowCancel(true);
                builder.build().show(new ListDialogBuilder.DialogCallback() {
                    @Override
                    public void onItemClick(ItemAdapter adapter, View itemView, int position) {
                        // Position is not checked because the list holds only the save item; the
                        // bitmap is taken from the view as drawn, not from the image URL.
                        Bitmap bmp = ViewSnapshot.getViewBitmap(ivLarge);
                        // Target folder is DCIM/fxj/ on shared storage, ending in a separator so
                        // the file name can follow directly.
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                .getAbsolutePath() + File.separator + "fxj" + File.separator;
                        // The current time string is the file name, so each save makes a new file;
                        // the toast appears only when saveBitmap reports success.
                        if (BitmapUtils.saveBitmap(getActivity(), path, bmp, DateUtils.getCurrentTime() + ""))
                            showToast("已保存到相册");
                    }

                    @Override
                    public void cancel() {

                    }
                });

                return true;
            }
        });
    }

    @Override
    public void initView() {
        // The key must match the one the opening screen used when putting the extra.
        chatInfo = (IMChatInfo) getIntent().getSerializableExtra("imChatInfo");
        if (chatInfo == null) {
            showToast("大师不在线！");
            return;
        }
        // A non-empty nickname wins; for example, nickname "" and name "A" gives the title "A".
        title = EmptyUtils.isEmptyString(chatInfo.getTargetNickName()) ? chatInfo.getTargetName() : chatInfo.getTargetNickName();
        // The reply stays hidden unless the lightReply check at the end calls showMasterReply.
        llUserMaster.setVisibility(View.GONE);
        ivLarge.enableZoom();
        // Width caps: screen width minus 107dp for the user text, minus 72dp for the reply text,
        // and a third of the screen for the reply image. For example, a 1080px screen at 3px per
        // dp gives 759px, 864px and 360px.
        int maxWidth = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 107.0F));
        int masterMaxWidth = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 72.0F));
        tvContentUser.setMaxWidth(maxWidth);
        tvContentMaster.setMaxWidth(masterMaxWidth);
        ivImgMaster.setMaxWidth((DisplayUtils.getScreenWidth(getActivity()) / 3));

        // A null pattern is passed; when parsing yields null the raw string is shown, otherwise
        // TUIKit's formatted time text.
        Date date = DateUtils.parseDate(null, chatInfo.getTime_autoInfo());
        tvChatTime.setText(date == null ? chatInfo.getTime_autoInfo() : DateTimeUtil.getTimeFormatText(date));

        // The user's own head image comes from the application and is skipped when empty.
        if (!EmptyUtils.isEmptyString(baseApplication.getHeader()))
            ImageLoader.loadImage(getActivity(), baseApplication.getHeader(), ivUser);
        tvContentUser.setText(chatInfo.getAutoInfo());
        // Starts unread; showMasterReply changes it to read.
        tvIsReadUser.setText("未读");

        // Constant first, so a null lightReply simply compares false.
        if ("1".equals(chatInfo.getLightReply()))
            showMasterReply();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loader != null) loader.release();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    @OnClick(R.id.iv_img_master)
    public void onViewClicked() {
        // Animates from the small reply image into ivLarge within container, then loads the reply
        // image URL into ivLarge with the application context.
        AppActions.setupZoomImage(container, ivImgMaster, -1, null, ivLarge);
        ImageLoader.loadImageWithAppContext(chatInfo.getRobot_img_reply(), ivLarge);
    }
}
