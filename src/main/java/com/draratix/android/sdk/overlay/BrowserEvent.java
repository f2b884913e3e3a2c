/*
 * Defines the bus events of an in-app browser overlay presenter as subclasses of BrowserEvent.
 * Each passes its identifier to Event and holds its payload in final public fields. They report
 * closing and presenting the browser, back and forward availability with the page title, and moves
 * between presentation states. They also carry share data, image capture and storage, calendar
 * entries, calls named by a method, error messages and permission requests.
 */
package com.draratix.android.sdk.overlay;

import com.draratix.android.sdk.bus.Event;

import java.util.List;

/**
 * Stand-in for the DraraTix SDK's browser overlay presenter events.
 */
public class BrowserEvent extends Event {
    public BrowserEvent(String identifier) {
        super(identifier);
    }

    public static final class CloseBrowser extends BrowserEvent {
        public CloseBrowser(String identifier) {
            super(identifier);
        }
    }

    /**
     * Back, forward and title come in one event, so all three are updated together from a single
     * message.
     */
    public static final class NavigationViewChange extends BrowserEvent {
        public final boolean enableBack;
        public final boolean enableForward;
        public final String title;

        public NavigationViewChange(String identifier, boolean enableBack, boolean enableForward, String title) {
            super(identifier);
            this.enableBack = enableBack;
            this.enableForward = enableForward;
            this.title = title;
        }
    }

    /**
     * The content to share is one string, stored as given.
     */
    public static final class OpenShareSheet extends BrowserEvent {
        public final String data;

        public OpenShareSheet(String identifier, String data) {
            super(identifier);
            this.data = data;
        }
    }

    public static final class PresentBrowserView extends BrowserEvent {
        public PresentBrowserView(String identifier) {
            super(identifier);
        }
    }

    /**
     * from and to are state names kept as plain strings; nothing here limits which values they may
     * take, and url travels with them.
     */
    public static final class PresentationStateChange extends BrowserEvent {
        public final String from;
        public final String to;
        public final String url;

        public PresentationStateChange(String identifier, String from, String to, String url) {
            super(identifier);
            this.from = from;
            this.to = to;
            this.url = url;
        }
    }

    public static final class CaptureImage extends BrowserEvent {
        public CaptureImage(String identifier) {
            super(identifier);
        }
    }

    public static final class CreateCalendarEvent extends BrowserEvent {
        public final String data;

        public CreateCalendarEvent(String identifier, String data) {
            super(identifier);
            this.data = data;
        }
    }

    public static final class AppJSEvent extends BrowserEvent {
        public final String method;
        public final String args;

        public AppJSEvent(String identifier, String method, String args) {
            super(identifier);
            this.method = method;
            this.args = args;
        }
    }

    public static final class DisplayError extends BrowserEvent {
        public final String errorMessage;

        public DisplayError(String identifier, String errorMessage) {
            super(identifier);
            this.errorMessage = errorMessage;
        }
    }

    /**
     * The field refers to the list that was passed in, not a copy, so changes made to it
     * afterwards are visible here.
     */
    public static final class PermissionRequest extends BrowserEvent {
        public final List<String> permissions;
        public final int permissionId;

        public PermissionRequest(String identifier, List<String> permissions, int permissionId) {
            super(identifier);
            this.permissions = permissions;
            this.permissionId = permissionId;
        }
    }

    public static final class StorePicture extends BrowserEvent {
        public final String url;

        public StorePicture(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }
}
