/*
 * Binds a list of card images into RecyclerView rows, taking each row's ImageView background from
 * the item's resource id. A single ItemScaleHelper, created in the constructor, gets the parent
 * and each new row in onCreateViewHolder, and on every bind it adjusts the row's spacing from its
 * position and the item count.
 */
package com.bribeno.numerologyuser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.model.StarListBean;
import com.bribeno.numerologyuser.carousel.ItemScaleHelper;

import java.util.List;

public class TarotCardAdapter extends RecyclerView.Adapter<TarotCardAdapter.StarViewHolder> {
    /**
     * Held by reference, so the count and the bound images follow whatever this list holds when
     * the view next asks.
     */
    private List<StarListBean> stars;
    private ItemScaleHelper itemHelper;

    public TarotCardAdapter(List<StarListBean> stars) {
        this.stars = stars;
        itemHelper = new ItemScaleHelper();
    }

    @Override
    public void onBindViewHolder(StarViewHolder holder, int position) {
        itemHelper.applyItemSpacing(holder.itemView , position, getItemCount());
        holder.icon.setBackgroundResource(stars.get(position).getResId());
    }

    @Override
    public int getItemCount() {
        return stars.size();
    }

    @Override
    public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tarot_card, parent, false);
        itemHelper.setItemWidth(parent , root);
        return new StarViewHolder(root);
    }

    public class StarViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;

        public StarViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_Header);
        }


    }
}
