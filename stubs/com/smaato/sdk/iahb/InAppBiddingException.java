// Stand-in for the Smaato SDK's InAppBiddingException (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.iahb;

public class InAppBiddingException extends Exception {
    public final InApBiddingError error;

    public InAppBiddingException(InApBiddingError error) {
        this.error = error;
    }

    public InAppBiddingException(InApBiddingError error, Throwable cause) {
        super(cause);
        this.error = error;
    }

    public enum InApBiddingError {
        INTERNAL_ERROR, INVALID_JSON
    }
}
