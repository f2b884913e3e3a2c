// Stand-in for the Smaato SDK's VastElementLoadingException (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementLoadingException extends VastElementException {
    public VastElementLoadingException(String message) {
        super(message);
    }
}
