/*
 * Builds two fixed card lists: one card per name in ConstellationUtils.SIGN_NAMES, paired by index
 * with a drawable from STAR_ICONS, and 22 unnamed cards sharing one image. getCurrentPosition maps
 * a sign name back to its index in the first list. Each call to a list builder returns a new
 * ArrayList, so callers may change it freely.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.util2.ConstellationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of the carousels: a star sign (in ConstellationUtils' order) or the back of a tarot card.
 */
public class StarListBean {
    /**
     * Index i is the icon for SIGN_NAMES[i]; getStarListbean reads STAR_ICONS[i] for every sign,
     * so SIGN_NAMES may have at most 12 entries, and reordering either array changes which icon a
     * sign gets.
     */
    private static final int[] STAR_ICONS = {R.drawable.star_0, R.drawable.star_1, R.drawable.star_2, R.drawable.star_3,
            R.drawable.star_4, R.drawable.star_5, R.drawable.star_6, R.drawable.star_7, R.drawable.star_8,
            R.drawable.star_9, R.drawable.star_10, R.drawable.star_11};
    /** The major arcana. */
    private static final int TAROT_CARDS = 22;

    private final String startName;
    private final int resId;

    public StarListBean(String startName, int resId) {
        this.startName = startName;
        this.resId = resId;
    }

    public static List<StarListBean> getStarListbean() {
        List<StarListBean> list = new ArrayList<>();
        for (int i = 0; i < ConstellationUtils.SIGN_NAMES.length; i++) {
            list.add(new StarListBean(ConstellationUtils.SIGN_NAMES[i], STAR_ICONS[i]));
        }
        return list;
    }

    public static List<StarListBean> getTarotListbean() {
        List<StarListBean> list = new ArrayList<>();
        for (int i = 0; i < TAROT_CARDS; i++) {
            // Every tarot card has an empty name and the same resource, so entries differ only by
            // position.
            list.add(new StarListBean("", R.mipmap.default_tarot));
        }
        return list;
    }

    /** The sign's place in getStarListbean, or 0 when the name is none of them. */
    public static int getCurrentPosition(String starName) {
        for (int i = 0; i < ConstellationUtils.SIGN_NAMES.length; i++) {
            // Exact, case-sensitive match; a null starName matches nothing and falls through to 0,
            // the same result as the first sign.
            if (ConstellationUtils.SIGN_NAMES[i].equals(starName)) {
                return i;
            }
        }
        return 0;
    }

    public String getStartName() {
        return startName;
    }

    public int getResId() {
        return resId;
    }
}
