// Stand-in for the Smaato SDK's Call (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.net;

import java.io.IOException;

public interface Call {
    Response execute() throws IOException;

    interface Factory {
        Call newCall(Request request);
    }
}
