/*
 * Static bridge that Unity calls for Zendesk help screens and ticket checks, the storage read
 * permission, app settings, system bar colors and heights, crash reporting, and analytics ids.
 * initZendesk must run first, because it stores the activity that most methods dereference and
 * records the window's original bar colors. Window changes are posted with runOnUiThread, so
 * callers need not be on the UI thread. A ticket check chains two Zendesk requests and reports
 * through a ZendeskBridge.
 */
package com.lorrafen.unity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dc.AnalyticsIds;
import unity.NavigationBarColorTask;
import unity.StatusBarColorTask;
import unity.WindowFlagsTask;
import unity.ZendeskBridge;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import ads.session.AdsManagerImpl;
import app.delay.RetryTask;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

public class UnityUtils {
    /**
     * Set only by initZendesk; until then, any method that uses it throws NullPointerException.
     */
    @Nullable
    public static AppCompatActivity activity;
    /**
     * Read from the window at the end of initZendesk, before any color setter in this class runs.
     */
    public static int defaultNavBarColor;
    public static int defaultStatusBarColor;

    public static void LogUnityException(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public static void initZendesk(@NonNull AppCompatActivity activity) throws PackageManager.NameNotFoundException {
        UnityUtils.activity = activity;

        activity.runOnUiThread(WindowFlagsTask.FULLSCREEN_CLEAR);

        // GET_META_DATA is required for metaData to be filled in. A missing package throws
        // NameNotFoundException out to the caller, and a manifest with no meta-data leaves bundle
        // null, so the reads below throw.
        ApplicationInfo ai = activity.getPackageManager()
                .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
        Bundle bundle = ai.metaData;

        // A missing key yields null; a manifest value that is not a string throws
        // ClassCastException here.
        String url = (String) bundle.get("zendesk_url");
        String appId = (String) bundle.get("zendesk_app_id");
        String clientId = (String) bundle.get("zendesk_oauth_client_id");

        // Zendesk is initialized and given an anonymous identity before Support.init receives that
        // configured instance.
        Zendesk.INSTANCE.init(UnityUtils.activity.getApplicationContext(), url, appId, clientId);

        Zendesk.INSTANCE.setIdentity(new AnonymousIdentity());
        Support.INSTANCE.init(Zendesk.INSTANCE);

        defaultNavBarColor = UnityUtils.activity.getWindow().getNavigationBarColor();
        defaultStatusBarColor = UnityUtils.activity.getWindow().getStatusBarColor();
    }

    public static void ShowHelpCenter(String s) {
        ZendeskBridge.showHelpCenterActivity(activity, s);
    }

    public static void ShowUserTickets(String s) {
        ZendeskBridge.showRequestListActivity(activity, s);
    }

    /**
     * The request is asynchronous; its result arrives in the activity's permission callback with
     * request code 101.
     */
    public static void RequestPermissions() {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                101
        );
    }

    /**
     * True when the user has denied the permission before without choosing not to be asked again.
     */
    public static boolean ShouldShowPermissionDialog() {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean IsReadPermissionGranted() {
        int r = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        return r == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens this app's system details page, where the user can grant a permission that can no
     * longer be requested in the app.
     */
    public static void RequestSettings() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        i.setData(uri);
        activity.startActivity(i);
    }

    public static void SetAppScreen(String screen) {
        AdsManagerImpl.Companion.getScreenListener().onScreenChanged(screen);
    }

    /**
     * Expects at least three ints for red, green and blue, each 0 to 255; for example, {255, 0, 0}
     * gives opaque red. A shorter array throws inside the posted task on the UI thread.
     */
    public static void SetStatusBarColor(int[] color) {
        activity.runOnUiThread(() -> activity.getWindow().setStatusBarColor(Color.rgb(color[0], color[1], color[2])));
    }

    public static void SetNavBarColor(int[] color) {
        activity.runOnUiThread(() -> activity.getWindow().setNavigationBarColor(Color.rgb(color[0], color[1], color[2])));
    }

    public static void SetStatusBarDefaultColor() {
        activity.runOnUiThread(StatusBarColorTask.STATUS_BAR_COLOR);
    }

    public static void SetNavBarDefaultColor() {
        activity.runOnUiThread(NavigationBarColorTask.NAVIGATION_BAR_COLOR);
    }

    /**
     * Calls getAllRequests only to reach the updates query; on success it asks for per-device
     * updates, and UpdatesCallback passes the count to the bridge. A failure of this first call
     * goes to bridge.OnError on whatever thread Zendesk uses for the callback.
     */
    public static void CheckTicketsInZendesk(ZendeskBridge bridge) {
        Support.INSTANCE.provider().requestProvider()
                .getAllRequests(new ZendeskCallback() {
                    @Override
                    public void onSuccess(final Object response) {
                        final List requests = (List) response;
                        Support.INSTANCE.provider().requestProvider().getUpdatesForDevice(new UpdatesCallback(bridge));
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        bridge.OnError(error.getReason());
                    }
                });
    }

    /**
     * The bridge records which Unity object and method should receive the result before the check
     * starts.
     */
    public static void CheckTicketsInZendeskFromUnity(final String gameObject, final String callback) {
        ZendeskBridge bridge = new ZendeskBridge();
        bridge.gameObjectName = gameObject;
        bridge.callbackMethod = callback;

        CheckTicketsInZendesk(bridge);
    }

    /**
     * Finds the platform's status_bar_height dimension by name and returns 0 px when the lookup
     * finds no id.
     */
    public static int GetStatusBarHeight() {
        int height = 0;

        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return height;
    }

    /**
     * Uses the same lookup as GetStatusBarHeight. For example, a navigation bar of 48 px returns
     * 48, while 126 px returns 0.
     */
    public static int GetNavigationBarHeight() {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }

        // Heights above 50 px are reported as no navigation bar
        if (result > 50) {
            result = 0;
        }

        return result;
    }

    /**
     * After sec seconds, runs a RetryTask on the main thread with a value from 5 to 29:
     * nextInt(30) gives 0 to 29, and anything under 5 is raised to 5, so a draw of 2 becomes 5.
     */
    public static void Anr(int sec) {
        int max = new Random().nextInt(30);
        max = max < 5 ? 5 : max;

        Completable.timer(sec, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new RetryTask(max))
                .subscribe();
    }

    /**
     * Returns the default locale in Locale.toString form, such as en_US.
     */
    public static String GetLocale() {
        return Locale.getDefault().toString();
    }

    public static String GetInstallationId() {
        return AnalyticsIds.get().installation().getValue();
    }

    public static String GetAdjustId() {
        return AnalyticsIds.get().adjust().getValue();
    }

    public static String GetAdvertisingId() {
        return AnalyticsIds.get().advertising().getValue();
    }
}
