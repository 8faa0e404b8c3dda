// Stand-in for the ad SDK's loaded reward video: showAd plays it through to a valid reward at
// once, or, while userSkips is set, the user skips it and no reward comes; an ad already shown or
// destroyed answers onAdError.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    public static volatile boolean userSkips = false;
    private RewardVideoAdInteractionListener listener;
    private boolean used = false;

    MMRewardVideoAd() {
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (used) {
            listener.onAdError(this, new MMAdError("ad already shown or destroyed"));
            return;
        }
        used = true;
        listener.onAdShown(this);
        if (userSkips) {
            listener.onAdVideoSkipped(this);
        } else {
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward(true));
        }
        listener.onAdClosed(this);
    }

    public void destroy() {
        used = true;
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }
}
