/*
 * Turns a JSON message from the banner topic into a typed Event for the given id. Four banner keys
 * are tested first. Then the parsed object goes through the shared EventParser helpers, each
 * paired with a banner function object. Parse failures and unclaimed messages both end as
 * Event.InvalidEvent instead of an exception.
 */
package com.draratix.android.sdk.bus;

import com.draratix.android.sdk.banner.AdContent;
import com.draratix.android.sdk.banner.BannerEvent;
import com.draratix.android.sdk.banner.ConfigureViewContainerJSONFunction;
import com.draratix.android.sdk.banner.MicrosAdsJSONFunction;
import com.draratix.android.sdk.banner.PublicApiJSONFunction;
import com.draratix.android.sdk.banner.StateTrackingJSONFunction;
import com.draratix.android.sdk.banner.UIJSONFunction;
import com.draratix.android.sdk.banner.WebViewJSONFunction;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BannerEventParser extends Lambda<Event> implements Function2<String, String, Event> {
    public static final BannerEventParser INSTANCE = new BannerEventParser();

    @Override
    public Event invoke(String id, String data) {
        Event event;
        try {
            JSONObject jsonObject = new JSONObject(data);

            // Only the key's presence is checked and keys are tried in order, so a message holding
            // both loadAdSuccess and onAdClicked yields LoadAdSuccess.
            if (jsonObject.has("loadAdSuccess")) {
                return new BannerEvent.LoadAdSuccess(id);
            }
            if (jsonObject.has("loadAdFailure")) {
                // getJSONObject and getString throw when loadAdFailure is not an object or lacks
                // error, so such a message becomes InvalidEvent.
                String error = jsonObject.getJSONObject("loadAdFailure").getString("error");

                return new BannerEvent.LoadAdFailure(id, error);
            }
            if (jsonObject.has("onAdClicked")) {
                return new BannerEvent.AdClicked(id);
            }
            if (jsonObject.has("notifyAdClosed")) {
                return new BannerEvent.NotifyAdClosed(id);
            }

            // Fall back to the shared parsers, first match wins
            event = EventParser.parseShowSdkBrowser(id, jsonObject, MicrosAdsJSONFunction.INSTANCE);
            // A null result means this helper did not claim the message, and the next helper is
            // tried.
            if (event != null) {
                return event;
            }
            event = EventParser.parseShowNativeBrowser(id, jsonObject, PublicApiJSONFunction.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseOpenOutsideApplication(id, jsonObject, UIJSONFunction.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseCaptureImage(id, jsonObject, StateTrackingJSONFunction.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseStorePicture(id, jsonObject, WebViewJSONFunction.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseCreateCalendarEvent(id, jsonObject, AdContent.INSTANCE);
            if (event != null) {
                return event;
            }
            event = EventParser.parseDisplayError(id, jsonObject, ConfigureViewContainerJSONFunction.INSTANCE);
            if (event != null) {
                return event;
            }
        } catch (Exception exception) {
            // Malformed JSON or a missing required field lands here; a null exception message is
            // replaced by an empty reason.
            String localizedMessage = exception.getLocalizedMessage();
            return new Event.InvalidEvent(id, localizedMessage == null ? "" : localizedMessage);
        }
        return new Event.InvalidEvent(id, "No matching events found" + data);
    }

    public BannerEventParser() {
        // Arity 2 matches the two String arguments of invoke.
        super(2);
    }
}
