/*
 * A lazily created singleton that caches an advertising id string. It hands the id out only when
 * the check on o.h() allows it, and it stores a new value through the SDK helper call in saveGaid.
 */
package ads.gaid;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GaidManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static GaidManager instance;
    public String gaid = "";
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static GaidManager getInstance() {
        if (instance == null) {
            synchronized (GaidManager.class) {
                if (instance == null) {
                    instance = new GaidManager();
                }
            }
        }
        return instance;
    }

    public static void saveGaid(String gaid) {
        // A null or empty id is ignored, so a stored value is never overwritten with nothing.
        // saveGaid does not update the cached field.
        if (TextUtils.isEmpty(gaid)) {
            return;
        }
        com.bytedance.sdk.openadsdk.multipro.d.a_2.a("name_gaid", "gaid", gaid);
    }

    /**
     * Returns "" when o.h().o("gaid") is false. Otherwise the cached field is reused once it is
     * non-empty; while it is empty, each call repeats the lookup with "" as the default.
     */
    public String getGaid() {
        if (o.h().o("gaid")) {
            if (!TextUtils.isEmpty(gaid)) {
                return gaid;
            }
            gaid = c_2.a(o.a()).b("gaid", "");
            return gaid;
        } else {
            return "";
        }
    }
}
