// Stand-in for the Smaato SDK's PrebidLoader (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.prebid;

import com.smaato.sdk.core.util.Either;

public interface PrebidLoader {
    interface b_2 {
        void a(Either result);
    }
}
