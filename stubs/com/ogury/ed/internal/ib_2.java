// Stand-in for an internal class of the Ogury SDK (served by no registry): only the member the bundled code calls.
package com.ogury.ed.internal;

public class ib_2 {
    /** Runs the SDK's deferred start-up work; the stand-in has none. */
    public static void e() {
    }
}
