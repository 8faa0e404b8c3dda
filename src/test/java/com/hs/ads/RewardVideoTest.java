/*
 * Robolectric tests of the reward-video path that the game's JS starts with JSBridge.showVideo.
 * Each test starts the game with consent and sets the ad unit ids in Global.AD_VIDEO_ID. It marks
 * units without fill in the stub loader's NO_FILL set, then compares the codes logged under
 * ExportJavaFunction.TAG with the expected ones. The static state of the bridge and the stubs is
 * reset before every test so that tests do not leak into one another.
 */
package com.hs.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hs.GameStart;
import com.hs.Global;
import com.hs.mini_game.JSBridge;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import layaair.game.browser.ExportJavaFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Before
    public void startGame() {
        GameStart.agreeAndPlay();
        // These three lines undo what an earlier test may have left in static fields: a loaded ad,
        // units marked unfilled, and the skip flag.
        JSBridge.destroyVideo();
        MMAdRewardVideo.NO_FILL.clear();
        MMRewardVideoAd.userSkips = false;
    }

    /** Waits, up to 5 s, for the game's JS to get the given codes from showVideo. */
    private static List<String> codesToJs(int count) throws InterruptedException {
        List<String> codes = new ArrayList<>();
        // Polling is used, not a single idle, because the stub answers by posting to the main
        // looper. Each pass idles the looper and rereads all logged codes, stopping at count codes
        // or after 5000 ms.
        for (long end = System.currentTimeMillis() + 5000; codes.size() < count && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Removing the prefix "JSBridge.showVideo " turns each logged message into its bare
            // code.
            codes = ShadowLog.getLogsForTag(ExportJavaFunction.TAG).stream()
                    .map(l -> l.msg.replace("JSBridge.showVideo ", "")).collect(Collectors.toList());
        }
        return codes;
    }

    @Test
    public void blankAndUnfilledUnitsAreSkippedThenTheAdIsShownAndRewarded() throws Exception {
        // The blank id comes first, and "unfilled" gets a load error, so only the third unit
        // reaches an ad. The expected result is the codes 2 then 1.
        Global.AD_VIDEO_ID = new ArrayList<>(Arrays.asList("", "unfilled", "filled"));
        MMAdRewardVideo.NO_FILL.add("unfilled");

        JSBridge.showVideo();

        assertEquals(Arrays.asList("2", "1"), codesToJs(2));
    }

    @Test
    public void noUnitWithAnAdReportsFailureAndToasts() throws Exception {
        Global.AD_VIDEO_ID = new ArrayList<>(Arrays.asList("unfilled"));
        MMAdRewardVideo.NO_FILL.add("unfilled");

        JSBridge.showVideo();

        assertEquals(Arrays.asList("0"), codesToJs(1));
        assertEquals("暂无视频，请稍后再试...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachShowPlaysAFreshAdAndASkippedOneEarnsNoReward() throws Exception {
        Global.AD_VIDEO_ID = new ArrayList<>(Arrays.asList("filled"));

        JSBridge.showVideo();
        assertEquals(Arrays.asList("2", "1"), codesToJs(2));
        MMRewardVideoAd.userSkips = true;
        JSBridge.showVideo();
        // Codes pile up across both shows: with userSkips set, the second show adds 2 and 3 after
        // the first show's 2 and 1.
        assertEquals(Arrays.asList("2", "1", "2", "3"), codesToJs(4));
    }

    @Test
    public void destroyVideoWhileTheFirstUnitLoadsStopsTheFallback() throws Exception {
        Global.AD_VIDEO_ID = new ArrayList<>(Arrays.asList("unfilled", "filled"));
        MMAdRewardVideo.NO_FILL.add("unfilled");

        JSBridge.showVideo();
        JSBridge.destroyVideo();

        // An empty list after the full wait means that destroying the video before the stub's
        // posted load error ran stopped the move on to "filled", and nothing reached JS.
        assertEquals(Arrays.asList(), codesToJs(1));
    }
}
