// Stand-in for Google Mobile Ads (not served here): RewardedAd. load answers the callback on the main thread (failure
// only for an empty ad unit id); show tells the fullScreenContentCallback shown, the listener the reward, then the
// callback dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.answerLoad
import com.google.android.gms.ads.onMainThread

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        val callback = fullScreenContentCallback
        onMainThread {
            callback?.onAdShowedFullScreenContent()
            listener.onUserEarnedReward(RewardItem())
            callback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            answerLoad(adUnitId, { callback.onAdLoaded(RewardedAd()) }, { callback.onAdFailedToLoad(it) })
    }
}
