/*
 * Loads and shows reward video ads and reports each outcome to the caller as an integer through a
 * callback. The constructor builds one full-screen ad config from the activity's screen size and
 * starts a preload. create walks the ad unit ids from index 0, skipping empty ids and retrying the
 * next id one second after a load error. A loaded ad replaces any earlier one through destroy.
 * show plays the cached ad, or loads one first and plays it once loaded. Codes sent: 2 shown, 4
 * clicked, 0 error or no ad, 1 closed with a valid reward, 3 closed without one.
 */
package com.hs.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.webkit.ValueCallback;

import com.hs.Global;
import com.hs.utils.ToastUtil;
import com.hs.utils.Utils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.Timer;
import java.util.TimerTask;

public class RewardVideo {
    /**
     * Timer of the load in progress; a load's error handler compares its own timer with this one
     * to tell whether it is still current.
     */
    private Timer mCreateTimer = null;
    private MMRewardVideoAd mRewardVideoAd = null;
    private MMAdConfig mRewardVideoConfig = null;
    /**
     * Reset by showAd, set by onAdReward and read when the ad closes.
     */
    private boolean mRewardVerify = false;

    private Size mScreenSize = null;
    private Context mContext = null;
    /**
     * Stays null until show is called, so the constructor's preload reports no result.
     */
    private ValueCallback<Integer> onResult = null;

    private String curAdunit = null;

    /**
     * The context must be an Activity, since it is cast to Activity here and in showAd; any other
     * Context throws ClassCastException.
     */
    public RewardVideo(Context context) {
        this.mContext = context;
        mScreenSize = Utils.getScreenSize((Activity) this.mContext);
        mRewardVideoConfig = new MMAdConfig();
        mRewardVideoConfig.supportDeeplink = true;
        mRewardVideoConfig.imageHeight = mScreenSize.getHeight();
        mRewardVideoConfig.imageWidth = mScreenSize.getWidth();
        mRewardVideoConfig.viewWidth = mScreenSize.getWidth();
        mRewardVideoConfig.viewHeight = mScreenSize.getHeight();
        mRewardVideoConfig.rewardCount = 0;
        mRewardVideoConfig.rewardName = "";
        mRewardVideoConfig.userId = "";
        mRewardVideoConfig.setRewardVideoActivity((Activity) this.mContext);

        // 预加载奖励视频广告
        create(0, null);
    }

    /**
     * Needs mRewardVideoAd to be non-null. Clearing the flag first keeps a reward from an earlier
     * show from counting for this one.
     */
    private void showAd() {
        mRewardVerify = false;
        mRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                if (onResult != null) onResult.onReceiveValue(2);
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                if (onResult != null) onResult.onReceiveValue(4);
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Log.e("RewardVideo", mmAdError.errorMessage);
                ToastUtil.show(mContext, "奖励视频播放失败，请稍后再试...");
                if (onResult != null) onResult.onReceiveValue(0);
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                // The result here depends on onAdReward having run before the close. The shown ad is
                // spent, so the next show loads a fresh one.
                mmRewardVideoAd.destroy();
                mRewardVideoAd = null;
                if (onResult != null) onResult.onReceiveValue(mRewardVerify ? 1 : 3);
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                // Keeps the validity of the latest reward event.
                mRewardVerify = mmAdReward.isValid;
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                ToastUtil.show(mContext, "视频未播放完成，无法获取奖励");
            }
        });

        mRewardVideoAd.showAd((Activity)mContext);
    }

    /**
     * errCount is the index into AD_VIDEO_ID. For ids [a, "", c]: index 0 loads a; after a load
     * error, index 1 is empty, so index 2 loads c; if c fails too, index 3 equals the size and the
     * else branch sends 0.
     */
    private void create(int errCount, ValueCallback onListener) {
        if (!Global.AD_VIDEO_ID.isEmpty() && errCount < Global.AD_VIDEO_ID.size()) {
            curAdunit = Global.AD_VIDEO_ID.get(errCount);
            if (TextUtils.isEmpty(curAdunit)) {
                create(errCount + 1, onListener);
                return;
            }
            // Replacing the timer makes any earlier load's error handler see a mismatch and end
            // its retry chain.
            if (mCreateTimer != null) {
                mCreateTimer.cancel();
                mCreateTimer = null;
            }

            mCreateTimer = new Timer();
            final Timer createTimer = mCreateTimer;
            final MMAdRewardVideo mmAdRewardVideo = new MMAdRewardVideo(mContext, curAdunit);
            mmAdRewardVideo.onCreate();
            mmAdRewardVideo.load(mRewardVideoConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    if (mmRewardVideoAd != null) {
                        // destroy frees the previous ad and sets mCreateTimer to null. For the
                        // preload, onListener is null, so the ad is only cached.
                        destroy();
                        mRewardVideoAd = mmRewardVideoAd;
                        if (onListener!=null) onListener.onReceiveValue(null);
                    } else {
                        // Only a toast is shown here; no further unit is tried.
                        ToastUtil.show(mContext, "暂无视频，请稍后再试...");
                    }
                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    // Waits 1000 ms before trying the next unit. The retry runs on the timer's
                    // thread. A load that was hidden, destroyed or overtaken by another load stops
                    // here.
                    if (createTimer != mCreateTimer) return;
                    mCreateTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            create(errCount + 1, onListener);
                        }
                    }, 1000);
                }
            });
        } else {
            if (onResult != null) onResult.onReceiveValue(0);
            if (mCreateTimer != null) mCreateTimer.cancel();
            if (errCount >= Global.AD_VIDEO_ID.size())
                ToastUtil.show(mContext, "暂无视频，请稍后再试...");
        }
    }

    /**
     * 展示奖励广告
     */
    public void show(ValueCallback<Integer> onResult) {
        // Set before loading, so the events of the ad shown later go to this callback; a later
        // show replaces it.
        this.onResult = onResult;
        if (mRewardVideoAd != null) {
            showAd();
        } else {
            // When the load succeeds, the ad is played.
            create(0, new ValueCallback() {
                @Override
                public void onReceiveValue(Object s) {
                    showAd();
                }
            });
        }
    }

    /**
     * Frees the cached ad and stops pending retries, the same as destroy.
     */
    public void hide() {
        destroy();
    }

    /**
     * 销毁奖励广告
     */
    public void destroy() {
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroy();
        }
        mRewardVideoAd = null;
        // Cancelling drops any scheduled retry, and the null makes the running load's error
        // handler return.
        if (mCreateTimer != null) {
            mCreateTimer.cancel();
            mCreateTimer = null;
        }
    }

}
