// Stand-in for the Smaato SDK's ErrorMapper (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network.execution;

public interface ErrorMapper<T> {
}
