/*
 * Static entry points that the game's script layer calls by name; each one forwards to the Mi ad
 * and account helper or opens a web dialog. Both static fields are read once, when this class is
 * first loaded, so MainActivity.app must already be set by then, and MiAd.getIns then rebinds the
 * shared MiAd singleton to that activity. Results go back to the script layer only through
 * ExportJavaFunction.CallBackToJS, posted on the main looper. Calls that build dialogs hop to the
 * UI thread first, because the script layer may call in from another thread.
 */
package com.hs.mini_game;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;

import com.hs.common.Const;
import com.hs.sdk.MiAd;
import com.hs.views.WebViewDialog;

import demo.MainActivity;

import layaair.game.browser.ExportJavaFunction;

public class JSBridge {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, whichever thread
     * the SDK callback came from.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    private static MainActivity app = MainActivity.app;
    /**
     * Calling getIns with the game activity replaces the context that SplashActivity stored
     * earlier, so later ads and dialogs from MiAd attach to MainActivity.
     */
    private static MiAd mAdSdk = MiAd.getIns(app);

    public static void showInter() {

    }
    public static void showBanner() {

    }
    public static void hideBanner() {

    }
    public static void showVideo() {
        Log.i("HS==========","SHOWVIDEO");
        if(mAdSdk!=null){
            // The reward result reaches the script as a string through the "showVideo" callback
            // name; for example, a value of 1 arrives as "1".
            mAdSdk.showRewardVideo( new ValueCallback<Integer>() {
                @Override
                public void onReceiveValue(Integer value) {
                    // The ad callback may fire off the UI thread, and the script bridge is reached
                    // from the main looper here.
                    m_Handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            ExportJavaFunction.CallBackToJS(JSBridge.class,"showVideo", String.valueOf(value));
                        }
                    });
                }
            });
        }

    }
    public static void showInterVideo() {

    }
    public static void vibrate(boolean shock) {

    }
    public static void destroyInter() {

    }
    public static void destroyBanner() {

    }
    /**
     * Drops the cached reward video, so the next showVideo builds a fresh one.
     */
    public static void destroyVideo() {
        if(mAdSdk!=null){
            mAdSdk.destroyRewardVideo();
        }
    }
    public static void destroyInterVideo() {

    }
    public static void reportAdClick(String PaySCid) {

    }
    public static String getImeiOrOaid() {
        return null;
    }


    public static int getNativePlatfom() {
        return 0;
    }


    public static String getGVersion() {
        return "";
    }

    public static String getGameInfo() {
        return "0";
    }

    /**
     * A dialog has to be created on the UI thread, so its construction is wrapped in
     * runOnUiThread.
     */
    public static void showPrivacy() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run(){
                new WebViewDialog(app,Const.PRIVACY_URL).show();
            }
        });
    }

    /**
     * Same path as showPrivacy, but with a URL from the caller, shown inside the in-app web
     * dialog.
     */
    public static void openUrl(String url) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run(){
                new WebViewDialog(app,url).show();
            }
        });
    }
}
