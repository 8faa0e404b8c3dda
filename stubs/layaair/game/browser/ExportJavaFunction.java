// Stand-in for the game engine's Java side (not part of this project): the real engine hands the
// value to the game's JS; this one logs it under one tag, so a run can read what the JS got.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static final String TAG = "CallBackToJS";

    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i(TAG, cls.getSimpleName() + "." + method + " " + value);
    }
}
