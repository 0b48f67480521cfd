// Stand-in for Google Mobile Ads (not served here): OnUserEarnedRewardListener, told when a shown rewarded ad grants
// its reward.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
