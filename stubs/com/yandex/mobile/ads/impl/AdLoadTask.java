package com.yandex.mobile.ads.impl;

/**
 * Stand-in for Yandex Mobile Ads: an ad load task, reporting its result or failure to its callback.
 */
public class AdLoadTask {
    /** The loaded ad. */
    public static class Result {
    }

    /** Receives what a task loads. */
    public interface Callback {
        void onResult(AdLoadTask task, Result result);

        void onFailure(AdLoadTask task, AdLoadFailure.Details details);

        static void deliverResult(Callback callback, AdLoadTask task, Result result) {
            callback.onResult(task, result);
        }

        static void deliverFailure(Callback callback, AdLoadTask task, AdLoadFailure.Details details) {
            callback.onFailure(task, details);
        }
    }
}
