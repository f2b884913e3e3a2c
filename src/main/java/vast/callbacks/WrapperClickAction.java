/*
 * Consumer that forwards each accepted string, together with a stored parser registry, a builder
 * and three lists, to a static parser method. The constructor used fixes kind. The one taking a
 * VideoClicks.Builder second sets kind 0, which calls VideoClicksParser.a. The one taking a
 * Wrapper.Builder fourth sets kind 1, which calls WrapperParser.i.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class WrapperClickAction implements Consumer {
    public final int kind;
    public final RegistryXmlParser registry;
    public final Object target;
    public final List first;
    public final List second;
    public final List third;

    public WrapperClickAction(RegistryXmlParser registry, VideoClicks.Builder target, List first, List second, List third) {
        kind = 0;
        this.registry = registry;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public WrapperClickAction(RegistryXmlParser registry, List first, List second, Wrapper.Builder target, List third) {
        kind = 1;
        this.registry = registry;
        this.first = first;
        this.second = second;
        this.target = target;
        this.third = third;
    }


    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                VideoClicksParser.a(registry, (VideoClicks.Builder) target, first, second, third, (String) value);
                break;
            default:
                // The argument order here follows the second constructor, so the lists first and
                // second come before the builder, unlike kind 0.
                WrapperParser.i(registry, first, second, (Wrapper.Builder) target, third, (String) value);
                break;
        }
    }
}
