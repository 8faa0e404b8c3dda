/*
 * Launcher activity that runs the startup steps in order before the game starts. First launch
 * shows the privacy dialog; after the player agrees, a "privacy" flag is saved and startup goes on
 * through the permission check. Later launches skip straight to getRemoteConfig while the flag is
 * still stored. getRemoteConfig waits for MiAd.initGameCenter, then records user consent with the
 * game-center SDK, and initThirdSdk starts the ad SDK and hands off to MainActivity. The isInit
 * flag stops that hand-off from running twice.
 */
package com.hs.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import androidx.core.app.ActivityCompat;

import com.hs.sdk.MiAd;
import com.hs.utils.LocalStorage;
import com.hs.utils.Utils;
import com.jr.gz.mi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import demo.MainActivity;

import java.util.ArrayList;
import java.util.Timer;

public class SplashActivity extends Activity {
    /**
     * Published as a static field so the anonymous callbacks and the dialog can use this activity
     * as their context.
     */
    public static SplashActivity app;
    private MiAd mAdSdk=null;
    private Timer mTimer=new Timer();
    /**
     * Never set in this class; consent is tracked through the stored "privacy" key instead.
     */
    private boolean agreePrivacy=false;
    private boolean isInit=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When the launcher sends MAIN again into a task that already holds the game, this
        // activity is not the task root, so it just finishes and the running game comes back.
        if (intent!=null  && !this.isTaskRoot() && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        Window mWindow = getWindow();
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Utils.setSystemUiVisibility(mWindow);
        // From API 28 on, drawing into the display cutout area is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // 允许开启刘海屏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);

        }
        setContentView(R.layout.splash_dialog);


        app=this;
        // Binds the shared MiAd to this activity, which the login and exit code later cast to
        // Activity.
        mAdSdk=MiAd.getIns(app);

        privacyAgreement();
    }

    protected void toNextActivity() {
        Intent MainIntent = new Intent();
        MainIntent.setClass(this, MainActivity.class);
        startActivity(MainIntent);
        finish();
    }

    /**
     * dispatch back button event
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is swallowed, so the player cannot leave during the privacy or startup
        // steps.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void privacyAgreement(){
        // The flag is saved with the default 120-day lifetime, so once it expires the dialog
        // appears again.
        if(LocalStorage.get(app,"privacy")==null){
            PrivacyAgreement privacyAgreementDialog=new PrivacyAgreement(app);
            privacyAgreementDialog.show();
            privacyAgreementDialog.onAgreeListener=new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    LocalStorage.set(app,"privacy","1");
                    // Runtime permissions exist only above API 22; older devices go straight to
                    // getRemoteConfig.
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){//当前版本大于5.1
                        checkAndRequestPermissions();
                    }else{
                        getRemoteConfig();
                    }
                }
            };
        }else{
            getRemoteConfig();
        }
    }


    /**
     * Runs at most once per activity instance; a second call returns early, so MainActivity cannot
     * be started twice.
     */
    private void initThirdSdk(){
        if(isInit){
            return;
        }

        isInit=true;
        if(mAdSdk!=null) {
            mAdSdk.initSdk();
        }
        toNextActivity();
    }

    private void checkAndRequestPermissions() {
        ArrayList<String> permissionList = new ArrayList<String>();

        // An empty list needs no system prompt, so startup goes on at once.
        if (permissionList.size() == 0) {
            this.getRemoteConfig();
        } else {
            String[] permissions = new String[permissionList.size()];
            permissionList.toArray(permissions);
            // Request code 100 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Startup goes on whatever the grant results are; denied permissions do not stop it.
        if (requestCode == 100) {
            this.getRemoteConfig();
        }
    }

    private void getRemoteConfig(){
        // initGameCenter calls back right away, so this chain runs in the same call.
        mAdSdk.initGameCenter(new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
                // Consent is reported to the game-center SDK before the ad SDK is started.
                MiCommplatform.getInstance().onUserAgreed(app);
                initThirdSdk();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels the Timer so its background thread does not outlive the activity.
        mTimer.cancel();
        super.onDestroy();
    }
}
