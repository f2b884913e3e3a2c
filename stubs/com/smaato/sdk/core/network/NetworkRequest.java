// Stand-in for the Smaato SDK's NetworkRequest (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network;

public interface NetworkRequest {
    enum Method {
    ;
        public static boolean b(byte[] value) {
            return false;
        }

        public interface a_2 {
            boolean a(byte[] body);
        }
    }
}
