package zendesk.core;

import android.content.Context;

/**
 * Stand-in for the Zendesk Support SDK: the Zendesk core, set up with the account's URL, app id and client id.
 */
public enum Zendesk {
    INSTANCE;

    private String url;
    private String appId;
    private String clientId;
    private Identity identity;

    public void init(Context context, String url, String appId, String clientId) {
        this.url = url;
        this.appId = appId;
        this.clientId = clientId;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
