// Stand-in for the Smaato SDK's MraidPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class MraidPresenterImpl {
    public static void h(MraidPresenterImpl mraidPresenterImpl, Whatever whatever) {
    }

    public static void i(Whatever whatever, Consumer consumer) {
    }

    public static void e(MraidPresenterImpl mraidPresenterImpl, RichMediaAdContentView richMediaAdContentView) {
    }

    public static void a(MraidPresenterImpl mraidPresenterImpl, Whatever whatever) {
    }

    public OrientationManager orientationManager;
}
