// Stand-in for the ironSource ad SDK's banner view (an ad service, not rebuilt here): an empty FrameLayout.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
