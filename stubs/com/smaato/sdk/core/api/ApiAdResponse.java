// Stand-in for the Smaato SDK's ApiAdResponse (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
}
