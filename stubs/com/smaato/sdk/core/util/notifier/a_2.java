// Stand-in for a Smaato SDK class (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.notifier;

/** Holds a current value that each new value replaces. */
public class a_2<T> {
    private T value;

    public a_2(T initialValue) {
        this.value = initialValue;
    }

    public T getValue() {
        return value;
    }

    public void newValue(T value) {
        this.value = value;
    }
}
