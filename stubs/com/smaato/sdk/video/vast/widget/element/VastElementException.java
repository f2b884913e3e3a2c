// Stand-in for the Smaato SDK's VastElementException (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException extends Exception {
    public VastElementException(String message) {
        super(message);
    }
}
