/*
 * Robolectric tests of the game activity's login and exit handling. Starting MainActivity
 * directly, without the splash's consent step, makes the stub game center refuse the login, and
 * the game should then show a retry dialog. The tests tap that dialog's buttons or press back.
 * Quitting calls System.exit, so assertEndsProcess installs a SecurityManager that turns the exit
 * into an exception, then restores the previous manager.
 */
package com.hs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.hs.GameStart;
import com.jr.gz.mi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import demo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MiAdTest {

    /** The game started without the user's consent: the game center refuses the login. */
    private static Dialog retryDialogOfGameWithoutConsent() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs any work posted to the main thread during setup before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("登陆失败，\n是否重新登入？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        return dialog;
    }

    /** Runs the action, which must end the process; System.exit is turned into an exception. */
    private static void assertEndsProcess(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is overridden as empty so that installing this manager, and everything
        // the action does under it, is allowed. Only checkExit refuses.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // fail throws AssertionError, not SecurityException, so it passes through the catch
            // and fails the test when no exit was attempted.
            fail("the process was not ended");
        } catch (SecurityException e) {
            // The message carries the exit status, so this also requires status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The manager is restored in finally so that a failed assertion does not leave exits
            // blocked for later tests.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void failedLoginOffersARetryThatLogsIn() {
        Dialog dialog = retryDialogOfGameWithoutConsent();
        assertFalse(GameStart.loggedIn());

        // Recording consent in the stub before tapping retry is what lets the second login attempt
        // succeed.
        MiCommplatform.getInstance().onUserAgreed(MainActivity.app);
        dialog.findViewById(R.id.yes).performClick();

        assertTrue(GameStart.loggedIn());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void quitInTheRetryDialogEndsTheGame() {
        Dialog dialog = retryDialogOfGameWithoutConsent();
        TextView quit = dialog.findViewById(R.id.no);
        assertEquals("退出游戏", quit.getText().toString());

        assertEndsProcess(quit::performClick);
        // Besides calling exit, the quit path also leaves the activity finishing.
        assertTrue(MainActivity.app.isFinishing());
    }

    @Test
    public void backKeyInTheGameExits() {
        // Started without consent, so no login succeeds and the test order does not matter.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Only an ACTION_DOWN event is dispatched, which is what reaches onKeyDown.
        assertEndsProcess(() -> game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(game.isFinishing());
    }
}
