package com.hs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hs.common.Const;
import com.hs.views.SplashActivity;
import com.jr.gz.mi.R;

import demo.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as a person does, for the tests and the launcher. */
public final class GameStart {

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    public static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
    }

    /** Starts the activity that the given one started last. */
    public static MainActivity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** A first start: the consent dialog's 同意 tapped, then the game activity runs. */
    public static MainActivity agreeAndPlay() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        return startNext(splash);
    }

    /** Whether the game activity's login callback got a success. */
    public static boolean loggedIn() {
        return ShadowLog.getLogsForTag(Const.TAG).stream().anyMatch(l -> l.msg.equals("login true"));
    }
}
