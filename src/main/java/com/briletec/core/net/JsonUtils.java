/*
 * Reads one string field from JSON text, returning an empty string when the text does not parse or
 * the key is absent.
 */
package com.briletec.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private static JSONObject jsonCache = new JSONObject();

    public static String getJsonString(String text, String key) {
        try {
            return new JSONObject(text).getString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
