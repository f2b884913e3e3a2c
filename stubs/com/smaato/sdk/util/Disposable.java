// Stand-in for the Smaato SDK's Disposable (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.util;

import java.util.Collection;

public interface Disposable {
    void dispose();

    void addTo(Collection disposables);
}
