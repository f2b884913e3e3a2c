package com.lorrafen.unity;

import hc.AppComponent;
import app.mapping2.ResultMapper;
import jc.NetworkFactory;
import app.events6.AdEventConsumer;

public class LifecycleWrapper {

    public static void Initialize() {
        // Subscriptions are never disposed; they live as long as the process.
        NetworkFactory.Companion.observe(((AppComponent) AppComponent.serviceLocator.get()).networkClient, false, 1, null)
                .doOnNext(AdEventConsumer.unityCallback)
                .subscribe();
        ((AppComponent) AppComponent.serviceLocator.get()).sessions.get().flatMap(ResultMapper.SESSION_SUBSCRIPTION, false, Integer.MAX_VALUE).subscribe();
    }
}
