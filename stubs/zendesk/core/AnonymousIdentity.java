package zendesk.core;

/**
 * Stand-in for the Zendesk Support SDK: an anonymous identity.
 */
public class AnonymousIdentity implements Identity {
}
