package flowactions;

import com.smaato.sdk.flow.Action0;

/**
 * Shared flow actions.
 */
public final class FlowActions {

    /** Does nothing. */
    public static final Action0 ACTION = () -> {
    };
}
