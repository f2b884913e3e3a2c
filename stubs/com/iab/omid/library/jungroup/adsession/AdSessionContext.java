package com.iab.omid.library.jungroup.adsession;

import android.webkit.WebView;

import java.util.List;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): what a session measures (a web view, or a native view with verification scripts).
 */
public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String omidJsScriptContent;
    public final List<VerificationScriptResource> verificationScriptResources;
    public final String contentUrl;
    public final String customReferenceData;
    public final AdSessionContextType type;

    /**
     * Public and unchecked here; the OMID SDK builds contexts only through create methods that
     * reject a null partner.
     */
    public AdSessionContext(Partner partner, WebView webView, String omidJsScriptContent,
                            List<VerificationScriptResource> verificationScriptResources, String contentUrl,
                            String customReferenceData, AdSessionContextType type) {
        this.partner = partner;
        this.webView = webView;
        this.omidJsScriptContent = omidJsScriptContent;
        this.verificationScriptResources = verificationScriptResources;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
        this.type = type;
    }
}
