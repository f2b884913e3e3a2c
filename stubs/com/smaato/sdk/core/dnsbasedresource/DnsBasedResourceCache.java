// Stand-in for the Smaato SDK's DnsBasedResourceCache (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.dnsbasedresource;

public interface DnsBasedResourceCache {
    static Object b(DnsBasedResourceCache dnsBasedResourceCache) {
        return null;
    }

    static void a(DnsBasedResourceCache dnsBasedResourceCache) {
    }
}
