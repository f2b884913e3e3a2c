/*
 * Holds a click position fixed at construction and passes it to whatever listener it is later
 * given. The position can therefore be captured first and delivered to a listener chosen
 * afterwards, with both floats boxed into Float for the BiConsumer.
 */
package clicks;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Hands the position of a click, captured when the click happened, to a click listener.
 */
public final class ClickPositionConsumer implements Consumer<BiConsumer<Float, Float>> {

    public final float x;
    public final float y;

    public ClickPositionConsumer(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void accept(BiConsumer<Float, Float> clickListener) {
        clickListener.accept(x, y);
    }
}
