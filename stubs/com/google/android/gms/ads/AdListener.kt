// Stand-in for Google Mobile Ads (not served here): AdListener, told when a banner (or an AdLoader's ad) fails to load
// or when a banner loads.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
