// Stand-in for the Smaato SDK's DataCollector (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.datacollector;

public interface DataCollector {
}
