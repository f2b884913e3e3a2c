/*
 * Builds a network task that fetches a resource and turns its response stream into a typed result.
 * The constructor hands the executor and a TaskRunnerFunction to the NetworkTask superclass. That
 * function bundles the request, network actions, stream preparation strategy, stream parser,
 * logger, error mapper and listener, and later produces the runnable the executor runs.
 */
package networking;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkLayerException;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.resourceloader.NetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.core.util.Objects;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;

/**
 * NetworkTask that loads a resource with the given stream preparation strategy and stream parser,
 * running on the given executor.
 */
public class ResourceTask<OutputResourceType> extends NetworkTask<OutputResourceType> {

    public ResourceTask(
            @NonNull Logger logger,
            @NonNull NetworkActions networkActions,
            @NonNull NetworkRequest request,
            @NonNull SomaApiContext somaApiContext,
            @NonNull ErrorMapper<NetworkLayerException> globalErrorMapper,
            @NonNull ExecutorService taskExecutor,
            @NonNull NetworkResourceStreamPreparationStrategy networkStrategy,
            @NonNull IoFunction<InputStream, TaskStepResult<OutputResourceType, Exception>> streamParser,
            @NonNull Task.Listener<OutputResourceType, NetworkLayerException> listener) {

        // Only the executor goes through Objects.requireNonNull here. The other arguments are
        // checked, if at all, when TaskRunnerFunction.apply builds the runnable, so a null
        // collaborator surfaces then rather than at construction.
        super(Objects.requireNonNull(taskExecutor),
                new TaskRunnerFunction(networkActions,
                        request,
                        somaApiContext,
                        networkStrategy,
                        streamParser,
                        logger,
                        globalErrorMapper,
                        listener));
    }

}
