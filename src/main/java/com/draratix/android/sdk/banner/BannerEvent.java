/*
 * Defines the bus events a banner presenter raises as subclasses of BannerEvent. Each passes its
 * identifier to Event and carries only what that event needs: a load failure's error text, a URL
 * to open or store, a browser instance id, calendar data or an error message to display. Handlers
 * tell events apart by subclass. All payload fields are final, so an event stays as it was built.
 */
package com.draratix.android.sdk.banner;

import com.draratix.android.sdk.bus.Event;

/**
 * Stand-in for the DraraTix SDK's banner presenter events.
 */
public class BannerEvent extends Event {
    /**
     * Base for the nested events; subclasses that carry nothing beyond the identifier differ from
     * one another only by their class.
     */
    public BannerEvent(String identifier) {
        super(identifier);
    }

    public static final class LoadAdSuccess extends BannerEvent {
        public LoadAdSuccess(String identifier) {
            super(identifier);
        }
    }

    public static final class LoadAdFailure extends BannerEvent {
        public final String error;

        public LoadAdFailure(String identifier, String error) {
            super(identifier);
            this.error = error;
        }
    }

    public static final class AdClicked extends BannerEvent {
        public AdClicked(String identifier) {
            super(identifier);
        }
    }

    public static final class NotifyAdClosed extends BannerEvent {
        public NotifyAdClosed(String identifier) {
            super(identifier);
        }
    }

    /**
     * Names a browser instance by id rather than by URL, unlike ShowNativeBrowser and
     * OpenOutsideApplication, which carry the address itself.
     */
    public static final class ShowDraraTixBrowser extends BannerEvent {
        public final String instanceId;

        public ShowDraraTixBrowser(String identifier, String instanceId) {
            super(identifier);
            this.instanceId = instanceId;
        }
    }

    public static final class ShowNativeBrowser extends BannerEvent {
        public final String url;

        public ShowNativeBrowser(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }

    public static final class OpenOutsideApplication extends BannerEvent {
        public final String url;

        public OpenOutsideApplication(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }

    public static final class CaptureImage extends BannerEvent {
        public CaptureImage(String identifier) {
            super(identifier);
        }
    }

    public static final class StorePicture extends BannerEvent {
        public final String url;

        public StorePicture(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }

    /**
     * The calendar data stays a single string; nothing in this class reads or checks its contents.
     */
    public static final class CreateCalendarEvent extends BannerEvent {
        public final String data;

        public CreateCalendarEvent(String identifier, String data) {
            super(identifier);
            this.data = data;
        }
    }

    /**
     * Holds the message text to show; a load failure is reported separately through LoadAdFailure.
     */
    public static final class DisplayError extends BannerEvent {
        public final String errorMessage;

        public DisplayError(String identifier, String errorMessage) {
            super(identifier);
            this.errorMessage = errorMessage;
        }
    }
}
