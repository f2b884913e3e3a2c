/*
 * Shared stateless lambdas: an action that does nothing, a consumer that ignores its argument and
 * a function returning its input unchanged.
 */
package app.flow.operators;

import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;

public abstract class FlowDefaults {

    public static final Action0 noOpAction = () -> {};

    public static final Action1<?> noOpConsumer = ignore -> {};

    public static final Function1<?, ?> identityFunction = value -> value;
}
