// Stand-in for the Smaato SDK's ImageAdObject (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

import java.util.List;

public class ImageAdObject {
    public List<Extension> getExtensions() {
        return null;
    }
}
