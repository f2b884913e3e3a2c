// Stand-in for the Smaato SDK's Pair (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

public abstract class Pair<F, S> {
    public abstract F first();

    public abstract S second();
}
