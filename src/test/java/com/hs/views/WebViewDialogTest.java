/*
 * Robolectric tests of the web-page dialogs. The game's JS opens the privacy page or any URL
 * through JSBridge, and the consent dialog's policy link also opens the privacy page. openedPage
 * drains the main looper, takes the newest dialog's WebView and checks the URL it last loaded. The
 * landscape test also checks panel widths as fractions of the real screen width.
 */
package com.hs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hs.GameStart;
import com.hs.common.Const;
import com.hs.mini_game.JSBridge;
import com.hs.utils.Utils;
import com.jr.gz.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewDialogTest {

    private static WebView openedPage(String url) {
        // Idling first runs any work posted to the main thread, so the dialog from the call is in
        // place when the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webview = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals(url, shadowOf(webview).getLastLoadedUrl());
        return webview;
    }

    @Test
    public void gameOpensPrivacyAndLinkPagesThatClose() {
        GameStart.agreeAndPlay();

        JSBridge.showPrivacy();
        openedPage(Const.PRIVACY_URL);
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.close).performClick();
        assertFalse(privacy.isShowing());

        JSBridge.openUrl("https://page.example/a");
        WebView webview = openedPage("https://page.example/a");
        // A different dialog object shows each open builds a new dialog and does not reuse the
        // closed one.
        assertNotSame(privacy, ShadowDialog.getLatestDialog());
        // A followed link stays in the dialog.
        assertTrue(shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, "https://page.example/b"));
        assertEquals("https://page.example/b", shadowOf(webview).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "land")
    public void policyLinkInConsentOpensPrivacyPageSizedForLandscape() {
        SplashActivity splash = GameStart.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        int screenWidth = Utils.getScreenSize(splash).getWidth();
        // The consent panel is expected to be half the screen width, truncated to an int. For
        // example, a 1281 px screen gives 640.5, which becomes 640.
        assertEquals((int) (0.5 * screenWidth), consent.findViewById(R.id.privacy_agreement).getLayoutParams().width);

        TextView link = consent.findViewById(R.id.privacy_url);
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        // Calling the first clickable span's onClick acts as a tap on the link without having to
        // find touch positions in the text.
        spans[0].onClick(link);

        openedPage(Const.PRIVACY_URL);
        View panel = ShadowDialog.getLatestDialog().findViewById(R.id.webview_dialog);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panel.getLayoutParams();
        // In landscape the privacy panel is expected to take 0.8 of the screen width, with no top
        // or bottom margin.
        assertEquals((int) (0.8 * screenWidth), params.width);
        assertEquals(0, params.topMargin);
        assertEquals(0, params.bottomMargin);
    }
}
