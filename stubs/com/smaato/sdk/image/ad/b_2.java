// Stand-in for the Smaato SDK's b_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.fi.Function;

public class b_2<T> {
    public b_2(Logger logger, ImageAdResponseParser imageAdResponseParser, ResourceLoader resourceLoader, ImageAdPresenterBuilderAdQualityViolationUtils imageAdPresenterBuilderAdQualityViolationUtils, Function function1, Function function2) {
    }
}
