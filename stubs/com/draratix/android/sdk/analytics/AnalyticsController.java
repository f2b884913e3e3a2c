package com.draratix.android.sdk.analytics;

/**
 * Stand-in for the DraraTix SDK's analytics controller, as the JavaScript engine holds it.
 */
public interface AnalyticsController {
}
