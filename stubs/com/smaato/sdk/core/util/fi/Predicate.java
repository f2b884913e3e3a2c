// Stand-in for the Smaato SDK's Predicate (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
