package zendesk.support;

import zendesk.core.Zendesk;

/**
 * Stand-in for the Zendesk Support SDK: the support module, set up on the Zendesk core.
 */
public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        // Ignores zendesk; the SDK builds providers from it.
        providerStore = new ProviderStore();
    }

    /** The providers; null until init. */
    public ProviderStore provider() {
        return providerStore;
    }
}
