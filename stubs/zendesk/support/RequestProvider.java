package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Zendesk Support SDK: the provider of the device's support requests. The stand-in has no support server:
 * it answers with no requests and no updates.
 */
public class RequestProvider {
    public void getAllRequests(ZendeskCallback<List<Object>> callback) {
        // Calls back synchronously; the SDK answers asynchronously.
        callback.onSuccess(Collections.emptyList());
    }

    public void getUpdatesForDevice(ZendeskCallback<RequestUpdates> callback) {
        callback.onSuccess(new RequestUpdates());
    }
}
