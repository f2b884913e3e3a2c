package com.lorrafen.ads.safety.easyad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EasyAdBrowserActivityTest {

    @Test
    public void browserOpensTheClickUrl() {
        // The click URL travels to the activity only as an intent extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyAdBrowserActivity.class)
                .putExtra(EasyAdBrowserActivity.KEY_CLICK_URL, "https://example.com/ad");
        Activity browser = Robolectric.buildActivity(EasyAdBrowserActivity.class, intent).setup().get();
        // The WebView is taken as the first child of the content view, so the cast fails if the
        // activity puts anything else first.
        WebView webView = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric's WebView shadow records the last URL passed to it, so the check needs no
        // network.
        assertEquals("https://example.com/ad", shadowOf(webView).getLastLoadedUrl());
    }
}
