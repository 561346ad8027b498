/*
 * Copies two entries out of the payment result map. A null map, or a missing key, leaves that
 * field null.
 */
package com.bribeno.numerologyuser.pay.alipay;

import java.util.Map;

/**
 * The map payV2 returns: resultStatus ("9000" is paid) and memo.
 */
public class PayResult {
    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
