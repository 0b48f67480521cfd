/*
 * Activity extension functions that forward rewarded-ad work to the shared RewardedAdClass
 * instance, passing the calling activity and relaying each callback result unchanged to the
 * caller's lambda.
 */
package my.vpn.ip.ads

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardedAd

fun Activity.loadAndReturnRewardAd(rewardAdId:String,adResult:(RewardedAd?)->Unit) {
    RewardedAdClass.getInstance().loadAndReturnRewardAd(this,rewardAdId){ adResult(it) }
}

fun Activity.showAdmobRewardedAd(rewardedAd: RewardedAd, adResult: (RewardedAdClass.Companion.STATES) -> Unit) {
    RewardedAdClass.getInstance().showLoadedRewardAd(this, rewardedAd){ adResult(it) }
}
/**
 * Unlike the two functions above, this takes no ad unit id or loaded ad, so one call both loads
 * and shows.
 */
fun Activity.loadAndShowRewardedAd(adResult: (RewardedAdClass.Companion.STATES) -> Unit) {
    RewardedAdClass.getInstance().loadAndShowRewardedAd(this){ adResult(it) }
}
