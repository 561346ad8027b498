/*
 * Builds small UI pieces from server data. Lists of dream or hot-search titles become chip
 * TextViews inside a FlexboxLayout, and comma-separated labels fill up to three TextViews. A
 * scroll listener lets pull-to-refresh start only at the top. Each fill method resets every view
 * it owns before showing the new data, so recycled or redrawn views do not keep stale content.
 */
package com.bribeno.numerologyuser.util2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.model.DreamSearchBean;
import com.bribeno.numerologyuser.model.HotSearchBean;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.EmptyUtils;

public class TagLayoutHelper {

    /**
     * 绘制解梦标签列表
     * @param activity 上下文
     * @param list 数据
     * @param flexboxLayout 容器
     */
    public static void showDreamTags(Activity activity, List<DreamSearchBean.DataBean.RowsBean> list,
            FlexboxLayout flexboxLayout) {
        // Both list methods clear the container before adding chips, so calling them again
        // replaces the chips rather than appending. A null or empty list hides the whole
        // container.
        if (list != null && list.size() > 0) {
            flexboxLayout.setVisibility(View.VISIBLE);
            flexboxLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                DreamSearchBean.DataBean.RowsBean dataBean = list.get(i);
                createTagView(activity, dataBean.getTitle(), flexboxLayout);
            }
        } else {
            flexboxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绘制热门测算列表
     * @param activity 上下文
     * @param hotList 数据
     * @param flexboxLayout 容器
     */
    public static void showHotTags(Activity activity, List<HotSearchBean.DataBean> hotList,
            FlexboxLayout flexboxLayout) {
        if (hotList != null && hotList.size() > 0) {
            flexboxLayout.setVisibility(View.VISIBLE);
            flexboxLayout.removeAllViews();
            for (int i = 0; i < hotList.size(); i++) {
                HotSearchBean.DataBean dataBean = hotList.get(i);
                createTagView(activity, dataBean.getTitle(), flexboxLayout);
            }
        } else {
            flexboxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter holds the chip's title text. Chips are single-line with 16dp horizontal and
     * 9dp vertical padding, and a 20dp top and 11dp right margin spaces them as they wrap. Text
     * size 13 is in sp. The created view is also returned, though both callers here ignore it.
     */
    private static TextView createTagView(final Activity activity, String time,
            FlexboxLayout flexboxLayout) {
        final TextView textView = new TextView(activity);
        textView.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_shape_20));
        textView.setText(time);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(DisplayUtils.dpToPx(activity, 16f), DisplayUtils.dpToPx(activity, 9f),
                DisplayUtils.dpToPx(activity, 16f),
                DisplayUtils.dpToPx(activity, 9f));
        textView.setSingleLine(true);
        textView.setTextColor(
                activity.getResources().getColor(R.color.color_666666));
        textView.setTextSize(13);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DisplayUtils.dpToPx(activity, 20f), DisplayUtils.dpToPx(activity, 11f), 0);
        textView.setLayoutParams(lp);
        flexboxLayout.addView(textView);
        return textView;
    }

    /**
     * 只有滚动到顶部时才允许下拉刷新
     */
    public static void bindScrollRefresh(final ScrollView scrollView, final SwipeRefreshLayout swipeRefreshLayout) {
        // The listener is attached to the whole view tree and is never removed. It runs on every
        // scroll change and re-enables refresh only when scrollY is exactly 0.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        swipeRefreshLayout.setEnabled(
                                scrollView.getScrollY() == 0);
                    }
                });
    }

    /**
     * Used for adapter rows that hold tv_1..tv_3. The three views are hidden first so that a
     * recycled row does not keep labels from its previous item.
     */
    public static void fillThreeTags(BaseViewHolder helper, String labels, LinearLayout llBg) {
        TextView tv_1 = helper.getView(R.id.tv_1);
        TextView tv_2 = helper.getView(R.id.tv_2);
        TextView tv_3 = helper.getView(R.id.tv_3);
        ArrayList<TextView> textViews = new ArrayList<>();
        textViews.add(tv_1);
        textViews.add(tv_2);
        textViews.add(tv_3);
        ArrayList<String> tags = new ArrayList<>();

        for(int i = 0; i < textViews.size(); i++){
            textViews.get(i).setVisibility(View.GONE);
        }

        if (!EmptyUtils.isEmptyString(labels)) {
            llBg.setVisibility(View.VISIBLE);
            // Only the first three comma-separated labels are kept: "a,b,c,d" shows a, b and c,
            // while "a,b" leaves the third view hidden. String.split drops trailing empty parts,
            // so "a,," yields one label. "a,,b" yields three, with an empty middle chip.
            String[] split = labels.split(",");
            for (int i = 0; i < split.length; i++) {
                if (i <= 2) {
                    tags.add(split[i]);
                } else {
                    break;
                }
            }
        } else {
            // llBg is hidden on empty labels and shown again for a row that has labels.
            llBg.setVisibility(View.GONE);
        }

        if (tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                textViews.get(i).setVisibility(View.VISIBLE);
                textViews.get(i).setText(tags.get(i));
            }
        }
    }
    /**
     * Same rules as fillThreeTags, but for a list of views supplied by the caller. At most three
     * labels are shown, mapped in order onto tvs.
     */
    public static void fillTextViews(ArrayList<TextView> tvs, String labels, LinearLayout llBg) {
        ArrayList<String> tags = new ArrayList<>();
        for(int i = 0; i < tvs.size(); i++){
            tvs.get(i).setVisibility(View.GONE);
        }

        if (!EmptyUtils.isEmptyString(labels)) {
            llBg.setVisibility(View.VISIBLE);
            String[] split = labels.split(",");
            for (int i = 0; i < split.length; i++) {
                if (i <= 2) {
                    tags.add(split[i]);
                } else {
                    break;
                }
            }
        } else {
            // As in fillThreeTags, hidden here and shown again when labels come.
            llBg.setVisibility(View.GONE);
        }

        if (tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                tvs.get(i).setVisibility(View.VISIBLE);
                tvs.get(i).setText(tags.get(i));
            }
        }
    }
}
