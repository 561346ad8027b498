/*
 * Binds master entries into item_master rows showing name, consult count, good rate, deep price,
 * avatar, a status badge and tags. Tapping a row or its chat icon opens MasterPageActivity with
 * the entry id, unless shelvesStatus is "0", which shows a toast instead. The style flag sets the
 * row's top margin and hideStatus hides the badge. refreshData replaces or extends the list held
 * by BaseQuickAdapter and redraws it.
 */
package com.bribeno.numerologyuser.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.model.HomeBean;
import com.bribeno.numerologyuser.ui.activity.information.MasterPageActivity;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;
import com.bribeno.numerologyuser.util2.TextFormatter;

import java.util.List;

public class MasterListAdapter extends BaseQuickAdapter<HomeBean.DataBean, BaseViewHolder> {
    private BaseActivity activity;
    private String style;
    private boolean hideStatus;

    public MasterListAdapter(BaseActivity activity, String style, boolean hideStatus, List<HomeBean.DataBean> dataList) {
        super(R.layout.item_master, dataList);
        this.activity = activity;
        this.style = style;
        this.hideStatus = hideStatus;
        // The entry is looked up in getData() at click time, so it follows the current list after
        // refreshData.
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("0".equals(getData().get(position).getShelvesStatus())) {//0：下架
                    // The toast tells the user this teacher has been taken off the shelf and
                    // cannot serve them for now.
                    activity.showToast("该老师已经下架了,暂时不能为您服务");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", getData().get(position).getId());
                activity.launchActivity(intent, MasterPageActivity.class);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder vh, HomeBean.DataBean item) {
        LinearLayout llMasterRoot = vh.getView(R.id.ll_master_root);
        ImageView ivMasterChat = vh.getView(R.id.iv_master_chat);

        // Style "1" gets a 12dp top margin, converted to pixels for the device density. Any other
        // value, including null, gets no margin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if ("1".equals(style)) {
            layoutParams.setMargins(0, DisplayUtils.dpToPx(activity, 12), 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        llMasterRoot.setLayoutParams(layoutParams);

        // Falls back to the real name when the nickname is null or empty.
        vh.setText(R.id.tv_master_name, EmptyUtils.isEmptyString(item.getNickName()) ? item.getName() : item.getNickName());
        // The suffixes read "consultations" and "% positive reviews".
        vh.setText(R.id.tv_master_answer_quantity, item.getConsultNum() + "次咨询");
        vh.setText(R.id.tv_master_good_rate, item.getGoodRate() + "%好评");
        // An empty deepPrice is shown as "0". Any other text must parse as a float, for example
        // "88" becomes 88.0f before formatDecimal and formatMoney with the sizes 12 and 16.
        vh.setText(R.id.tv_master_price, TextFormatter.formatMoney(StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(item.getDeepPrice()) ? "0" : item.getDeepPrice())), 12, 16));
        ImageView ivMasterAvatar = vh.getView(R.id.iv_master_avatar);
        ImageLoader.loadRoundedImage(item.getHeader(), ivMasterAvatar, 4);


        TextView tvMasterStatus = vh.getView(R.id.tv_master_status);
        String liveStatus = item.getLiveStatus();
        String status = item.getStatus();
        if (hideStatus) {
            tvMasterStatus.setVisibility(View.GONE);
        } else {
            // A live status of "0" takes precedence, giving a "live" badge on the sunburst
            // background. Otherwise a status of "1" gives "online" on persian green, and anything
            // else gives "offline" on seagull. The badge shows only for live "0" or status "1" or
            // "2". For example, live "1" with status "2" shows "offline", while status "3" hides
            // the badge.
            tvMasterStatus.setVisibility("0".equals(liveStatus) || "1".equals(status) || "2".equals(status) ? View.VISIBLE : View.GONE);
            tvMasterStatus.setText("0".equals(liveStatus) ? "直播" : "1".equals(status) ? "在线" : "离线");
            tvMasterStatus.setBackgroundResource("0".equals(liveStatus) ? R.drawable.shape_text_round_bg_sunburst : "1".equals(status) ? R.drawable.shape_text_round_bg_persian_green : R.drawable.shape_text_round_bg_seagull);
        }

        LinearLayout llMasterTags = vh.getView(R.id.ll_master_tags);
        TagLayoutHelper.fillThreeTags(vh, item.getTwoTagLabel(), llMasterTags);
        // The listener is set again on every bind, capturing this row's item, so a recycled view
        // never opens a previous entry. It applies the same off-shelf check as the row click.
        ivMasterChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(item.getShelvesStatus())) {//0：下架
                    activity.showToast("该老师已经下架了,暂时不能为您服务");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                activity.launchActivity(intent, MasterPageActivity.class);
            }
        });

    }

    /**
     * Same rules as the banner refresh: true clears the list first, false appends, and a null or
     * empty list adds nothing but still redraws.
     */
    public void refreshData(List<HomeBean.DataBean> dataList, boolean updata) {
        if (updata) {
            getData().clear();
        }
        if (dataList != null && dataList.size() > 0) {
            getData().addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
