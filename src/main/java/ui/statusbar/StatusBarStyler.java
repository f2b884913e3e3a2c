/*
 * A Runnable that applies a status bar color and icon style to an activity's window, so the
 * styling can be posted to run later. It does nothing when the window is null. On M and above it
 * sets light or dark icons through the insets controller; below M it falls back to a darker bar
 * color.
 */
package ui.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class StatusBarStyler implements Runnable {
  public final Activity activity;
  public final int color;
  public final boolean lightStatusBar;

  public StatusBarStyler(final Activity activity, final int color, boolean lightStatusBar) {
    this.activity = activity;
    this.color = color;
    this.lightStatusBar = lightStatusBar;
  }

  @Override
  public void run() {
    final Window window = activity.getWindow();

    if (window == null) {
      return;
    }
    window.setStatusBarColor(color);

    // A non-transparent color clears FLAG_LAYOUT_NO_LIMITS so the bar is drawn within normal
    // layout bounds. A transparent color leaves the flag unchanged.
    if (color != Color.TRANSPARENT) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      final View decorView = window.getDecorView();
      if (decorView != null) {
        // Support dark backgrounds and light text/icons of Status bar on Android M+
        final WindowInsetsControllerCompat controllerCompat = WindowCompat.getInsetsController(window, decorView);
        if (controllerCompat != null) {
          controllerCompat.show(WindowInsetsCompat.Type.statusBars());
          controllerCompat.setAppearanceLightStatusBars(lightStatusBar);
        }
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Turns off the contrast scrim that Android Q and later can draw over the status bar, so
        // the chosen color shows unchanged.
        window.setStatusBarContrastEnforced(false);
      }
    } else if (lightStatusBar) {
      // set a semi-transparent black on Android < M with a light status bar
      if (color == Color.TRANSPARENT || color == Color.WHITE) {
        window.setStatusBarColor(0x80000000);
      }
    }
  }
}
