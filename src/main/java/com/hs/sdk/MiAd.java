/*
 * A single shared helper around the Mi ad mediation SDK and the Mi game-center account SDK.
 * Callers bind it to a context through getIns and then call initSdk, showRewardVideo, login or
 * logout on it; every call uses the context from the most recent getIns. Login retries itself: any
 * failure other than a user cancel or an in-progress code brings up a dialog whose retry button
 * calls login again with the same callback. The exit paths finish the activity and then call
 * System.exit(0), so nothing runs after them.
 */
package com.hs.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.webkit.ValueCallback;

import com.hs.Global;
import com.hs.ads.RewardVideo;
import com.hs.utils.Utils;
import com.hs.views.MDialog;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class MiAd {
    /**
     * Overwritten on each getIns call, and cast to Activity for login, exit and dialogs, so it
     * must be an Activity when those run.
     */
    private Context mContext = null;
    private String mAppName = "";

    /**
     * Created eagerly when the class loads, so every getIns caller shares this one object and its
     * login state.
     */
    protected static final MiAd instance=new MiAd();

    private RewardVideo rewardVideo = null;

    /**
     * Created during static initialisation, so it binds to the looper of the thread that first
     * loads MiAd.
     */
    private Handler LoginTimer = new Handler();
    private Runnable LoginRunnable = null;
    /**
     * Becomes true on the first successful login and is never reset here; after that, loginError
     * shows no retry dialog.
     */
    private boolean loginSuccess=false;

    /**
     * Returns the shared instance after pointing it at the given context.
     */
    public static MiAd getIns(Context context){
        instance.mContext=context;
        return instance;
    }

    public void initSdk(){
        // Debug and staging mode both follow whether the installed APK is debuggable.
        MiMoNewSdk.init(mContext,Global.APP_ID,mAppName,
                new MIMOAdSdkConfig.Builder().
                        setDebug(Utils.isApkDebugable(mContext)). // 是否打开debug开关，上线必须close
                        setStaging(Utils.isApkDebugable(mContext)).   // 是否开启测试模式，上线必须close
                        build(), new IMediationConfigInitListener() {

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(int code) {
                    }
                });
    }

    /**
     * Calls back at once, with null, on the caller's thread; SplashActivity relies on this to go
     * on with startup.
     */
    public void initGameCenter(final ValueCallback valueCallback){
        if(valueCallback!=null){
            valueCallback.onReceiveValue(null);
        }
    }

    /**
     * The player is built lazily with the context that is current at that moment, then reused for
     * each later show until destroyRewardVideo clears it.
     */
    public void showRewardVideo(final ValueCallback<Integer> valueCallback) {
        if (rewardVideo == null) {
            rewardVideo = new RewardVideo(mContext);
        }
        rewardVideo.show(valueCallback);
    }

    public void destroyRewardVideo() {
        if (rewardVideo != null) {
            rewardVideo.destroy();
        }
        // Set to null even if it was already null, so showRewardVideo always builds a new player
        // after a destroy.
        rewardVideo = null;
    }

    public void login(final ValueCallback<Boolean> onLoginCallback){
        try{
            // Throws ClassCastException if the context is not an Activity; the catch below then
            // treats that as a failed login and offers a retry.
            MiCommplatform.getInstance().miLogin((Activity)mContext, new OnLoginProcessListener() {
                public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                    switch (code) {
                        // Only this branch reports to the callback, and always with true; failures
                        // never reach the caller and only lead to the retry dialog or to exit.
                        case 0: // login success
                            String uid = miAccountInfo.getUid();
                            String sessonId = miAccountInfo.getSessionId();
                            loginSuccess=true;
                            // Cancels any login runnable pending on LoginTimer, so a delayed
                            // failure path cannot run after success.
                            LoginTimer.removeCallbacks(LoginRunnable);
                            if(onLoginCallback!=null){
                                onLoginCallback.onReceiveValue(code==0);
                            }
                            break;
                        // A user cancel ends the whole app instead of asking again.
                        case -12: // login cancelled by user
                            closeGame();
                            break;
                        // Ignored, so the login already under way delivers its own result.
                        case -18006: // login already in progress
                            break;
                        default:
                            // Retries by calling login again with the original callback, but only
                            // after the player accepts in the dialog.
                            loginError(new ValueCallback() {
                                @Override
                                public void onReceiveValue(Object value) {
                                    login(onLoginCallback);
                                }
                            });
                            break;
                    }
                }
            });
        }catch (Exception e){
            loginError(new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    login(onLoginCallback);
                }
            });
        }
    }

    /**
     * Shows a two-button dialog: quitting ends the app, and retrying runs the given callback and
     * then dismisses the dialog.
     */
    private void loginError(final ValueCallback onValueCallback){
        LoginTimer.removeCallbacks(LoginRunnable);
        // A failure that arrives after a success would otherwise bring up a needless retry dialog.
        if(loginSuccess){
            return;
        }
        ((Activity)mContext).runOnUiThread(new Runnable() {
            public void run() {
                // Built inside runOnUiThread because the SDK listener may call in from a worker
                // thread.
                final MDialog mdialog=new MDialog(mContext,"提示","登陆失败，\n是否重新登入？");
                mdialog.setNoOnclickListener("退出游戏",new MDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        closeGame();
                    }
                });
                mdialog.setYesOnclickListener("重新登入", new MDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        if(onValueCallback!=null){
                            onValueCallback.onReceiveValue(null);
                        }
                        mdialog.dismiss();
                    }
                });
                mdialog.show();
            }
        });
    }

    /**
     * Finishes the activity and then ends the process with exit code 0.
     */
    private void closeGame(){
        if(mContext!=null){
            ((Activity)mContext).finish();
        }
        System.exit(0);
    }

    /**
     * Asks the game-center SDK to show its exit prompt; the app closes only when the user
     * confirms.
     */
    private void _logout(){
        MiCommplatform.getInstance().miAppExit(((Activity)mContext), new OnExitListner() {
            @Override
            public void onExit(int code) {
                // 10001: user confirmed exit
                if(code == 10001){
                    ((Activity)mContext).finish();
                    System.exit(0);
                }
            }
        });
    }

    /**
     * If the SDK exit prompt throws, the app skips the prompt and exits at once.
     */
    public void logout(){
        try{
            this._logout();
        }catch (Exception e){
            ((Activity)mContext).finish();
            System.exit(0);
        }
    }
}
