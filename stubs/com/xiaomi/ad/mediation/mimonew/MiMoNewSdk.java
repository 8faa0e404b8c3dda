// Stand-in for the ad SDK's entry point (an ad service, not rebuilt): init records that the SDK
// is ready, which its ad loads ask for, and answers onSuccess.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    private static volatile boolean ready = false;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        ready = true;
        listener.onSuccess();
    }

    public static boolean isReady() {
        return ready;
    }
}
