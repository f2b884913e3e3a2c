// Stand-in for the Smaato SDK's VideoClicksParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public class VideoClicksParser {
    public static void c(List list, Exception exception) {
    }

    public static void a(RegistryXmlParser registryXmlParser, VideoClicks.Builder builder, List list1, List list2, List list3, String text) {
    }

    public static void b(List list1, List list2, ParseResult parseResult) {
    }

    public static void d(List list1, List list2, ParseResult parseResult) {
    }

    public static void e(VideoClicks.Builder builder, List list, ParseResult parseResult) {
    }
}
