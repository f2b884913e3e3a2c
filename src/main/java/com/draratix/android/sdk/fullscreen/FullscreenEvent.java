/*
 * Defines the bus events of a full-screen ad presenter as subclasses of FullscreenEvent. Each
 * passes its identifier to Event and keeps its payload in final public fields. They cover web view
 * loading and errors, frame reloads and recovery parameters, whether the ad may be closed, browser
 * and outside-app navigation, image capture and storage, calendar entries, calls named by a method
 * with string arguments, error messages and permission requests. A handler matches on the subclass
 * and reads the fields directly; none of the classes computes anything.
 */
package com.draratix.android.sdk.fullscreen;

import com.draratix.android.sdk.bus.Event;

import java.util.List;

/**
 * Stand-in for the DraraTix SDK's full-screen ad presenter events.
 */
public class FullscreenEvent extends Event {
    public FullscreenEvent(String identifier) {
        super(identifier);
    }

    /**
     * Load start and finish each carry only the url, so the two differ by class alone.
     */
    public static final class WebViewLoadStarted extends FullscreenEvent {
        public final String url;

        public WebViewLoadStarted(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }

    public static final class WebViewLoadFinished extends FullscreenEvent {
        public final String url;

        public WebViewLoadFinished(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }

    /**
     * Keeps the error text, the numeric code and the url of the failed load together in one event.
     */
    public static final class WebViewError extends FullscreenEvent {
        public final String message;
        public final int code;
        public final String url;

        public WebViewError(String identifier, String message, int code, String url) {
            super(identifier);
            this.message = message;
            this.code = code;
            this.url = url;
        }
    }

    /**
     * url, params and query stay three separate strings; nothing here joins them into one address.
     */
    public static final class CatalogFrameReload extends FullscreenEvent {
        public final String url;
        public final String params;
        public final String query;

        public CatalogFrameReload(String identifier, String url, String params, String query) {
            super(identifier);
            this.url = url;
            this.params = params;
            this.query = query;
        }
    }

    /**
     * The params are one string that this class neither checks nor parses.
     */
    public static final class SetRecoveryParams extends FullscreenEvent {
        public final String params;

        public SetRecoveryParams(String identifier, String params) {
            super(identifier);
            this.params = params;
        }
    }

    /**
     * The two flags are set independently, so all four combinations of isClosable and
     * disableDialog can arrive.
     */
    public static final class SetClosable extends FullscreenEvent {
        public final boolean isClosable;
        public final boolean disableDialog;

        public SetClosable(String identifier, boolean isClosable, boolean disableDialog) {
            super(identifier);
            this.isClosable = isClosable;
            this.disableDialog = disableDialog;
        }
    }

    public static final class ShowDraraTixBrowser extends FullscreenEvent {
        public final String instanceId;

        public ShowDraraTixBrowser(String identifier, String instanceId) {
            super(identifier);
            this.instanceId = instanceId;
        }
    }

    public static final class ShowNativeBrowser extends FullscreenEvent {
        public final String url;

        public ShowNativeBrowser(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }

    public static final class OpenOutsideApplication extends FullscreenEvent {
        public final String url;

        public OpenOutsideApplication(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }

    public static final class CaptureImage extends FullscreenEvent {
        public CaptureImage(String identifier) {
            super(identifier);
        }
    }

    public static final class StorePicture extends FullscreenEvent {
        public final String url;

        public StorePicture(String identifier, String url) {
            super(identifier);
            this.url = url;
        }
    }

    public static final class CreateCalendarEvent extends FullscreenEvent {
        public final String data;

        public CreateCalendarEvent(String identifier, String data) {
            super(identifier);
            this.data = data;
        }
    }

    /**
     * args is a single string rather than a list, so any splitting or decoding of the arguments
     * happens outside this class.
     */
    public static final class AppJSEvent extends FullscreenEvent {
        public final String method;
        public final String args;

        public AppJSEvent(String identifier, String method, String args) {
            super(identifier);
            this.method = method;
            this.args = args;
        }
    }

    public static final class DisplayError extends FullscreenEvent {
        public final String errorMessage;

        public DisplayError(String identifier, String errorMessage) {
            super(identifier);
            this.errorMessage = errorMessage;
        }
    }

    /**
     * The permissions field refers to the same list that was passed in, so later changes to that
     * list show through; permissionId is kept alongside exactly as given.
     */
    public static final class PermissionRequest extends FullscreenEvent {
        public final List<String> permissions;
        public final int permissionId;

        public PermissionRequest(String identifier, List<String> permissions, int permissionId) {
            super(identifier);
            this.permissions = permissions;
            this.permissionId = permissionId;
        }
    }
}
