// Stand-in for the Smaato SDK's AdStateMachine (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public interface AdStateMachine {
    enum Event {
        IMPRESSION;
    }

    enum State {
        INIT, CREATED, ON_SCREEN, IMPRESSED, COMPLETE, CLICKED, TO_BE_DELETED;
    }
}
