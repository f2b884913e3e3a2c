/*
 * Turns a JSON message from the in-app browser topic into a typed Event for the given id. Five
 * browser keys are checked first, then six shared EventParser helpers in a fixed order, each given
 * a browser function object. The first match is returned. Bad JSON, missing fields and valid JSON
 * that nothing claims all become Event.InvalidEvent.
 */
package com.draratix.android.sdk.bus;

import com.draratix.android.sdk.overlay.BrowserEvent;
import com.draratix.android.sdk.overlay.CloseBrowserFunction;
import com.draratix.android.sdk.overlay.DialogManager;
import com.draratix.android.sdk.overlay.JSVisibilityFunction;
import com.draratix.android.sdk.overlay.LifecycleFunction;
import com.draratix.android.sdk.overlay.ModalCloseButton;
import com.draratix.android.sdk.overlay.WebViewJsonFunction;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BrowserEventParser extends Lambda<Event> implements Function2<String, String, Event> {
    public static final BrowserEventParser INSTANCE = new BrowserEventParser();

    @Override
    public Event invoke(String id, String data) {
        Event event;
        try {
            JSONObject jsonObject = new JSONObject(data);

            // Only the key's presence counts, so closeBrowser may hold any value, even null.
            if (jsonObject.has("closeBrowser")) {
                return new BrowserEvent.CloseBrowser(id);
            }
            if (jsonObject.has("navigationViewChange")) {
                // All three navigationViewChange fields are required: a missing or non-boolean
                // flag, or a missing title, throws, so a partial update becomes InvalidEvent.
                boolean back = jsonObject.getJSONObject("navigationViewChange").getBoolean("enableBack");
                boolean forward = jsonObject.getJSONObject("navigationViewChange").getBoolean("enableForward");
                String title = jsonObject.getJSONObject("navigationViewChange").getString("title");

                return new BrowserEvent.NavigationViewChange(id, back, forward, title);
            }
            if (jsonObject.has("openShareSheet")) {
                String shareSheetData = jsonObject.getJSONObject("openShareSheet").getString("data");

                return new BrowserEvent.OpenShareSheet(id, shareSheetData);
            }
            if (jsonObject.has("presentBrowserView")) {
                return new BrowserEvent.PresentBrowserView(id);
            }
            if (jsonObject.has("presentationStateChange")) {
                String from = jsonObject.getJSONObject("presentationStateChange").getString("from");
                String to = jsonObject.getJSONObject("presentationStateChange").getString("to");
                // url comes from the nested data object, so
                // {"presentationStateChange":{"from":"a","to":"b","data":{"url":"u"}}} gives
                // PresentationStateChange(id, "a", "b", "u"), while leaving out data fails the
                // whole message.
                String url = jsonObject.getJSONObject("presentationStateChange").getJSONObject("data").getString("url");

                return new BrowserEvent.PresentationStateChange(id, from, to, url);
            }

            // Fall back to the shared parsers, first match wins
            event = EventParser.parseCaptureImage(id, jsonObject, JSVisibilityFunction.INSTANCE);
            // Unlike the banner parser, this chain includes parseAppJsEvent and
            // parsePermissionRequest, and it tries parseCaptureImage first.
            if (event != null) {
                return event;
            }
            event = EventParser.parseDisplayError(id, jsonObject, CloseBrowserFunction.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseCreateCalendarEvent(id, jsonObject, DialogManager.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseAppJsEvent(id, jsonObject, ModalCloseButton.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseStorePicture(id, jsonObject, WebViewJsonFunction.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parsePermissionRequest(id, jsonObject, LifecycleFunction.INSTANCE);
            if (event != null) {
                return event;
            }
        } catch (Exception exception) {
            // A null exception message becomes an empty reason, so the InvalidEvent's reason is
            // never null.
            String localizedMessage = exception.getLocalizedMessage();
            return new Event.InvalidEvent(id, localizedMessage == null ? "" : localizedMessage);
        }
        // Reached only for valid JSON that no key or helper claimed; the raw data is appended to
        // the reason.
        return new Event.InvalidEvent(id, "No matching events found" + data);
    }

    public BrowserEventParser() {
        super(2);
    }
}
