// Stand-in for the Smaato SDK's AnimationHelper (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.utils;

import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class AnimationHelper {
    public void hideWithAnim(VastElementView vastElementView) {
    }

    public void showWithAnim(VastElementView vastElementView) {
    }
}
