/*
 * Combines a stream-preparation strategy and a resource function into one IoFunction over an
 * InputStream, so a network stream can be read into a resource in a single call.
 */
package loader;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.resourceloader.NetworkResourceStreamPreparationStrategy;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a resource from a network stream: the strategy prepares the stream, the function turns it
 * into the resource. Kind 1 is the only kind built.
 */
public final class ResourceLoaderFunction implements IoFunction<InputStream, Object> {

    public final NetworkResourceStreamPreparationStrategy strategy;
    public final IoFunction function;
    public final int kind;

    public ResourceLoaderFunction(NetworkResourceStreamPreparationStrategy strategy, IoFunction function, int kind) {
        this.strategy = strategy;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(InputStream stream) throws IOException {
        // The strategy runs first and its prepared stream goes to the function; an IOException
        // from either one propagates.
        return function.apply(strategy.prepare(stream));
    }
}
