// Stand-in for the Smaato SDK's NetworkTask (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;

import java.util.concurrent.Future;

public class NetworkTask<T> {
    public static void d(Future future) {
    }

    public static Consumer standardResultHandler(Logger logger, ErrorMapper errorMapper, NetworkTask task, Task.Listener listener) {
        return null;
    }

    public NetworkTask(Object value, Function function) {
    }

    public static Object createRunnable(NetworkTask networkTask, NetworkActions networkActions, NetworkRequest networkRequest, SomaApiContext somaApiContext, IoFunction ioFunction, Object value) {
        return null;
    }

    public static Runnable createRunnable(NetworkTask task, NetworkActions actions, NetworkRequest request, SomaApiContext context, IoFunction function, Consumer resultHandler) {
        return null;
    }
}
