// Stand-in for the ironSource SDK: why a load or display failed.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String errorMessage;

    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
