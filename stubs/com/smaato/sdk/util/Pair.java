// Stand-in for the Smaato SDK's Pair (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.util;

public final class Pair<F, S> {
    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F first() {
        return first;
    }

    public S second() {
        return second;
    }
}
