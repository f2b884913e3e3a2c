/*
 * Turns a JSON message from the fullscreen ad topic into a typed Event for the given id. Six
 * fullscreen keys are checked first: webview loading, webview errors, catalog reloads, recovery
 * parameters and closability. After them come nine shared EventParser helpers, each paired with a
 * fullscreen function object, and the first non-null result wins. Bad JSON, missing required
 * fields and valid JSON that nothing claims all end as Event.InvalidEvent.
 */
package com.draratix.android.sdk.bus;

import com.draratix.android.sdk.fullscreen.AdContent;
import com.draratix.android.sdk.fullscreen.CheckLoadState;
import com.draratix.android.sdk.fullscreen.CreativeJsonFunction;
import com.draratix.android.sdk.fullscreen.CycleQueries;
import com.draratix.android.sdk.fullscreen.FullscreenEvent;
import com.draratix.android.sdk.fullscreen.FullscreenJSONFunction;
import com.draratix.android.sdk.fullscreen.JSNavigation;
import com.draratix.android.sdk.fullscreen.ModalPresenter;
import com.draratix.android.sdk.fullscreen.TimerAction;
import com.draratix.android.sdk.fullscreen.UIJsonObject;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FullscreenEventParser extends Lambda<Event> implements Function2<String, String, Event> {
    public static final FullscreenEventParser INSTANCE = new FullscreenEventParser();

    @Override
    public Event invoke(String id, String data) {
        Event event;
        try {
            JSONObject jsonObject = new JSONObject(data);

            // The first key present decides the event, even when later keys are also in the
            // message.
            if (jsonObject.has("webViewLoadStarted")) {
                String url = jsonObject.getJSONObject("webViewLoadStarted").getString("url");

                return new FullscreenEvent.WebViewLoadStarted(id, url);
            }
            if (jsonObject.has("webViewLoadFinished")) {
                String url = jsonObject.getJSONObject("webViewLoadFinished").getString("url");

                return new FullscreenEvent.WebViewLoadFinished(id, url);
            }
            if (jsonObject.has("webViewError")) {
                String message = jsonObject.getJSONObject("webViewError").getString("message");
                // code uses optInt, so a missing or non-numeric code becomes 0 instead of failing,
                // while message and url stay required; {"webViewError":{"message":"m","url":"u"}}
                // yields WebViewError(id, "m", 0, "u").
                int code = jsonObject.getJSONObject("webViewError").optInt("code");
                String url = jsonObject.getJSONObject("webViewError").getString("url");

                return new FullscreenEvent.WebViewError(id, message, code, url);
            }
            if (jsonObject.has("catalogFrameReload")) {
                String url = jsonObject.getJSONObject("catalogFrameReload").getString("url");
                String params = jsonObject.getJSONObject("catalogFrameReload").getString("params");
                // url, params and query are all required; leaving out any one of them throws, and
                // the whole message becomes InvalidEvent.
                String query = jsonObject.getJSONObject("catalogFrameReload").getString("query");

                return new FullscreenEvent.CatalogFrameReload(id, url, params, query);
            }
            if (jsonObject.has("setRecoveryParams")) {
                String params = jsonObject.getJSONObject("setRecoveryParams").getString("params");
                return new FullscreenEvent.SetRecoveryParams(id, params);
            }
            if (jsonObject.has("setClosable")) {
                // Both flags are required, so {"setClosable":{"isClosable":true}} becomes
                // InvalidEvent rather than a SetClosable with a default disableDialog.
                boolean isClosable = jsonObject.getJSONObject("setClosable").getBoolean("isClosable");
                boolean disableDialog = jsonObject.getJSONObject("setClosable").getBoolean("disableDialog");
                return new FullscreenEvent.SetClosable(id, isClosable, disableDialog);
            }

            // Fall back to the shared parsers, first match wins
            event = EventParser.parseCaptureImage(id, jsonObject, FullscreenJSONFunction.INSTANCE);
            // This is the longest fallback chain of the parsers, running all nine shared helpers
            // starting with parseCaptureImage; a helper that returns null passes the message on to
            // the next.
            if (event != null) {
                return event;
            }
            event = EventParser.parseShowSdkBrowser(id, jsonObject, CheckLoadState.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseShowNativeBrowser(id, jsonObject, ModalPresenter.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseOpenOutsideApplication(id, jsonObject, TimerAction.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseCreateCalendarEvent(id, jsonObject, AdContent.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseStorePicture(id, jsonObject, JSNavigation.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseAppJsEvent(id, jsonObject, CycleQueries.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseDisplayError(id, jsonObject, CreativeJsonFunction.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parsePermissionRequest(id, jsonObject, UIJsonObject.INSTANCE);
            if (event != null) {
                return event;
            }
        } catch (Exception exception) {
            // Malformed JSON and missing required fields land here; a null exception message
            // becomes an empty reason.
            String localizedMessage = exception.getLocalizedMessage();
            return new Event.InvalidEvent(id, localizedMessage == null ? "" : localizedMessage);
        }
        // Valid JSON that nothing claimed gets the raw data appended to its reason.
        return new Event.InvalidEvent(id, "No matching events found" + data);
    }

    public FullscreenEventParser() {
        // Arity 2 matches the two String arguments of invoke.
        super(2);
    }
}
