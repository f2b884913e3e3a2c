package com.draratix.android.sdk.api.data;

import java.util.List;

/**
 * Stand-in for the DraraTix SDK's dialog request: title, message and buttons.
 */
public final class PresentDialogData {
    public final String title;
    public final String message;
    public final List<Button> buttons;

    public PresentDialogData(String title, String message, List<Button> buttons) {
        this.title = title;
        this.message = message;
        this.buttons = buttons;
    }

    /** A dialog button: its name and the message sent when it is clicked. */
    public static final class Button {
        public final String name;
        public final String value;

        public Button(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
