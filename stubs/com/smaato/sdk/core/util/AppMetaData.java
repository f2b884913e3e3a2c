// Stand-in for the Smaato SDK's AppMetaData (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

import android.app.Application;

public class AppMetaData {
    public AppMetaData(Application application) {
    }
}
