/*
 * Robolectric tests of the first screen. On a first launch it shows a consent dialog. Agreeing
 * stores privacy as "1" and starts MainActivity; disagreeing only finishes. A later launch with
 * consent already stored skips the dialog. The tests go through GameStart as a user would, and
 * they read dialogs and started intents from Robolectric shadows.
 */
package com.hs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.hs.GameStart;
import com.hs.utils.LocalStorage;
import com.jr.gz.mi.R;

import demo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void agreeStoresConsentAndStartsTheLoggedInGame() {
        SplashActivity splash = GameStart.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertTrue(((TextView) consent.findViewById(R.id.privacy_url)).getText().toString().contains("《隐私协议》"));

        consent.findViewById(R.id.btn_agree).performClick();

        assertFalse(consent.isShowing());
        assertEquals("1", LocalStorage.get(splash, "privacy"));
        assertTrue(splash.isFinishing());
        // peek leaves the intent queued, so startNext, which takes it with getNextStartedActivity,
        // can still launch the game.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The game center was told of the consent: the game's login succeeds, with no retry dialog.
        GameStart.startNext(splash);
        assertTrue(GameStart.loggedIn());
        assertSame(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterStartWithStoredConsentGoesStraightToTheGame() {
        GameStart.agreeAndPlay();
        // Both launches run in one test, so the privacy value stored by the first agree is still
        // there for the second.
        SplashActivity again = GameStart.launch();

        // Only the first launch's consent dialog was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeFinishesWithoutTheGame() {
        SplashActivity splash = GameStart.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Disagreeing stores nothing, so consent is still missing for the next launch.
        assertNull(LocalStorage.get(splash, "privacy"));
    }

    @Test
    public void launcherStartWhileTheTaskRunsFinishesTheExtraSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, GameStart.launcherIntent());
        // This is set before setup so that the lifecycle calls setup makes already see that the
        // splash is not the task root.
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashActivity splash = controller.setup().get();

        assertTrue(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
