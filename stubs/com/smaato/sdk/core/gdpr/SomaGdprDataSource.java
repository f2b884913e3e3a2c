// Stand-in for the Smaato SDK's SomaGdprDataSource (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.gdpr;

public class SomaGdprDataSource {
    public Object getSomaGdprData() {
        return null;
    }
}
