/*
 * Shows a dialog asking the user to watch rewarded ads and reports through the callback whether
 * the reward was earned. Construction builds and shows the dialog at once. Each confirm click
 * checks a Remote Config flag, then starts one rewarded ad through the shared RewardedAdClass.
 * When numberOfAds is 2, two earned ads are needed, with remainingAds tracking progress between
 * clicks. Any other count needs a single ad. The dismiss listener is the one place the callback
 * fires, so every exit path sets isYesClicked before calling dismiss.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.ads.RewardedAdClass
import my.vpn.ip.databinding.WatchAdDialogBinding
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.toast

class WatchAdDialog(
    val activity: Activity,
    private val numberOfAds: Int,
    val callback: (Boolean) -> Unit
) {
    private val binding = WatchAdDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
    private val firebaseRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Zero at construction, so the configSettings built just below asks for no minimum fetch
     * interval.
     */
    private var interval = 0L
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }
    /**
     * The result handed to the callback on dismiss. Only an earned final ad sets it true.
     */
    private var isYesClicked = false
    /**
     * Counts down by one per earned ad. For numberOfAds 2 it goes from 2 to 1 after the first ad
     * and to 0 after the second.
     */
    private var remainingAds = 0

    init {
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()
        // Back presses and outside touches also dismiss the dialog (it is cancelable), so they
        // report false through this listener too.
        dialog?.setOnDismissListener {
            callback(isYesClicked)
        }
        remainingAds = numberOfAds
        // For numberOfAds 2 this reads "(2/2)".
        binding.tvWatchAd.text =
            activity.getString(R.string.watch_ad) + " (" + numberOfAds + "/" + numberOfAds + ")"
        binding.gotItBtn.setOnClickListener {
            val rewarded20min =
                firebaseRemoteConfig["twenty_min_watchad_dialog_rewarded"].asBoolean()
            val rewarded1HR =
                firebaseRemoteConfig["one_hour_watchad_dialog_rewarded"].asBoolean()
            // Exactly 2 selects the one-hour path. Every other value, including 0 or negative,
            // takes the single-ad twenty-minute path.
            if (numberOfAds == 2) {
                if (rewarded1HR) {
                    // Still 2 means no ad has been earned yet. After the first earned ad drops it
                    // to 1, the next click runs the second ad instead.
                    if (remainingAds == 2) {
                        show1stRewardAd_OneHour()
                    } else {
                        show2ndRewardAd_OneHour()
                    }
                } else {
                    // A disabled flag closes the dialog with a false result instead of showing an
                    // ad.
                    isYesClicked = false
                    dialog?.dismiss()
                    activity.toast(activity.getString(R.string.something_went_wrong))
                }
            } else {
                if (rewarded20min) {
                    show1stRewardAd_20Min()
                } else {
                    isYesClicked = false
                    dialog?.dismiss()
                    activity.toast(activity.getString(R.string.something_went_wrong))
                }
            }
        }
        binding.cancelBtn.setOnClickListener {
            isYesClicked = false
            dialog?.dismiss()
        }
    }

    /**
     * Applies the fetch settings and the XML defaults each time it is read, before returning the
     * shared instance. The click handler reads firebaseRemoteConfig directly and does not go
     * through this getter.
     */
    val remoteConfig: FirebaseRemoteConfig
        get() {
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            return firebaseRemoteConfig
        }


    private fun show1stRewardAd_OneHour() {
        // The dialog stays open after the first ad, so the user must press confirm again to reach
        // the second one.
        RewardedAdClass.getInstance().loadAndShowRewardedAd(activity) {
            when(it){
                RewardedAdClass.Companion.STATES.EARNED  -> {
                    remainingAds -= 1
                    binding.tvWatchAd.text =
                        activity.getString(R.string.watch_ad) + " (" + remainingAds + "/" + numberOfAds + ")"
                    // Prepares the congratulation native ad while the user moves on to the second
                    // ad.
                    loadCongratulationNativeAd()
                }
                RewardedAdClass.Companion.STATES.FALSE -> {
                    // FALSE means no ad could be had: the dialog stays for the user to try again.
                    activity.toast(activity.getString(R.string.something_went_wrong))
                }
                RewardedAdClass.Companion.STATES.IN_PROGRESS -> {
                    activity.toast("watch to get reward!")
                }
                else -> {}
            }
        }
    }

    private fun show2ndRewardAd_OneHour() {
        RewardedAdClass.getInstance().loadAndShowRewardedAd(activity) {
            when(it) {
                RewardedAdClass.Companion.STATES.EARNED -> {
                    remainingAds -= 1
                    binding.tvWatchAd.text = "Continue"
                    // The result must be set before dismiss, because the dismiss listener reads it
                    // synchronously.
                    isYesClicked = true
                    dialog?.dismiss()
                }
                RewardedAdClass.Companion.STATES.FALSE -> {
                    // FALSE means no ad could be had: the dialog stays for the user to try again.
                    activity.toast(activity.getString(R.string.something_went_wrong))
                }
                RewardedAdClass.Companion.STATES.IN_PROGRESS -> {
                    activity.toast("watch to get reward!")
                }
                else -> {}
            }
        }
    }

    /**
     * A single earned ad completes this path. It ends the same way as the second one-hour ad.
     */
    private fun show1stRewardAd_20Min() {
        RewardedAdClass.getInstance().loadAndShowRewardedAd(activity) {
            when(it) {
                RewardedAdClass.Companion.STATES.EARNED -> {
                    remainingAds -= 1
                    binding.tvWatchAd.text = "Continue"
                    isYesClicked = true
                    dialog?.dismiss()
                }
                RewardedAdClass.Companion.STATES.FALSE -> {
                    // FALSE means no ad could be had: the dialog stays for the user to try again.
                    activity.toast(activity.getString(R.string.something_went_wrong))
                }
                RewardedAdClass.Companion.STATES.IN_PROGRESS -> {
                    activity.toast("watch to get reward!")
                }
                else -> {}
            }
        }
    }

    private fun loadCongratulationNativeAd() {
        // When the flag is off, null is still posted, so observers get an answer either way.
        if (!firebaseRemoteConfig["congratulation_native"].asBoolean()) {
            ApplicationClass.instance?.nativeCongratulation?.postValue(null)
            return
        }

        // The loaded ad is handed off through the application-wide holder rather than kept by this
        // dialog. On a failed load it posts null, the same as when the flag is off.
        activity.loadNativeAd(
            activity.getString(R.string.native_success_and_congratulation)
        ) { nativeAd ->
            if (nativeAd != null) {
                Log.d("NATIVE1=>>>", "nativeCongratulation: loadCongratulationNativeAd: onNativeAdLoaded")
                ApplicationClass.instance?.nativeCongratulation?.postValue(nativeAd)
            } else {
                Log.d("NATIVE1=>>>", "nativeCongratulation: loadCongratulationNativeAd: onAdFailedToLoad")
                ApplicationClass.instance?.nativeCongratulation?.postValue(null)
            }
        }
    }
}
