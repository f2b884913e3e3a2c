// Stand-in for the Smaato SDK's VastTreeBuilder (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.Set;

public class VastTreeBuilder {
    public static void b(VastTreeBuilder vastTreeBuilder, NonNullConsumer nonNullConsumer, Logger logger, SomaApiContext somaApiContext, ParseResult parseResult) {
    }

    public static void a(Set set, NonNullConsumer nonNullConsumer, VastResult vastResult) {
    }
}
