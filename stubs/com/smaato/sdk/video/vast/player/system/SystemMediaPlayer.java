// Stand-in for the Smaato SDK's SystemMediaPlayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.video.vast.player.VideoPlayer;

public class SystemMediaPlayer {
    public static void e(SystemMediaPlayer systemMediaPlayer, VideoPlayer.OnVolumeChangeListener onVolumeChangeListener) {
    }
}
