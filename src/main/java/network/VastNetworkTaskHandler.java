/*
 * Identity function over the response stream. It neither reads nor closes the stream, so the
 * consumer receives it unread and owns closing it.
 */
package network;

import com.smaato.sdk.core.network.execution.IoFunction;

import java.io.IOException;
import java.io.InputStream;

/**
 * Hands a VAST response stream on unchanged to the VAST response consumer, which parses it.
 */
public final class VastNetworkTaskHandler implements IoFunction<InputStream, InputStream> {

    /**
     * The handler holds no state, so one shared instance serves every task.
     */
    public static final VastNetworkTaskHandler INSTANCE = new VastNetworkTaskHandler();

    @Override
    public InputStream apply(InputStream stream) throws IOException {
        return stream;
    }
}
