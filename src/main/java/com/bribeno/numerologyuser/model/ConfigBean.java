/*
 * Pairs a configuration payload, read through getters only, with a static check that compares a
 * server version string against the installed app's version name. The check splits both versions
 * on dots, compares them part by part as integers, and answers "2" or "1".
 */
package com.bribeno.numerologyuser.model;

import android.content.Context;

import cn.rallera.cplibrary.util.system.SystemInfoUtils;

import com.bribeno.numerologyuser.callback.BaseBean;

/**
 * The app's configuration: the newest Android version with its download address, and prices.
 */
public class ConfigBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * "2" when serverVersion is newer than the installed version name (compared number by number,
     * "1.10" after "1.9"), otherwise "1".
     */
    public static String getIsUpdate(Context context, String serverVersion) {
        // A null server version becomes "", which splits into one empty part that toInt reads as
        // 0.
        String[] server = (serverVersion == null ? "" : serverVersion).split("\\.");
        String[] local = SystemInfoUtils.getVersionName(context).split("\\.");
        // Runs to the longer of the two, padding the shorter with 0, so "1.2" and "1.2.0" are
        // equal and give "1"; the first differing part decides, e.g. server "1.10" against local
        // "1.9" meets 10 > 9 at index 1 and gives "2".
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = i < server.length ? toInt(server[i]) : 0;
            int l = i < local.length ? toInt(local[i]) : 0;
            if (s != l) {
                return s > l ? "2" : "1";
            }
        }
        return "1";
    }

    /**
     * Reads one part as an int after trimming spaces; text such as "3a", an empty part, or a
     * number too large for an int throws NumberFormatException and counts as 0.
     */
    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class DataBean {
        private String androidVersionUser;
        private String androidPackageUser;
        private String content;
        private String lightPrice;
        private String lightFPrice;

        public String getAndroidVersionUser() {
            return androidVersionUser;
        }

        public String getAndroidPackageUser() {
            return androidPackageUser;
        }

        public String getContent() {
            return content;
        }

        public String getLightPrice() {
            return lightPrice;
        }

        public String getLightFPrice() {
            return lightFPrice;
        }
    }
}
