// Stand-in for Google Mobile Ads (not served here): FullScreenContentCallback, told when an interstitial or rewarded
// ad is shown, fails to show, or is dismissed.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(error: AdError) {}

    open fun onAdDismissedFullScreenContent() {}
}
