// Stand-in for a callback class of the Smaato SDK's AppBackgroundAwareHandler (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.appbgdetection;

/** A callback of AppBackgroundAwareHandler, bound to the AppBackgroundAwareHandler it was made for. */
public class AppBackgroundAwareHandler$a {
    public final AppBackgroundAwareHandler this$0;

    public AppBackgroundAwareHandler$a(AppBackgroundAwareHandler owner) {
        this.this$0 = owner;
    }
}
