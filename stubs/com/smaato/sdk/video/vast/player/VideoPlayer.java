// Stand-in for the Smaato SDK's VideoPlayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

public interface VideoPlayer {
    long getDuration();

    float getCurrentVolume();

    void setVolume(float volume);

    interface OnVolumeChangeListener {
    }
}
