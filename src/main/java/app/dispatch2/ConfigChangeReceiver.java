/*
 * Broadcast receiver that turns configuration-changed intents into a signal pushed through the
 * ChangeSender, so the sender's subscribers hear of the change without looking at the intent.
 */
package app.dispatch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeSender;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigChangeReceiver extends BroadcastReceiver {

    @NonNull
    public final Context context;
    @NonNull
    public final ChangeSender<Whatever> sender;
    @NonNull
    public final AtomicBoolean receiving = new AtomicBoolean();

    public ConfigChangeReceiver(@NonNull Context context, @NonNull ChangeSender<Whatever> sender) {
        this.context = Objects.requireNonNull(context);
        this.sender = Objects.requireNonNull(sender);
    }

    @Override
    public final void onReceive(@NonNull Context context, @Nullable Intent intent) {
        // A null intent or any other action is ignored; each matching broadcast sends the same
        // Whatever.INSTANCE, so receivers are told only that a change occurred.
        if (intent != null && Intent.ACTION_CONFIGURATION_CHANGED.equals(intent.getAction())) {
            sender.newValue(Whatever.INSTANCE);
        }
    }
}
