/*
 * Shows a privacy settings web page in a WebView and turns links that use the "action" scheme into
 * view model calls. onViewCreated wires up the toolbar. It then either closes at once when the
 * view model has no URL, or configures the WebView and calls makeRequest. makeRequest builds
 * request headers from installation and advertising ids, loads the page with them and arms a
 * timeout. When the page finishes, the timeout is cancelled and the page is shown. Load errors,
 * main-frame HTTP errors, the timeout and header failures all go to showErrorDialog, which hides
 * the page and shows a dialog whose OK closes the screen.
 */
package com.lorrafen.consent2.ui.privacysettings;

import ui.actions.ConsentWebViewClient;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import ads.mopub.ActivityUtils;
import utils.WebViewUtils;
import gdpr.Region;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import navigation2.BackPressHandler;
import system.AppDataCleaner;
import dc.AnalyticsIds;

import com.lorrafen.consent2.ui.base.BaseConsentFragment;
import com.lorrafen.consent2.utils.ConsentAlertDialogBuilder;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.unity3d.player.R;

import java.util.HashMap;
import java.util.Locale;

public class PrivacySettingsFragment extends BaseConsentFragment<PrivacySettingsViewModel> implements BackPressHandler {

    private static final String EVENT_NAME_GDPR_SETTINGS_DELETE_YES = "gdpr_settings_delete_yes";
    private static final String EVENT_NAME_GDPR_SETTINGS_OOPS = "gdpr_settings_oops";
    /**
     * Milliseconds before mTimeoutRunnable shows the error dialog, unless onPageFinished removes
     * it first.
     */
    private static final int WEBVIEW_TIMEOUT = 10_000;

    private final ViewModelProvider.Factory mViewModelFactory;
    /**
     * Creates the view model on first getViewModel call, scoped to this fragment's view model
     * store and built by the injected factory.
     */
    private final ViewModelLazy<PrivacySettingsViewModel> mViewModelDelegate;

    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread, where the WebView
     * and dialogs may be touched.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeoutRunnable = () -> showErrorDialog();

    @Nullable
    private Dialog mAlertDialog;
    /**
     * Set by every error path and never reset, so a later onPageFinished keeps the page hidden
     * behind the error dialog.
     */
    private boolean mHasLoadError = false;
    /**
     * Set by a "gdpr_settings_delete_yes" event on screen 2 and cleared by "gdpr_settings_oops".
     * While it is true, back presses are ignored.
     */
    private boolean mIsBackButtonBlocked;

    public WebView mWebView;
    public ProgressBar mProgressBar;
    public Toolbar mToolbar;
    /**
     * Disposed in onDestroyView so that a late header result cannot load a URL into a destroyed
     * WebView.
     */
    public Disposable mRequestDisposable;

    public PrivacySettingsFragment(ViewModelProvider.Factory factory) {
        super(R.layout.eb_consent_privacy_settings_fragment);
        this.mViewModelFactory = factory;
        this.mViewModelDelegate = new ViewModelLazy<>(
                PrivacySettingsViewModel.PRIVACY_SETTINGS_VIEW_MODEL_KCLASS,
                this::getViewModelStore,
                () -> mViewModelFactory);
    }

    @Override
    public PrivacySettingsViewModel getViewModel() {
        return mViewModelDelegate.getValue();
    }

