package zendesk.support.request;

import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

/**
 * Stand-in for the Zendesk Support SDK: the configuration of a new support request: its custom fields.
 */
public class RequestConfiguration implements Configuration {
    private final List<CustomField> customFields;

    private RequestConfiguration(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    /** Builds a RequestConfiguration. */
    public static class Builder {
        private List<CustomField> customFields;

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields;
            return this;
        }

        public Configuration config() {
            return new RequestConfiguration(customFields);
        }
    }
}
