package com.applovin.adview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AppLovin's fullscreen ad activity: shows the ad handed to {@link #show}, reports
 * its display when created, a click on it, and its close when the activity goes.
 */
public class AppLovinFullscreenActivity extends Activity {

    /** The fullscreen ad as this activity reports to it. */
    public interface Ad {
        void onDisplayed();

        void onClicked();

        void onClosed();
    }

    private static Ad pending;

    private Ad ad;

    /** Starts the activity that shows [ad] over [from]. */
    public static void show(Activity from, Ad ad) {
        pending = ad;
        from.startActivity(new Intent(from, AppLovinFullscreenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = pending;
        pending = null;
        TextView view = new TextView(this);
        view.setText("AppLovin MAX test ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        view.setOnClickListener(v -> {
            if (ad != null) ad.onClicked();
        });
        setContentView(view);
        if (ad != null) ad.onDisplayed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad != null) ad.onClosed();
        ad = null;
    }
}
