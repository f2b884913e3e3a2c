package com.fyber.inneractive.sdk.external;

/** Stand-in for Fyber Marketplace's initialization listener. */
public interface OnFyberMarketplaceInitializedListener {

    enum FyberInitStatus { SUCCESSFULLY }

    void onFyberMarketplaceInitialized(FyberInitStatus status);
}
