package com.hs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.hs.mini_game.JSBridge;
import com.hs.views.SplashActivity;
import com.jr.gz.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the launcher does and plays one reward video as the game's JS would; it
 * asserts nothing. Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        SplashActivity splash = GameStart.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println(((TextView) consent.findViewById(R.id.textView)).getText());
        System.out.println(((TextView) consent.findViewById(R.id.privacy_url)).getText());

        System.out.println("tap 同意");
        consent.findViewById(R.id.btn_agree).performClick();
        System.out.println("next: " + shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        ShadowLog.stream = System.out;
        GameStart.startNext(splash);

        System.out.println("JSBridge.showVideo()");
        JSBridge.showVideo();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