    @Override
    public void onBackPressed() {
        // A blocked press is swallowed completely: there is no history step and no close.
        if (!mIsBackButtonBlocked) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                getViewModel().close();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ActivityUtils.configureStatusBarStyle(requireActivity(), null);

        mWebView = view.findViewById(com.smaato.sdk.R.id.webView);
        mProgressBar = view.findViewById(com.smaato.sdk.R.id.progressBar);
        mToolbar = view.findViewById(R.id.toolbar);

        mToolbar.setNavigationOnClickListener(this::onCloseClicked);
        // Observed with the view lifecycle, so title updates stop once the view is destroyed.
        getViewModel().getTitle().observe(getViewLifecycleOwner(), this::updateToolbarTitle);

        String url = getViewModel().getUrl();
        // A null or empty URL closes the screen before WebView setup, so no request or timeout is
        // ever started.
        if (TextUtils.isEmpty(url)) {
            getViewModel().close();
            return;
        }

        setupWebView(mWebView);
        makeRequest(mWebView, url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }

        if (mRequestDisposable != null) {
            mRequestDisposable.dispose();
            mRequestDisposable = null;
        }

        // The timeout is removed before the WebView is destroyed, so showErrorDialog cannot run
        // against a dead view.
        mUiHandler.removeCallbacks(mTimeoutRunnable);
        WebViewUtils.releaseWebView(mWebView, true);
        mWebView.destroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(@NonNull WebView webView) {
        final WebSettings settings = webView.getSettings();
        // Caching is off, so each open fetches the page again with the current headers.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new ConsentWebViewClient() {
            @Override
            public boolean shouldOverrideUrl(String url) {
                // If action handling throws any Error or Exception, this returns false and the
                // WebView loads the URL itself.
                try {
                    return PrivacySettingsFragment.this.shouldOverrideUrlLoading(url);
                } catch (Error | Exception e) {
                    e.getMessage();
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                mUiHandler.removeCallbacks(mTimeoutRunnable);

                ProgressBar progressBar = mProgressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                // After an error, a finished page stays hidden so it does not show through in
                // place of the dialog.
                if (!mHasLoadError) {
                    mWebView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadError(int errorCode) {
                String.format(Locale.US, "onReceivedError: %d", errorCode);
                showErrorDialog();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only main-frame failures trigger the dialog; failed sub-resources such as images
                // are ignored.
                if (request != null && request.isForMainFrame()) {
                    showErrorDialog();
                }
            }
        });
    }

    private void updateToolbarTitle(String title) {
        mToolbar.setTitle(title);
    }

    private void makeRequest(@NonNull WebView webView, @NonNull String url) {
        final AnalyticsIds ids = AnalyticsIds.get();
        // zip waits for both id sources, and a failure in either skips header building and loading
        // and goes to the subscribe error handler. observeOn moves the later steps to the main
        // thread, which loadUrl requires.
        final Single<HashMap> headersStream = Single.zip(ids.getInstallationId(), ids.getAdvertisingIdInfo(), (installationId, advInfo) -> createRequestHeaders(ids, installationId, advInfo))
                .observeOn(AndroidSchedulers.mainThread());
        final Single<HashMap> loggedStream = headersStream.doOnSuccess(headers -> writeLoadingLog(url, headers));
        final Consumer<HashMap> loadAction = headers -> {
            webView.loadUrl(url, headers);
            // The timeout is armed only after loadUrl, so time spent fetching ids does not count
            // toward the ten seconds.
            mUiHandler.postDelayed(mTimeoutRunnable, WEBVIEW_TIMEOUT);
        };

        // The load runs in doOnSuccess, leaving the success consumer empty; an exception thrown
        // there reaches the error handler and shows the dialog.
        mRequestDisposable = loggedStream.doOnSuccess(loadAction).subscribe(headers -> { }, error -> showErrorDialog());
    }

    /**
     * Prepare and return headers for GET request.
     *
     * @return {@link HashMap} with all needed headers.
     */
    private HashMap createRequestHeaders(AnalyticsIds ids, String installationId, AdvertisingIdClient.Info advertisingIdInfo) throws Exception {
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", WebViewUtils.getLanguage(requireContext()));
        headers.put("X-Easy-Installation-Id", installationId);
        headers.put("X-Easy-Advertising-Id", advertisingIdInfo.getId());
        headers.put("X-Easy-EAID", ids.getEaid());
        headers.put("x-easy-euid", ids.getEuid());
        // The region code is sent as text. Only for US_CA is the do-not-sell flag added below, as
        // "1" or "0".
        headers.put("X-Easy-Applies", String.valueOf(getViewModel().getRegion().code));

        if (getViewModel().getRegion() == Region.US_CA) {
            headers.put("X-Easy-CCPA-DNSO", getViewModel().isDoNotSellMyDataEnabled() ? "1" : "0");
        }

        headers.put("X-Easy-LAT", advertisingIdInfo.isLimitAdTrackingEnabled() ? "1" : "0");

        headers.put("X-Easy-Restart-Deeplink", "lorrafen://launch_" + requireContext().getPackageName());

        return headers;
    }

    private static void writeLoadingLog(String url, HashMap map) throws Exception {
        String.format("Loading url: %s [%s]", url, map);
    }

    public boolean shouldOverrideUrlLoading(String url) {
        Uri uri = Uri.parse(url);
        if (!"action".equals(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) { //Not "Action" scheme, pass it to WebView
            return false;
        }

        if (!isSettingsPageOrigin()) { //Actions are only accepted from the privacy settings site
            return true;
        }

        String.format("Override url: %s", url);

        switch (uri.getHost()) {
            case "support":
                getViewModel().close();
                getViewModel().openSupport();
                break;
            case "goto":
                final String gotoUrl = uri.getQueryParameter("url");
                getViewModel().openLink(gotoUrl);
                break;
            case "update-ccpa-settings":
                final String status = uri.getQueryParameter("status");
                getViewModel().setDoNotSellDataState(status);
                break;
            case "delete-user-data":
                // If the url parameter is absent, starting the intent fails and is skipped, but
                // user data is still cleared.
                deleteData(uri.getQueryParameter("url"));
                break;
            case "open":
                final String title = uri.getQueryParameter("title");
                getViewModel().updateTitle(title);
                break;
            case "open-gdpr-settings":
                getViewModel().openAdsPreferencesScreen();
                break;
            case "event":
                processActionEvent(uri);
                break;
        }

        return true; //break url loading
    }

    private boolean isSettingsPageOrigin() {
        final String pageUrl = mWebView != null ? mWebView.getUrl() : null;
        final String settingsUrl = getViewModel().getUrl();
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(settingsUrl)) {
            return false;
        }
        final Uri page = Uri.parse(pageUrl);
        final Uri settings = Uri.parse(settingsUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(settings.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(settings.getHost())
                && page.getPort() == settings.getPort();
    }

    private void processActionEvent(Uri uri) {
        final String name = uri.getQueryParameter("name");
        if (name == null) {
            return;
        }

        changeBackButtonStateIfNeeded(name, uri);

        final HashMap<String, String> map = new HashMap<>();
        // Every query parameter is passed, including name and screen. For a repeated key, only the
        // first value is kept.
        for (String key : uri.getQueryParameterNames()) {
            map.put(key, uri.getQueryParameter(key));
        }
        getViewModel().logEvent(name, map);
    }

    private void changeBackButtonStateIfNeeded(String name, Uri uri) {
        final String screenIndex = uri.getQueryParameter("screen");
        // For example, screen=2 blocks the back button, while screen=1 does not. A missing or
        // non-numeric screen parses as 0 and leaves the state unchanged.
        if (EVENT_NAME_GDPR_SETTINGS_DELETE_YES.equals(name) && tryParseInt(screenIndex, 0) == 2) {
            mIsBackButtonBlocked = true;
        } else if (EVENT_NAME_GDPR_SETTINGS_OOPS.equals(name)) {
            mIsBackButtonBlocked = false;
        }
    }

    private void deleteData(@NonNull String url) {
        try {
            final Intent deleteDataIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            deleteDataIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(deleteDataIntent);
        } catch (Exception ignored) {
        }

        // Runs whether or not the intent started.
        AppDataCleaner.getActivityManager(requireContext()).clearApplicationUserData();
    }

    private void showErrorDialog() {
        // The flag is set before any dialog, so a later onPageFinished does not reveal the page.
        mHasLoadError = true;

        if (mWebView != null) {
            mWebView.setVisibility(View.INVISIBLE);
        }

        // When the activity is finishing, no dialog is shown, but the page stays hidden and the
        // flag stays set.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }

        showBlockingDialog(
                R.string.eb_consent_site_connection_error_title,
                R.string.eb_consent_site_connection_error_message,
                this::closeOnDialogOk);
    }

    private void showBlockingDialog(@StringRes int titleResId, @StringRes int messageResId, DialogInterface.OnClickListener dialogClickListener) {
        // Only one dialog shows at a time. A second error, such as the timeout firing after an
        // HTTP error, is ignored while the first dialog is visible.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return;
        }

        final MaterialAlertDialogBuilder dialogBuilder = new ConsentAlertDialogBuilder(requireContext());

        // A resource id of 0 means the title or message is left out.
        if (titleResId != 0) {
            dialogBuilder.setTitle(titleResId);
        }

        if (messageResId != 0) {
            dialogBuilder.setMessage(messageResId);
        }

        // Not cancelable, so back or an outside tap cannot dismiss the dialog; only OK, which
        // closes the screen, does.
        final AlertDialog dialog = dialogBuilder
                .setPositiveButton(android.R.string.ok, dialogClickListener)
                .setCancelable(false)
                .create();

        dialog.show();

        mAlertDialog = dialog;
    }

    private void onCloseClicked(View v) {
        getViewModel().close();
    }

    private void closeOnDialogOk(DialogInterface dialog, int button) {
        getViewModel().close();
    }

    /**
     * Null or non-numeric input returns defVal, because Integer.parseInt throws
     * NumberFormatException for both.
     */
    private int tryParseInt(String value, int defVal) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            return defVal;
        }
    }
}
