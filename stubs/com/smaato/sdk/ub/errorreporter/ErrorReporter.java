// Stand-in for the Smaato SDK's ErrorReporter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.errorreporter;

public interface ErrorReporter {
    void report(Report report);
}
