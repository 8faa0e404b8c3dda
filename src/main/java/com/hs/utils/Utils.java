/*
 * Static helpers for Android app code: a check of the debuggable bit in the application flags, the
 * display's full pixel size, the current orientation, and an immersive full-screen setting for a
 * window's system UI.
 */
package com.hs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.Window;

public class Utils {

    public static boolean isApkDebugable(Context context) {
        // FLAG_DEBUGGABLE is one bit of the flags mask, so the AND isolates it and any other flags
        // that are set do not change the result.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The whole screen in pixels, system bars included.
     */
    public static Size getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics fills the object it is given rather than returning one, so a fresh
        // DisplayMetrics is created first.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public static boolean isLandScape(Context context) {
        // Only LANDSCAPE counts, so portrait and an undefined orientation both give false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Hides the status and navigation bars; a swipe shows them for a moment.
     */
    public static void setSystemUiVisibility(Window window) {
        // The three LAYOUT_ flags lay the content out as if the bars were already hidden, so it
        // does not shift when they reappear.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
