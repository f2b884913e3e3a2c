// Stand-in for the Smaato SDK's IntentLauncher (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.res;

import android.content.Intent;

public interface IntentLauncher {
    void launch(Intent intent);
}
