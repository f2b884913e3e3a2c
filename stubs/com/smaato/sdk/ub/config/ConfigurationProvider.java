// Stand-in for the Smaato SDK's ConfigurationProvider (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.config;

public interface ConfigurationProvider {
    Configuration getConfiguration(String publisherId);

    static void b(ConfigurationProvider provider, String publisherId, Configuration configuration) {
    }
}
