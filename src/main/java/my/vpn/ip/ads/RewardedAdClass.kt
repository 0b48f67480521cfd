/*
 * Loads and shows AdMob rewarded ads and reports each outcome to a callback as a STATES value. The
 * shared `state` field becomes LOADED when a show starts, IN_PROGRESS once the ad is on screen and
 * EARNED when the reward callback fires. The full-screen callback passes that value to the
 * listener on dismissal or show failure, then resets it to FALSE. loadAndShowRewardedAd loads with
 * the unit id from resources and hands the ad to showRewardAd, while loadAndReturnRewardAd only
 * loads, leaving showLoadedRewardAd to show it later behind a loading dialog. Callers using the
 * instance from getInstance share `state` and `dialog`, so overlapping shows overwrite each
 * other's values.
 */
package my.vpn.ip.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import my.vpn.ip.R
import my.vpn.ip.extensions.isNetworkAvailable

class RewardedAdClass {

    private var rewardedAd: RewardedAd? = null
    /**
     * The listener receives this value when showing ends, so it reads EARNED only if the reward
     * callback ran before dismissal.
     */
    var state: STATES = STATES.FALSE

    private val TAG = "RewardedAdClass"

    init{
        state = STATES.FALSE
    }

    var dialog: ResumeLoadingDialog? = null

    /**
     * Does not touch `state`; the listener gets null when offline or when loading fails, otherwise
     * the loaded ad.
     */
    fun loadAndReturnRewardAd(activity: Activity, rewardAdId:String, listener: (reward: RewardedAd?) -> Unit) {
        if (!activity.isNetworkAvailable()) return listener(null)
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(activity,  rewardAdId   , adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                listener(null)
            }
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                listener(rewardedAd)
            }
        })

    }

     /**
      * Guards against showing a dialog or ad over an activity that is finishing or already
      * destroyed.
      */
     fun Activity.isValid(): Boolean {
        return !isFinishing && !isDestroyed
    }

    fun showLoadedRewardAd(activity: Activity, rewardedAd: RewardedAd, listener: (reward: STATES) -> Unit) {

        state = STATES.LOADED
        if (activity.isValid()) {

            // A fresh dialog for this activity replaces any earlier one, whose activity may be gone.
            dialog = ResumeLoadingDialog(activity)
            dialog?.show()

            rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The listener runs before the reset, so a user who watched to the reward sees
                    // EARNED, while one who closed the ad early sees IN_PROGRESS.
                    listener(state)
                    state = STATES.FALSE
                    dialog?.dismiss()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    listener(state)
                    state = STATES.FALSE
                    dialog?.dismiss()

                }

                override fun onAdShowedFullScreenContent() {
                    state = STATES.IN_PROGRESS
                }
            }

            rewardedAd.show(
                activity
            ) { rewardItem ->
                state = STATES.EARNED
                // The reward callback closes the dialog early; the dismiss calls in the
                // full-screen callbacks then act on a dialog that is already closed.
                dialog?.dismiss()

            }
        } else {
            // Reports FALSE at once and sets no full-screen callback, so this path ends without a
            // dismissal event.
            listener(STATES.FALSE)
        }

    }


    fun loadAndShowRewardedAd(activity: Activity, listener: (reward: STATES) -> Unit) {
        if (!activity.isNetworkAvailable()){
            state = STATES.FALSE
            listener(state)
            return
        }

        // On this path the dialog is never shown; it is only dismissed, either after a load
        // failure or once showing ends.
        dialog = ResumeLoadingDialog(activity)

        var adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            activity,
            activity.getString(R.string.REWARDED_AD_UNIT_ID),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    dialog?.dismiss()
                    // Reports FALSE without writing `state`, so the field keeps whatever value an
                    // earlier run left.
                    listener(STATES.FALSE)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    state = STATES.LOADED
                    // The outcome from showRewardAd reaches the caller only after the dialog is
                    // dismissed.
                    showRewardAd(activity, rewardedAd) {

                      dialog?.dismiss()
                        listener(it)
                    }


                }
            })
    }

    companion object {
        private var instance: RewardedAdClass? = null
        /**
         * The second null check inside the lock keeps two threads that both saw null from each
         * creating an instance.
         */
        fun getInstance(): RewardedAdClass {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = RewardedAdClass()
                    }
                }
            }
            return instance!!
        }

        enum class STATES {
            FALSE, IN_PROGRESS, LOADED, EARNED
        }
    }

    /**
     * Follows the same state flow as showLoadedRewardAd, but without the activity check or the
     * loading dialog.
     */
    fun showRewardAd(ctx: Activity, rewardedAd: RewardedAd, listener: (reward: STATES) -> Unit) {

        state = STATES.LOADED
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                listener(state)

                state = STATES.FALSE
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                super.onAdFailedToShowFullScreenContent(p0)
                // Reports LOADED, as showLoadedRewardAd does, since the ad never showed.
                listener(state)
                state = STATES.FALSE
            }

            override fun onAdShowedFullScreenContent() {
                state = STATES.IN_PROGRESS
            }
        }

        // Marking EARNED here is what turns the later dismissal report from IN_PROGRESS into
        // EARNED.
        rewardedAd.show(
            ctx
        ) { rewardItem ->
            state = STATES.EARNED

        }
    }

    private fun showTagRewarded(msg:String) {
        Log.d(
            TAG,
            msg
        )

    }
}
