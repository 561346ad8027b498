/*
 * Maps a calendar date to one of twelve zodiac sign names, indexed from Aquarius.
 */
package com.bribeno.numerologyuser.util2;

import java.util.Calendar;

public class ConstellationUtils {
 
    public final static String[] SIGN_NAMES = new String[]{"水瓶", "双鱼", "白羊", "金牛",
            "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯"};
    public final static int[] SIGN_BOUNDARY_DAYS = new int[]{ 21, 20, 21, 21, 22, 22, 23, 24,24, 24, 23, 22};//每个星座的分界日

    public static String getConstellation(Calendar date) {
       int month= date.get(Calendar.MONTH);
        if (date.get(Calendar.DAY_OF_MONTH) < SIGN_BOUNDARY_DAYS[month]) {
            // Before the boundary the previous sign applies; e.g. January 20 gives index -1, which
            // wraps to index 11.
            month = month-1;
        }
        return (month >= 0) ? SIGN_NAMES[month] : SIGN_NAMES[11];
    }
}
