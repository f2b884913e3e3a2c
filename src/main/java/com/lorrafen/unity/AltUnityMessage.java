/*
 * Builds a named message with key-value params, turns the params into a JSON string, and posts
 * delivery to the registered JavaMessageHandler through a shared Handler. registerMessageHandler
 * has to run first, because until it sets mainHandler, SendMessageToUnity silently drops messages.
 * The handler is read only when the posted task runs, so registering again redirects messages that
 * are already queued.
 */
package com.lorrafen.unity;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AltUnityMessage {
    @NonNull
    public String name;
    @NonNull
    public Map<String, Object> params;
    public static Handler mainHandler;
    public static JavaMessageHandler handler;

    public AltUnityMessage(@NonNull String name) {
        this.name = name;
        this.params = new HashMap<>();
    }

    public static void registerMessageHandler(JavaMessageHandler messageHandler) {
        handler = messageHandler;

        if (mainHandler == null) {
            // Handler() binds to the calling thread's Looper, so registration must happen on a
            // thread that has one, and every message is delivered on that thread.
            mainHandler = new Handler();
        }
    }

    public static void SendMessageToUnity(String name, String data) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onMessage(name, data);
                }
            }
        };
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    public AltUnityMessage put(String key, Object object) {
        this.params.put(key, object);
        return this;
    }

    public AltUnityMessage put(Map<? extends String, ?> map) {
        this.params.putAll(map);
        return this;
    }

    public void send() {
        Map<String, Object> data = this.params;
        String output = new JSONObject(data).toString();
        SendMessageToUnity(this.name, output);
    }
}
