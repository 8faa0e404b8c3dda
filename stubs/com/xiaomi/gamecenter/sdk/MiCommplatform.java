// Stand-in for the game-center SDK (a sign-in service, not rebuilt). It keeps the user's consent
// in the app's SharedPreferences; login answers at once, with an account only after consent;
// exit is always confirmed.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {
    /** A login failure that is neither a cancel (-12) nor a login in progress (-18006). */
    public static final int LOGIN_FAILED = -102;
    public static final int EXIT_CONFIRMED = 10001;
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        SharedPreferences prefs = prefs(activity);
        if (!prefs.contains("uid")) {
            prefs.edit().putString("uid", UUID.randomUUID().toString()).apply();
        }
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String uid = prefs(activity).getString("uid", null);
        if (uid == null) {
            listener.finishLoginProcess(LOGIN_FAILED, null);
        } else {
            listener.finishLoginProcess(0, new MiAccountInfo(uid, UUID.randomUUID().toString()));
        }
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(EXIT_CONFIRMED);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gamecenter_stub", Context.MODE_PRIVATE);
    }
}
