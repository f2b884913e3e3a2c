/*
 * Wraps an org.json object with lenient getters. Each typed read catches JSONException and returns
 * a fallback instead: false, an empty string, 0, or null for getStringList. Callers therefore
 * cannot tell a missing key from a stored default. Construction is the only step that throws: null
 * or empty input gives an empty object, and any other text must parse.
 */
package unity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {

    public JSONObject json;

    public JsonWrapper(@Nullable String jsonString) throws JSONException {
        if (TextUtils.isEmpty(jsonString)) {
            json = new JSONObject();
        } else {
            json = new JSONObject(jsonString);
        }
    }

    /**
     * Turns a parse failure into an unchecked exception whose message is msg followed by the raw
     * input; the original cause is not attached.
     */
    public static JsonWrapper parseOrThrow(String jsonString, String msg) {
		 try {
			 return new JsonWrapper(jsonString);
		 } catch (JSONException e) {
			 throw new RuntimeException(msg + ": " + jsonString);
		 }
	 }

    public boolean getBoolean(String key) {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            this.toString();
        }
        return false;
    }

    public String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            this.toString();
        }
        return "";
    }

    public int getInt(String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            this.toString();
        }
        return 0;
    }

    /**
     * If any element fails getString, the partly built list is discarded and null is returned.
     */
    public List<String> getStringList(String key) {
        try {
            final JSONArray array = json.getJSONArray(key);
            final List<String> result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
            return result;
        } catch (JSONException e) {
            this.toString();
        }
        return null;
    }

    /**
     * A key holding JSON null counts as absent here, unlike json.has alone.
     */
    public boolean has(String key) {
        return json.has(key) && !json.isNull(key);
    }

    @NonNull
    @Override
    public String toString() {
        return json.toString();
    }
}
