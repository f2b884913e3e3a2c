/*
 * Splash activity built on the ads consent flow; once startMainActivity is called, it launches the
 * Unity player activity.
 */
package com.lorrafen.dominoes.game;

import android.content.Intent;

import com.lorrafen.ads.consent.AdsSplashConsentActivity;
import com.unity3d.player.UnityPlayerActivity;

public class SplashActivity extends AdsSplashConsentActivity {

    @Override
    public void startMainActivity() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
    }
}
