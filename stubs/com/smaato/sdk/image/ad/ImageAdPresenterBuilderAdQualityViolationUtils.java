// Stand-in for the Smaato SDK's ImageAdPresenterBuilderAdQualityViolationUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

public class ImageAdPresenterBuilderAdQualityViolationUtils {
}
