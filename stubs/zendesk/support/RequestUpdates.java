package zendesk.support;

/**
 * Stand-in for the Zendesk Support SDK: the updates of the device's support requests.
 */
public class RequestUpdates {
}
