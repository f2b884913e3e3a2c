/*
 * Zendesk callback that takes the total update count from a RequestUpdates response and posts it
 * to the bridge on the main thread. Errors go to the bridge directly, on the thread that delivers
 * the callback.
 */
package com.lorrafen.unity;

import android.os.Handler;
import android.os.Looper;

import unity.ZendeskBridge;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import zendesk.support.RequestUpdates;

public class UpdatesCallback extends ZendeskCallback {

    public final ZendeskBridge bridge;

    public UpdatesCallback(ZendeskBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onSuccess(final Object response) {
        final RequestUpdates updates = (RequestUpdates) response;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> bridge.OnSuccess(updates.totalUpdates()));
    }

    @Override
    public void onError(ErrorResponse error) {
        bridge.OnError(error.getReason());
    }
}
