// Stand-in for the Smaato SDK's VastElementView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public static void b(VastElementView vastElementView) {
    }

    public static void d(String text, VastElementPresenter vastElementPresenter) {
    }

    public static void e(VastElementView vastElementView, VastElementPresenter vastElementPresenter) {
    }

    public void load(String text) {
    }

    public void setSize(int value1, int value2) {
    }
}
