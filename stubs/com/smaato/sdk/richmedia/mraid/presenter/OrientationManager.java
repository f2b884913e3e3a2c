// Stand-in for the Smaato SDK's OrientationManager (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.app.Activity;

public class OrientationManager {
    public static void setOrientation(Activity activity, Integer integer) {
    }

    public Integer originalOrientation;
}
