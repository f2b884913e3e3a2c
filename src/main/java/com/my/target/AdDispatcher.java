/*
 * Sends each enabled resource's URL as its own task on the I/O executor and returns at once.
 * dispatchSingle wraps one resource in a list and takes the same path.
 */
package com.my.target;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Sends the myTarget SDK's statistics: a GET of each enabled resource's URL, on the I/O executor.
 */
public final class AdDispatcher {
    public static void dispatchAll(@NonNull List<Resource> resources, @NonNull Context context) {
        for (Resource resource : resources) {
            if (resource.isEnabled()) {
                AppExecutors.executeIo(() -> send(resource.getUrl()));
            }
        }
    }

    public static void dispatchSingle(@NonNull AdDispatcher dispatcher, @NonNull Resource resource, @NonNull Context context) {
        dispatchAll(Collections.singletonList(resource), context);
    }

    private static void send(String url) {
        try {
            // A malformed URL raises MalformedURLException, which is an IOException, so it is
            // dropped as well.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Reading the response code sends the request; the body is never read.
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // a statistic that can't be sent is dropped
        }
    }
}
