/*
 * Starts the game session that the ad-format tests share and lets them poll it. start registers
 * ModulesInitializer and routes the data of one chosen Unity message into the caller's list. It
 * then starts the config server and builds a plain Activity, which it marks online. The tests then
 * poll with waitUntil, which drains the main looper between checks of their condition.
 */
package com.lorrafen.ads.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import servers.AppServer;

/** The game as the ad-format tests start it: Unity's handler, the config server, an online device. */
public final class AdsSession {

    /** Starts the game; the data of each Unity message named [message] goes to [states]. */
    static Activity start(String message, List<String> states) throws IOException {
        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> {
            // Messages with other names are dropped, and only the data is stored, not the name.
            if (name.equals(message)) states.add(data);
        });
        // The config server serves the ads config; the session start asks for it.
        AppServer.start();
        // A plain Activity serves as the game here. The caller uses it to read started intents and
        // to look up AdsManagerImpl.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The device is online.
        online(game);
        return game;
    }

    /** Makes the device online: its active network has validated internet. */
    public static void online(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whatever network the manager reports as active, so
        // later checks of that network see both INTERNET and VALIDATED.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    /** Runs the main looper until [done] holds, for at most [tries] rounds of 20 ms. */
    static void waitUntil(int tries, BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds returns at
        // once. After tries rounds the method returns without error and leaves the failure to the
        // caller's assertion. For example, 200 tries means at most about 4 s.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
