package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.math.BigDecimal;
import java.util.Currency;

/** Stand-in for the Facebook SDK's AppEventsLogger: writes each app event to the log. */
public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        // Only writes to Logcat; the real logger sends events to Facebook.
        Log.i("AppEventsLogger", eventName + " " + parameters);
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
        Log.i("AppEventsLogger", "purchase " + amount + " " + currency.getCurrencyCode());
    }
}
