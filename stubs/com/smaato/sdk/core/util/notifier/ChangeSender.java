// Stand-in for the Smaato SDK's ChangeSender (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.notifier;

import com.smaato.sdk.core.util.Whatever;

public class ChangeSender<T> {
    public void newValue(Whatever whatever) {
    }
}
