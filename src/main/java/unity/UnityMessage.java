/*
 * Builds a message for a named Unity object. Entries collect in a HashMap through chainable put
 * calls, and send serializes them into one JSON object string passed with the object name to
 * AltUnityMessage.SendMessageToUnity. A later put overwrites an earlier one with the same key, and
 * the map is never cleared, so a message can be sent again with the same data.
 */
package unity;

import androidx.annotation.NonNull;

import com.lorrafen.unity.AltUnityMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UnityMessage {

    @NonNull
    public final String objectName;
    @NonNull
    public final Map<String, Object> data;

    public UnityMessage(@NonNull String objectName) {
        this.objectName = objectName;
        this.data = new HashMap<>();
    }

    public UnityMessage put(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public UnityMessage put(Map<? extends String, ?> map) {
        data.putAll(map);
        return this;
    }

    public void send() {
        final String json = new JSONObject(data).toString();
        final String objectName = this.objectName;
        // With no handler registered the message is silently dropped.
        AltUnityMessage.SendMessageToUnity(objectName, json);
    }
}
