package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.configurations.Configuration;

/**
 * Stand-in for the Zendesk Support SDK: the help center screen, opened from its builder.
 */
public class HelpCenterActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    /** Opens the screen. */
    public static class Builder {
        /**
         * Ignores configurations; the SDK passes them on.
         */
        public void show(Context context, Configuration... configurations) {
            context.startActivity(new Intent(context, HelpCenterActivity.class));
        }
    }
}
