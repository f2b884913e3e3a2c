package zendesk.support;

/**
 * Stand-in for the Zendesk Support SDK: the updates of the device's support requests.
 */
public class RequestUpdates {
    /**
     * Number of unread updates over all the device's requests; the stand-in has no support
     * server, so there are none.
     */
    public int totalUpdates() {
        return 0;
    }
}
