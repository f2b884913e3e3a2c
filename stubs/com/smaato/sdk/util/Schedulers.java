// Stand-in for the Smaato SDK's Schedulers (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.util;

import java.util.concurrent.Executor;

public interface Schedulers {
    Executor main();

    Executor io();
}
