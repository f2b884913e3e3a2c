// Stand-in for the Smaato SDK's ComponentClickHandler (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

public interface ComponentClickHandler {
    interface ClickCallback {
    }
}
