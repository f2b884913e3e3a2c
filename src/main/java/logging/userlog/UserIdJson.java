/*
 * A JSON object holding a single userId field, set from the constructor argument.
 */
package logging.userlog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdJson extends JSONObject {
    public UserIdJson(String userId) throws JSONException {
        put("userId", userId);
    }
}
