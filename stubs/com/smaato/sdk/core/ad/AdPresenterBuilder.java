// Stand-in for the Smaato SDK's AdPresenterBuilder (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public class AdPresenterBuilder {
    public interface Listener {
    }
}
