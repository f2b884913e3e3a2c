// Stand-in for the Smaato SDK's NetworkResourceStreamPreparationStrategy (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.resourceloader;

import java.io.IOException;
import java.io.InputStream;

public interface NetworkResourceStreamPreparationStrategy {
    InputStream prepare(InputStream stream) throws IOException;
}
