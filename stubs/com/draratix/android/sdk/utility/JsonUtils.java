package com.draratix.android.sdk.utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the DraraTix SDK's JSON helpers.
 */
public final class JsonUtils {
    /** The string under the key, or null when the key is missing or null. */
    public static String stringOrNull(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    /** The string under the key; throws when it is missing. */
    public static String requireString(JSONObject json, String key) throws JSONException {
        return json.getString(key);
    }
}
