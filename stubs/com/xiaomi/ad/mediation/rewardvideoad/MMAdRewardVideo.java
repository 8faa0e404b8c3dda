// Stand-in for the ad SDK's reward video loader (an ad service, not rebuilt): load answers later,
// on the main thread, with an error before MiMoNewSdk.init or for a unit without fill, else
// with an ad. NO_FILL, the units that have no ad, is empty unless a test fills it.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MMAdRewardVideo {
    public static final Set<String> NO_FILL = ConcurrentHashMap.newKeySet();
    private final String unitId;

    public MMAdRewardVideo(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!MiMoNewSdk.isReady()) {
                listener.onRewardVideoAdLoadError(new MMAdError("sdk not initialised"));
            } else if (NO_FILL.contains(unitId)) {
                listener.onRewardVideoAdLoadError(new MMAdError("no fill for " + unitId));
            } else {
                listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
            }
        });
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
