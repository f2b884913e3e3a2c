// Stand-in for the Smaato SDK's b_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.config;

public class b_2 {
    public static int k;

    public interface e_2 {
        void onSuccess(String result);
    }
}
