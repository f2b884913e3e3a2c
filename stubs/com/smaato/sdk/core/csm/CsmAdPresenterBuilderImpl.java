// Stand-in for the Smaato SDK's CsmAdPresenterBuilderImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.csm;

import java.util.Map;

public class CsmAdPresenterBuilderImpl {
    public static void a(Map map, String text) {
    }
}
