// Stand-in for the Smaato SDK's VastVideoPlayerCreator (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;

public class VastVideoPlayerCreator {
    public static void a(VastVideoPlayerCreator vastVideoPlayerCreator, Logger logger, NonNullConsumer nonNullConsumer, Either either) {
    }
}
