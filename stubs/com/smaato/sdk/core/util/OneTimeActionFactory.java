// Stand-in for the Smaato SDK's OneTimeActionFactory (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

public interface OneTimeActionFactory {
    OneTimeAction createOneTimeAction(OneTimeAction.Listener listener);
}
