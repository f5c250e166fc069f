// Stand-in for the ironSource ad SDK's ad description (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Carries no ad details, unlike ironSource's AdInfo.
 */
public class AdInfo {
}
