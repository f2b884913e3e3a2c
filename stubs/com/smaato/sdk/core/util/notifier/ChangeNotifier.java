// Stand-in for the Smaato SDK's ChangeNotifier (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier<T> {
    interface Listener<T> {
        void onNextValue(T value);
    }
}
