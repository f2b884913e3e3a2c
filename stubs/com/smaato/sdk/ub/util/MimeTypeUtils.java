// Stand-in for the Smaato SDK's MimeTypeUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.util;

import com.smaato.sdk.core.ad.AdFormat;

import java.util.Collections;
import java.util.Set;

public class MimeTypeUtils {
    public static Set<String> getSupportedMimeTypes(AdFormat format) {
        return Collections.emptySet();
    }
}
