/*
 * Text helpers. They mask phone numbers, build prices where the ¥ sign, the integer part and the
 * decimals have their own dp text sizes, copy text to the clipboard with a toast, and build the
 * multi-line consultation summary from order user info. formatMoneyWithDecimal delegates to
 * formatMoney when there is no decimal point.
 */
package com.bribeno.numerologyuser.util2;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;

import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;

public class TextFormatter {

    private static final String[] NUM_UNIT = {"", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿"};

    /**
     * Characters at indexes 3 to 6 become '*', so "13812345678" becomes "138****5678". Input
     * shorter than 11 characters is returned unchanged. Longer input still masks only those four
     * positions.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
            Log.i("tag", "setPhoneNumberToStar: 手机号有误");
            return phoneNumber;
        }
        StringBuilder stringBuilder = new StringBuilder();
        char c;
        for (int i = 0; i < phoneNumber.length(); i++) {
            c = phoneNumber.charAt(i);
            if (i >= 3 && i <= 6) {
                stringBuilder.append('*');
            } else {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    public static SpannableString formatMoney(String money, int symbolSize, int amountSize) {
        if (EmptyUtils.isEmptyString(money)) {
            LogUtils.logInfo("log", "money is empty ");
            return new SpannableString("");
        }
        // The "¥ " prefix is two characters, so span 0..2 covers the symbol and its space. The
        // rest is the amount. The true flag makes the sizes dp.
        money = "¥ " + money;
        SpannableString spanString = new SpannableString(money);
        spanString.setSpan(new AbsoluteSizeSpan(symbolSize, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(amountSize, true), 2, money.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    public static SpannableString formatMoneyWithDecimal(String money, int symbolSize, int moneySize, int decimalSize) {
        if (EmptyUtils.isEmptyString(money)) {
            LogUtils.logInfo("log", "money is empty ");
            return new SpannableString("");
        }
        money = "¥ " + money;
        // For "12.50" the text is "¥ 12.50" and i = 4. "12" gets moneySize, and ".50" gets
        // decimalSize, including the dot.
        int i = money.indexOf(".");
        // Input without a decimal point, such as "12", is formatted as a plain amount.
        if (i == -1) {
            // The "¥ " prefix is stripped again before delegating, because formatMoney adds its
            // own.
            return formatMoney(money.substring(2), symbolSize, moneySize);
        } else {
            SpannableString spanString = new SpannableString(money);
            spanString.setSpan(new AbsoluteSizeSpan(symbolSize, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new AbsoluteSizeSpan(moneySize, true), 2, i, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new AbsoluteSizeSpan(decimalSize, true), i, money.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return spanString;
        }
    }

    public static void copyToClipboard(BaseActivity activity, String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        activity.showToast("复制成功");
    }

    /**
     * orderUserInfo must be non-null. Sex "0" prints 男 and any other value prints 女. A "lunar"
     * calendar type prefixes the birthday with 农历, and anything else with 公历. Consult types "1"
     * and "2" include the lucky-number line; every other type omits it.
     */
    public static String buildConsultText(String consultType,
                                          String consultItem,
                                          AllOrderParameterBean.OrderUserInfo orderUserInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append("咨询项目：").append(consultItem);

        if ("2".equals(consultType)) {
            sb.append("\n真实姓名：").append(orderUserInfo.getUserName())
                    .append("\n性别：").append("0".equals(orderUserInfo.getUserSex()) ? "男" : "女")
                    .append("\n出生日期：").append("lunar".equals(orderUserInfo.getCalendarType()) ? "农历" : "公历")
                    .append(orderUserInfo.getUserBirthday())
                    .append("\n出生时辰：").append(orderUserInfo.getUserBirthdate())
                    .append("\n出生地址：").append(orderUserInfo.getUserAddress())
                    .append("\n幸运数字：").append(orderUserInfo.getLuckyNumbers())
                    .append("\n咨询内容：").append(orderUserInfo.getContent());

        } else if ("1".equals(consultType)) {
            sb.append("\n真实姓名：").append(orderUserInfo.getUserName())
                    .append("\n性别：").append("0".equals(orderUserInfo.getUserSex()) ? "男" : "女")
                    .append("\n出生日期：").append("lunar".equals(orderUserInfo.getCalendarType()) ? "农历" : "公历")
                    .append(orderUserInfo.getUserBirthday())
                    .append("\n出生时辰：").append(orderUserInfo.getUserBirthdate())
                    .append("\n出生地址：").append(orderUserInfo.getUserAddress())
                    .append("\n幸运数字：").append(orderUserInfo.getLuckyNumbers())
                    .append("\n咨询内容：").append(orderUserInfo.getContent());

        } else {
            sb.append("\n真实姓名：").append(orderUserInfo.getUserName())
                    .append("\n性别：").append("0".equals(orderUserInfo.getUserSex()) ? "男" : "女")
                    .append("\n出生日期：").append("lunar".equals(orderUserInfo.getCalendarType()) ? "农历" : "公历")
                    .append(orderUserInfo.getUserBirthday())
                    .append("\n出生时辰：").append(orderUserInfo.getUserBirthdate())
                    .append("\n出生地址：").append(orderUserInfo.getUserAddress())
                    .append("\n咨询内容：").append(orderUserInfo.getContent());
        }
        return sb.toString();
    }
}
