/*
 * Coroutine body launched by DraraTixEventBus.postUpdate that logs the update and forwards it to
 * whichever of the bus's four Bus instances has a matching topic. The call's arguments and the bus
 * are held in final fields. create copies them into a fresh instance bound to a new continuation,
 * and invoke runs that copy's invokeSuspend.
 */
package com.draratix.android.sdk.bus;

import com.draratix.android.sdk.utility.DraraTixLog;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.draratix.android.sdk.bus.DraraTixEventBus$postUpdate$1", f = "EventBus.kt", l = {}, m = "invokeSuspend")
public final class PostUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String topic;
    public final String placementName;
    public final String data;
    public final DraraTixEventBus eventBus;
    public final String instanceId;

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PostUpdateAction) (Continuation) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise execution continues. The
        // body has no suspension point and finishes in this one call.
        ResultKt.throwOnFailure(result);
        DraraTixLog.d("postUpdate for " + topic + " and placement " + placementName + " with data " + data);
        // Route the update to the bus whose topic matches
        if (Objects.equals(topic, eventBus.bannerPresenter.getScript())) {
            eventBus.bannerPresenter.postUpdate(placementName, instanceId, data);
        } else if (Objects.equals(topic, eventBus.webViewPresenter.getScript())) {
            eventBus.webViewPresenter.postUpdate(placementName, instanceId, data);
        } else if (Objects.equals(topic, eventBus.browserPresenter.getScript())) {
            eventBus.browserPresenter.postUpdate(placementName, instanceId, data);
        } else if (Objects.equals(topic, eventBus.fullscreenPresenter.getScript())) {
            eventBus.fullscreenPresenter.postUpdate(placementName, instanceId, data);
        } else {
            // An unknown topic is only logged: nothing is posted and no error reaches the caller,
            // which has already received true.
            DraraTixLog.d("Could not find flow for topic " + topic + " and placement " + placementName);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public PostUpdateAction(String topic, String placementName, String data, DraraTixEventBus eventBus, String instanceId,
                            Continuation<? super Unit> completion) {
        super(2, (Continuation) completion);
        this.topic = topic;
        this.placementName = placementName;
        this.data = data;
        this.eventBus = eventBus;
        this.instanceId = instanceId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PostUpdateAction(topic, placementName, data, eventBus, instanceId, (Continuation) completion);
    }
}
