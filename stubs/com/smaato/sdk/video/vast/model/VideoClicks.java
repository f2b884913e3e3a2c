// Stand-in for the Smaato SDK's VideoClicks (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class VideoClicks {
    public static final class Builder {
    }
}
