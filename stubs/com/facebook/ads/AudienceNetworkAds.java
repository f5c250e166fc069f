// Stand-in for the Audience Network ad SDK, which is an ad service and is not rebuilt here.
package com.facebook.ads;

import android.content.Context;

/**
 * initialize does nothing here, unlike Audience Network, which starts its SDK.
 */
public class AudienceNetworkAds {
    /** No ad network is reachable here, so there is nothing to set up. */
    public static void initialize(Context context) {
    }
}
