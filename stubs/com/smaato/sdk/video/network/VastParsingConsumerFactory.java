// Stand-in for the Smaato SDK's VastParsingConsumerFactory (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

public interface VastParsingConsumerFactory {
    Consumer newVastResponseConsumer(NetworkTask networkTask, Task.Listener listener);

    static void a(VastParsingConsumerFactory vastParsingConsumerFactory, Task.Listener listener, Task task, TaskStepResult taskStepResult) {
    }

    static void b(Task.Listener listener, Task task, ParseResult parseResult) {
    }
}
