// Stand-in for the Smaato SDK's ApiConnector (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.Task;

public class ApiConnector {
    public interface Listener {
        void onAdRequestSuccess(ApiConnector apiConnector, Task task, ApiAdResponse apiAdResponse);
    }

    public class a {
        public final ApiConnector this$0 = ApiConnector.this;
    }
}
