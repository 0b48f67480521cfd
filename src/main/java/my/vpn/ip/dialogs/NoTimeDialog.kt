/*
 * Shows a dialog that offers two paths: watching a rewarded ad, or opening PointsPurchaseActivity.
 * The dialog reports through its dismiss listener, so the callback runs on every way it closes,
 * including back and outside taps, and receives isYesClicked. Only an EARNED reward result sets
 * isYesClicked to true, so every other close reports false. The rewarded path and the
 * congratulation native ad are each gated by a boolean flag read from the shared Firebase Remote
 * Config instance. After a reward, the native ad result, or null, is posted to the application's
 * nativeCongratulation holder for other screens to observe.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.activities.PointsPurchaseActivity
import my.vpn.ip.ads.RewardedAdClass
import my.vpn.ip.ads.RewardedAdClass.Companion.STATES.EARNED
import my.vpn.ip.ads.RewardedAdClass.Companion.STATES.FALSE
import my.vpn.ip.ads.RewardedAdClass.Companion.STATES.IN_PROGRESS
import my.vpn.ip.databinding.NoTimeDialogBinding
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.toast

class NoTimeDialog(
    val activity: Activity,
    val callback: (Boolean) -> Unit
) {
    private val binding = NoTimeDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    private val remoteConfig = Firebase.remoteConfig
    private var interval: Long = 0
    private var isYesClicked = false
    /**
     * configSettings captures interval at construction, which gives a minimum fetch interval of 0;
     * changing interval later has no effect on it.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        // Dialog cancellation also goes through dismiss, so this listener covers back presses and
        // outside taps as well as explicit dismiss calls.
        dialog?.setOnDismissListener {
            callback.invoke(isYesClicked)
        }

        binding.gotItBtn.setOnClickListener {
            // The init block never calls getRemoteConfig, so the flag comes from whatever values
            // the shared instance already holds; a missing key reads as false, which closes the
            // dialog with an error toast.
            if (!remoteConfig.get("no_time_dialog_rewarded").asBoolean()) {
                isYesClicked = false
                dialog?.dismiss()
                activity.toast(activity.getString(R.string.something_went_wrong))
            } else {
                showRewardAd()
            }
        }

        binding.btnPurchase.setOnClickListener {
            activity.startActivity(Intent(activity, PointsPurchaseActivity::class.java))
            // The dialog closes with false even though a purchase may follow in the started
            // activity.
            isYesClicked = false
            dialog?.dismiss()
        }
    }

    /**
     * Applies the zero fetch interval and the XML defaults to the shared instance; both calls are
     * asynchronous, so the instance returned may not have them applied yet.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    private fun showRewardAd() {
        // EARNED closes with success, FALSE (no ad to be had) asks the user to try again, IN_PROGRESS
        // only prompts the user.
        RewardedAdClass.getInstance().loadAndShowRewardedAd(activity) {
            // On FALSE and IN_PROGRESS the dialog stays open, so the user can press the button
            // again; unhandled states are ignored.
            when (it) {
                EARNED -> {
                    loadCongratulationNativeAd()
                    // Set before dismiss so the dismiss listener passes true to the callback.
                    isYesClicked = true
                    dialog?.dismiss()
                }

                FALSE -> {
                    activity.toast(activity.getString(R.string.something_went_wrong))
                }

                IN_PROGRESS -> {
                    activity.toast("watch to get reward!")
                }

                else -> {}
            }
        }
    }

    private fun loadCongratulationNativeAd() {
        if (!remoteConfig.get("congratulation_native").asBoolean()) {
            // When disabled, posting null clears any ad held there.
            ApplicationClass.instance?.nativeCongratulation?.postValue(null)
            return
        }
        activity.getString(R.string.native_success_and_congratulation).also {
            // Success and failure both post a value, so observers get one update for each load
            // attempt.
            activity.loadNativeAd(it) { nativeAd ->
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

}
