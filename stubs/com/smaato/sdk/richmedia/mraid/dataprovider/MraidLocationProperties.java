// Stand-in for the Smaato SDK's MraidLocationProperties (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
}
