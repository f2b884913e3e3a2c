// Stand-in for the Smaato SDK's VastElementErrorCodeStrategy (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementErrorCodeStrategy {
}
