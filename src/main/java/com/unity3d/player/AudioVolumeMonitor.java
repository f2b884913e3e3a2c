/*
 * Watches system settings and tells a listener the new music-stream volume, but only when it
 * differs from the last value seen. registerObserver creates a SettingsVolumeObserver and
 * registers it for the settings URI and its descendants. unregisterObserver removes that observer
 * and clears the field. A second registerObserver call overwrites the field, so only the latest
 * observer can later be unregistered.
 */
package com.unity3d.player;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

final class AudioVolumeMonitor
{
  private final Context context;
  private final AudioManager audioManager;
  private SettingsVolumeObserver volumeObserver;
  
  public AudioVolumeMonitor(Context context)
  {
    this.context = context;
    this.audioManager = ((AudioManager)context.getSystemService("audio"));
  }
  
  public final void unregisterObserver()
  {
    // The null check makes repeated unregister calls a no-op.
    if (this.volumeObserver != null)
    {
      this.context.getContentResolver().unregisterContentObserver(this.volumeObserver);
      this.volumeObserver = null;
    }
  }
  
  public final void registerObserver(VolumeListener onVolumeChanged)
  {
    // new Handler() binds to the calling thread's Looper, so onChange runs on that thread, and
    // that thread must have a Looper.
    Handler handler = new Handler();
    // 3 is AudioManager.STREAM_MUSIC
    this.volumeObserver = new SettingsVolumeObserver(handler, this.audioManager, 3, onVolumeChanged);
    // Passing true for descendants means a change under any settings sub-URI triggers onChange.
    this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.volumeObserver);
  }

  public interface VolumeListener {
    void onAudioVolumeChanged(int volume);
  }
  
  public final class SettingsVolumeObserver extends ContentObserver {
    private final VolumeListener listener;
    private int currentVolume;
    private final AudioManager audioManager;
    private final int streamType;
    
    public SettingsVolumeObserver(Handler handler, AudioManager audioManager, int streamType, VolumeListener listener) {
      super(handler);
      this.audioManager = audioManager;
      this.streamType = 3;
      this.listener = listener;
      // The baseline is read at construction, so a change notification that leaves the volume the
      // same does not reach the listener.
      this.currentVolume = this.audioManager.getStreamVolume(3);
    }
    
    public final boolean deliverSelfNotifications() {
      return super.deliverSelfNotifications();
    }
    
    public final void onChange(boolean selfChange, Uri uri) {
      if ((this.audioManager != null) && (this.listener != null)) {
        int newVolume = this.audioManager.getStreamVolume(this.streamType);
        // Example: stored 5, new read 5 -> nothing happens; new read 7 -> 7 is stored and the
        // listener gets 7.
        if (newVolume != this.currentVolume) {
          this.currentVolume = newVolume;
          this.listener.onAudioVolumeChanged(newVolume);
        }
      }
    }
  }
}
