// Stand-in for the Smaato SDK's VastVideoPlayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public interface EventListener {
        void onCompanionShown();

        void onAdClick();

        void onSkipped();

        void onMute();

        void onUnmute();

        void onClose();

        void onPaused();
    }
}
