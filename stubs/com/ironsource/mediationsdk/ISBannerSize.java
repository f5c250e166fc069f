// Stand-in for the ironSource ad SDK's banner size (an ad service, not rebuilt here).
package com.ironsource.mediationsdk;

public class ISBannerSize {
    /**
     * Holds no width or height, unlike ironSource's BANNER size.
     */
    public static final ISBannerSize BANNER = new ISBannerSize();
}
