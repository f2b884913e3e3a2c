// Stand-in for the Smaato SDK's RichMediaAdObject (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
}
