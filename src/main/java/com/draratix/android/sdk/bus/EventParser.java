/*
 * Turns one event JSON object into a caller-built value. Each static method checks for its own
 * top-level key, reads fields from the object under that key, and hands them with the sender id to
 * the given constructor function, returning its result. When the key is absent the method returns
 * null, so a caller can try several methods on one object. When the key is present but a required
 * field is missing or of the wrong type, org.json throws JSONException instead.
 */
package com.draratix.android.sdk.bus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EventParser {

    /**
     * Needs only the presence of the key; its value is never read, so any value, even an empty
     * object, yields constructor(id).
     */
    public static final <T> T parseCaptureImage(String id, JSONObject eventJson, Function1<? super String, ? extends T> constructor) {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("captureImage")) {
            return constructor.invoke(id);
        }
        return null;
    }

    /**
     * Reads the data string inside the createCalendarEvent object, so
     * {"createCalendarEvent":{"data":"x"}} gives constructor(id, "x").
     */
    public static final <T> T parseCreateCalendarEvent(String id, JSONObject eventJson, Function2<? super String, ? super String, ? extends T> constructor) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("createCalendarEvent")) {
            // getJSONObject throws JSONException when the key maps to a non-object, even though
            // the has() check passed.
            String text = eventJson.getJSONObject("createCalendarEvent").getString("data");
            Intrinsics.checkNotNullExpressionValue(text, "data");
            return constructor.invoke(id, text);
        }
        return null;
    }

    /**
     * Requires the method string but treats body as optional, so {"appJSEvent":{"method":"m"}}
     * yields constructor(id, "m", "").
     */
    public static final <T> T parseAppJsEvent(String id, JSONObject eventJson, Function3<? super String, ? super String, ? super String, ? extends T> constructor) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("appJSEvent")) {
            String method = eventJson.getJSONObject("appJSEvent").getString("method");
            String body = eventJson.getJSONObject("appJSEvent").optString("body", "");
            Intrinsics.checkNotNullExpressionValue(method, "method");
            Intrinsics.checkNotNullExpressionValue(body, "args");
            return constructor.invoke(id, method, body);
        }
        return null;
    }

    /**
     * Passes the errorMessage string from the onDisplayError object as the second argument.
     */
    public static final <T> T parseDisplayError(String id, JSONObject eventJson, Function2<? super String, ? super String, ? extends T> constructor) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("onDisplayError")) {
            String errorMsg = eventJson.getJSONObject("onDisplayError").getString("errorMessage");
            Intrinsics.checkNotNullExpressionValue(errorMsg, "message");
            return constructor.invoke(id, errorMsg);
        }
        return null;
    }

    /**
     * Collects the permissions array into a list in order and pairs it with the integer
     * permissionId; an empty array yields an empty list, and a missing permissionId throws after
     * the list is built.
     */
    public static final <T> T parsePermissionRequest(String id, JSONObject eventJson, Function3<? super String, ? super List<String>, ? super Integer, ? extends T> constructor) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("permissionRequest")) {
            // getJSONArray throws if permissions is absent or not an array, so no list is built in
            // that case.
            JSONArray permissionsArray = eventJson.getJSONObject("permissionRequest").getJSONArray("permissions");
            List<String> arrayList = new ArrayList<>();
            int length = permissionsArray.length();
            // The guard keeps the post-increment loop from running on an empty array, where
            // getString(0) would throw.
            if (length > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    String string = permissionsArray.getString(i);
                    Intrinsics.checkNotNullExpressionValue(string, "permissionsArray.getString(i)");
                    arrayList.add(string);
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                }
            }
            return constructor.invoke(id, arrayList, eventJson.getJSONObject("permissionRequest").getInt("permissionId"));
        }
        return null;
    }

    /**
     * Forwards the instanceId string from the object under its own key; this and the next two
     * methods share the same one-string shape with different keys and field names.
     */
    public static final <T> T parseShowSdkBrowser(String id, JSONObject eventJson, Function2<? super String, ? super String, ? extends T> constructor) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("showDraraTixBrowser")) {
            String instanceId = eventJson.getJSONObject("showDraraTixBrowser").getString("instanceId");
            Intrinsics.checkNotNullExpressionValue(instanceId, "data");
            return constructor.invoke(id, instanceId);
        }
        return null;
    }

    /**
     * Passes the url field of the showNativeBrowser object; parseOpenOutsideApplication reads a
     * field of the same name under its own key.
     */
    public static final <T> T parseShowNativeBrowser(String id, JSONObject eventJson, Function2<? super String, ? super String, ? extends T> constructor) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("showNativeBrowser")) {
            String url = eventJson.getJSONObject("showNativeBrowser").getString("url");
            Intrinsics.checkNotNullExpressionValue(url, "data");
            return constructor.invoke(id, url);
        }
        return null;
    }

    public static final <T> T parseOpenOutsideApplication(String id, JSONObject eventJson, Function2<? super String, ? super String, ? extends T> constructor) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("openOutsideApplication")) {
            String url = eventJson.getJSONObject("openOutsideApplication").getString("url");
            Intrinsics.checkNotNullExpressionValue(url, "data");
            return constructor.invoke(id, url);
        }
        return null;
    }

    /**
     * Like the browser readers, it takes a url field, here from the storePicture object.
     */
    public static final <T> T parseStorePicture(String id, JSONObject eventJson, Function2<? super String, ? super String, ? extends T> constructor) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "identifier");
        Intrinsics.checkNotNullParameter(eventJson, "jsonObject");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        if (eventJson.has("storePicture")) {
            String text = eventJson.getJSONObject("storePicture").getString("url");
            Intrinsics.checkNotNullExpressionValue(text, "url");
            return constructor.invoke(id, text);
        }
        return null;
    }
}
