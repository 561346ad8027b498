/*
 * Renders a list of dictionary entries as selectable filter rows and highlights the row whose
 * dictLabel equals the stored selected label. The selection lives only in selectedLabel.
 * setSelectedLabel stores it without redrawing anything, so a caller changes it and then calls
 * refresh or setData, which both call notifyDataSetChanged to rebind every row.
 */
package com.bribeno.numerologyuser.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.model.GashSelectBean;
import com.tencent.qcloud.tim.uikit.R;
import cn.rallera.cplibrary.util.DrawableUtils;

import java.util.List;

public class DictFilterAdapter extends BaseQuickAdapter<GashSelectBean.DataBean, BaseViewHolder> {

    private BaseActivity activity;

    /**
     * Compared with each item's dictLabel in convert; while it is null, no row with a non-null
     * label is drawn as selected.
     */
    private String selectedLabel;

    public DictFilterAdapter(BaseActivity activity, List<GashSelectBean.DataBean> occupation) {
        super(R.layout.item_gash_category, occupation);

        this.activity = activity;
    }

    public void refresh(int pos) {
        notifyDataSetChanged();
    }

    public String getSelectedLabel() {
        return selectedLabel;
    }

    @Override
    protected void convert(BaseViewHolder helper, GashSelectBean.DataBean item) {
        TextView tv = helper.getView(R.id.tv_name);

        // Both branches set the background, text colour and drawable, so a recycled row never
        // keeps the previous item's selected look.
        if (item.getDictLabel().equals(getSelectedLabel())) {
            tv.setBackgroundResource(R.color.bg_leave_appointment_selected);
            tv.setTextColor(activity.getResources().getColor(R.color.blue_100));
            DrawableUtils.setDrawable(activity, activity.getResources().getDrawable(R.drawable.ic_selected), tv, 0);
        } else {
            tv.setBackgroundResource(R.color.white);
            tv.setTextColor(activity.getResources().getColor(R.color.gray_85));
            DrawableUtils.setDrawable(activity, activity.getResources().getDrawable(R.drawable.select_filter), tv, 0);
        }

        tv.setText(item.getDictLabel());

    }

    /**
     * With isClear false, the new items are appended after the existing ones. A null or empty list
     * adds nothing but still triggers a full rebind, so setData(null, true) simply empties the
     * list.
     */
    public void setData(List data, boolean isClear) {
        if (isClear) {
            getData().clear();
        }
        if (data != null && data.size() > 0) {
            getData().addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }
}
