package com.yandex.metrica;

import android.content.Context;

/**
 * Stand-in for AppMetrica: keeps whether location tracking and statistics sending are on.
 */
public class YandexMetrica {
    private static boolean locationTracking = true;
    private static boolean statisticsSending = true;

    public static void setLocationTracking(Context context, boolean enabled) {
        locationTracking = enabled;
    }

    public static void setStatisticsSending(Context context, boolean enabled) {
        statisticsSending = enabled;
    }
}
