package zendesk.core;

/**
 * Stand-in for the Zendesk Support SDK: the identity requests are made under.
 */
public interface Identity {
}
