package zendesk.configurations;

/**
 * Stand-in for the Zendesk Support SDK: a configuration of a support screen.
 */
public interface Configuration {
}
