/*
 * Reads the value of one top-level key from a JSON object string.
 */
package cn.rallera.cplibrary.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /** 顶层键的值；键不存在或 JSON 无效时为 null */
    public static String getJsonValue(String key, String json) {
        try {
            JSONObject object = new JSONObject(json);
            return object.has(key) ? object.getString(key) : null;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
