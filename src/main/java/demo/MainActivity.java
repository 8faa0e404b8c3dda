package demo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ValueCallback;

import com.hs.common.Const;
import com.hs.sdk.MiAd;

/**
 * The game activity. The game engine is not part of this project: the game's JS reaches Java
 * only through the static methods of com.hs.mini_game.JSBridge.
 */
public class MainActivity extends Activity {
    public static MainActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first: JSBridge reads it once when it loads.
        app = this;
        super.onCreate(savedInstanceState);
        MiAd.getIns(this).login(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Log.i(Const.TAG, "login " + value);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MiAd.getIns(this).logout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
