// Stand-in for the Smaato SDK's Task (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core;

public interface Task {
    void cancel();

    interface Listener<T, E extends Exception> {
    }
}
