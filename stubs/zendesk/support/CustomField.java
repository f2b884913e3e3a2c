package zendesk.support;

/**
 * Stand-in for the Zendesk Support SDK: a custom field of a support request.
 */
public class CustomField {
    private final Long id;
    private final Object value;

    public CustomField(Long id, Object value) {
        this.id = id;
        this.value = value;
    }
}
