/*
 * Reads the status straight from the map, then walks the "result" string pair by pair for the code
 * and the auth code. A null map, or a missing "result", leaves the unread fields null.
 */
package com.bribeno.numerologyuser.pay.alipay;

import java.util.Map;

/**
 * The map authV2 returns; result_code and auth_code are read from its "result" (key=value&...).
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Each pair is split at its first '=', so a value may itself contain '='. Pairs with no
        // '=' are skipped. Example: result_code="200"&auth_code="abc" with removeBrackets gives
        // resultCode 200 and authCode abc.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = pair.substring(eq + 1);
            // Only a value wrapped in quotes at both ends is stripped; length > 1 keeps a lone
            // quote character from being taken as both ends.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // Keys match by prefix and nothing stops the loop, so a later pair with the same key
            // overwrites an earlier one.
            if (pair.startsWith("result_code=")) resultCode = value;
            if (pair.startsWith("auth_code=")) authCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
