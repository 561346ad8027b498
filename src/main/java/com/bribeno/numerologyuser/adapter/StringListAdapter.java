/*
 * Binds a list of strings into item_string rows, setting each string as the text of tv_nick_name.
 */
package com.bribeno.numerologyuser.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;

import java.util.List;

public class StringListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The given list becomes the adapter's row data.
     */
    public StringListAdapter(Activity mActivity,List<String> bannerUrl) {
        super(R.layout.item_string, bannerUrl);
    }

    @Override
    protected void convert(BaseViewHolder vh, String item) {
        vh.setText(R.id.tv_nick_name,item);
    }
}
