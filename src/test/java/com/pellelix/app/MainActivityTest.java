/*
 * Checks that MainActivity loads its bundled web app from the Capacitor local server, and that the
 * served index page gets a script injected at the top of its head.
 */
package com.pellelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import com.getcapacitor.Bridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsBundledWebApp() throws Exception {
        // The WebView package info is set before the activity is built, so the bridge sees it
        // during setup.
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        // setup() drives the activity through its startup lifecycle, which creates the bridge.
        Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        assertEquals("https://localhost", bridge.getWebView().getUrl());
        // Reads index.html through the local server's injection step rather than raw from assets.
        String page = new String(bridge.getLocalServer().getJavaScriptInjectedStream(bridge.getContext().getAssets().open("public/index.html")).readAllBytes());
        // The expected prefix confirms the script sits directly after the opening head tag.
        assertTrue(page.startsWith("<html><head>\n<script"));
    }
}
