// Stand-in for Google Mobile Ads (not served here): RewardedAdLoadCallback, answered by RewardedAd.load.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
