/*
 * Opens support screens with a request configuration that carries device fields and extra fields
 * from the caller. The show methods store a JSON map of those extra fields in the static
 * customFields. getUiConfig then waits up to 200 ms for an analytics instance id, using an empty
 * string if none arrives, and buildRequestConfiguration combines the id with fixed and custom
 * fields. Both show methods share that static map, so any configuration built later uses the
 * fields from the latest call. OnSuccess and OnError report through gameObjectName and
 * callbackMethod, which must be set first.
 */
package unity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import dc.AnalyticsIds;
import io.reactivex.functions.Consumer;
import zendesk.configurations.Configuration;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import zendesk.support.CustomField;
import zendesk.support.request.RequestConfiguration;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.requestlist.RequestListActivity;

public final class ZendeskBridge {
	
	 public String callbackMethod;
	 public String gameObjectName;
	 
	 public static Map<String, String> customFields;

    /**
     * Five fixed fields come first, then one field per custom entry. The second argument is
     * whatever id getUiConfig passes, which may be empty. Each custom key must be a decimal number
     * or Long.parseLong throws NumberFormatException; for example, {"123":"x"} adds field 123 with
     * the value x.
     */
    public static Configuration buildRequestConfiguration(Context context, String email) {
        ArrayList<CustomField> list = new ArrayList<CustomField>();
        list.add(new CustomField(360000890111L, email));
        list.add(new CustomField(360000836112L, Build.MODEL));
        list.add(new CustomField(360000890271L, "1.1.0"));
        list.add(new CustomField(360000836132L, Locale.getDefault().toString()));
        list.add(new CustomField(360000890431L, getTypeConnection(context)));
		
		Map<String, String> mapFields = ZendeskBridge.customFields;
		if(mapFields != null) {
			for (Map.Entry<String, String> item : mapFields.entrySet()) {
				final long id = Long.parseLong(item.getKey());
				list.add(new CustomField(id, item.getValue()));
			}
		}

        return new RequestConfiguration.Builder().withCustomFields(list).config();
    }

    /**
     * Checks network type 1 first, then type 0, and returns "wifi" or "3g" for the first one that
     * is connected or connecting. It returns "none" otherwise, or when there is no
     * ConnectivityManager.
     */
    private static String getTypeConnection(Context context) {
        ConnectivityManager cm = null;
        if ((cm = (ConnectivityManager) context.getSystemService("connectivity")) != null) {
            NetworkInfo info = null;
            if ((info = cm.getNetworkInfo(1)) != null && info.isConnectedOrConnecting()) {
                return "wifi";
            }
            if ((info = cm.getNetworkInfo(0)) != null && info.isConnectedOrConnecting()) {
                return "3g";
            }
        }
        return "none";
    }

    private static Single<Configuration> getUiConfig(Context context) {
        // timeout turns a slow id into an error, and onErrorReturnItem replaces any error with an
        // empty string, so a missing id still produces a configuration.
        return AnalyticsIds.get().getFirebaseInstanceId().timeout(200L, TimeUnit.MILLISECONDS).onErrorReturnItem("").map(id -> buildRequestConfiguration(context, id));
    }

    public static void showHelpCenterActivity(AppCompatActivity activity, String str) {
        // Gson returns null for a null or empty string, which leaves customFields null;
        // buildRequestConfiguration then skips the custom entries.
        ZendeskBridge.customFields = (Map<String, String>) new Gson().fromJson(str, new TypeToken<HashMap<String, String>>() {
        }.getType());
        Single<Configuration> uiConfig = ZendeskBridge.getUiConfig((Context) activity);
        Consumer<Configuration> callback = config -> HelpCenterActivity.builder().show(activity, config);
        // subscribe is called without an error consumer, so an error from the chain goes to
        // RxJava's global error handler.
        uiConfig.doOnSuccess(callback).subscribe();
    }

    public static void showRequestListActivity(AppCompatActivity activity, String str) {
        ZendeskBridge.customFields = (Map<String, String>) new Gson().fromJson(str, new TypeToken<HashMap<String, String>>() {
        }.getType());
        ZendeskBridge.getUiConfig((Context) activity)
                .doOnSuccess(config -> RequestListActivity.builder().show(activity, config))
                .subscribe();
    }

    public void OnSuccess(int i) {
        // Sends i as decimal text to the configured object and method.
        UnityPlayer.UnitySendMessage(this.gameObjectName, this.callbackMethod, Integer.toString(i));
    }

    public void OnError(String str) {
        // The error text is not forwarded; the callback always receives "-1".
        UnityPlayer.UnitySendMessage(this.gameObjectName, this.callbackMethod, "-1");
    }

}
