/*
 * Holds the collaborators a resource-loading network task needs and, when applied to that task,
 * assembles the runnable it runs. The constructor only stores its eight arguments. apply receives
 * the NetworkTask itself, wraps the strategy and stream parser in a ResourceLoaderFunction, and
 * builds the standard result handler from the logger, error mapper, task and listener. It passes
 * all of it to NetworkTask.createRunnable. The fields use raw types, so the parser's output type
 * is not checked against the listener's.
 */
package networking;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.resourceloader.NetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;

import loader.ResourceLoaderFunction;

/**
 * This class takes long chain of functional objects needed for NetworkTask and gathers them in one place.
 */
public final class TaskRunnerFunction implements Function {

    public final NetworkActions actions;
    public final NetworkRequest request;
    public final SomaApiContext context;
    public final NetworkResourceStreamPreparationStrategy strategy;
    public final IoFunction function;
    public final Logger logger;
    public final ErrorMapper errorMapper;
    public final Task.Listener listener;

    public TaskRunnerFunction(NetworkActions actions, NetworkRequest request, SomaApiContext context,
                       NetworkResourceStreamPreparationStrategy strategy,
                       IoFunction function, Logger logger, ErrorMapper errorMapper,
                       Task.Listener listener) {
        this.actions = actions;
        this.request = request;
        this.context = context;
        this.strategy = strategy;
        this.function = function;
        this.logger = logger;
        this.errorMapper = errorMapper;
        this.listener = listener;
    }

    @Override
    public final Object apply(final Object o) {
        // The argument is cast without a check, so applying this function to anything other than a
        // NetworkTask throws ClassCastException.
        final NetworkTask task = (NetworkTask) o;
        final NetworkActions actions = this.actions;
        final NetworkRequest request = this.request;
        final SomaApiContext context = this.context;
        final NetworkResourceStreamPreparationStrategy strategy = this.strategy;
        final IoFunction function = this.function;
        final Logger logger = this.logger;
        final ErrorMapper errorMapper = this.errorMapper;
        final Task.Listener listener = this.listener;
        // The same task object goes both to createRunnable and to the result handler, which ties
        // results back to the task that ran. Unlike the other collaborators, the strategy and
        // parser are not passed through requireNonNull.
        return NetworkTask.createRunnable(
                Objects.requireNonNull(task),
                Objects.requireNonNull(actions), Objects.requireNonNull(request), Objects.requireNonNull(context),
                new ResourceLoaderFunction(strategy, function, 1),
                NetworkTask.standardResultHandler(
                        Objects.requireNonNull(logger), Objects.requireNonNull(errorMapper), task,
                        Objects.requireNonNull(listener)
                )
        );
    }
}
