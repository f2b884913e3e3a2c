// Stand-in for the Smaato SDK's d_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

public class d_2 {
    public Dialog a;
}
