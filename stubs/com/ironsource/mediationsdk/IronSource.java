// Stand-in for the ironSource ad SDK, which is an ad service and is not rebuilt here.
// No ad network is reachable: it serves no ad and never reports an ad ready.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {

    /**
     * Ignores appKey, unlike ironSource.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static void setMetaData(String key, String value) {
    }

    /** An empty banner view: no ad is ever loaded into it. */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
    }

    public static void loadInterstitial() {
    }

    /**
     * The listener is dropped, so no callback ever runs, unlike ironSource.
     */
    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
    }

    public static void showInterstitial(String placementName) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
