// Stand-in for the ironSource ad SDK's error (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.logger;

/**
 * Has no error code or message, unlike ironSource's error.
 */
public class IronSourceError {
}
