// Stand-in for the Smaato SDK's Joiner (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

public final class Joiner {
    public static String join(CharSequence separator, Iterable<?> items) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(item);
        }
        return out.toString();
    }
}
