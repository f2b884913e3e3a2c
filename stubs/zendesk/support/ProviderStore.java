package zendesk.support;

/**
 * Stand-in for the Zendesk Support SDK: the store of the support providers.
 */
public class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
