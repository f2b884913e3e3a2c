// Stand-in for the Smaato SDK's PlayerState (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
}
