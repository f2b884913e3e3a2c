// Stand-in for the Smaato SDK's AdLoaderException (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    private final AdLoader.Error errorType;

    public AdLoaderException(AdLoader.Error errorType, Exception cause) {
        super(cause);
        this.errorType = errorType;
    }

    public AdLoader.Error getErrorType() {
        return errorType;
    }
}
