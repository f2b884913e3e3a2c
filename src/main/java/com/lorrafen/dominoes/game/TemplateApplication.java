/*
 * Application setup split in two stages. While the base context attaches, it forces the logging
 * and ad-network config singletons to load. Later, initApplication fetches the ads service and
 * initializes it.
 */
package com.lorrafen.dominoes.game;

import android.content.Context;

import com.lorrafen.modules.MultiProcessApplication;

import java.util.Objects;
import java.util.logging.Level;

import ads.registry.AdsNetworkConfig;
import logging.LoggerConfig;
import ads.session.AdsManagerImpl;
import ads.session.AdsService;

public class TemplateApplication extends MultiProcessApplication {

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        Level level = Level.OFF;

        // Reading each INSTANCE field makes its class initialize at this point rather than on
        // first use elsewhere, and requireNonNull throws if the field is null.
        Objects.requireNonNull(LoggerConfig.INSTANCE);
        Objects.requireNonNull(AdsNetworkConfig.INSTANCE);
    }

    @Override
    public void initApplication() {
        ((AdsService) AdsManagerImpl.Companion.getService(this)).init();
    }
}
