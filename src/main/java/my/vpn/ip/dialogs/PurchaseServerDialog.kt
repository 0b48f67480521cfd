/*
 * Shows a dialog that offers either watching three rewarded ads or opening the points purchase
 * screen, and reports the outcome through the callback when the dialog closes. The dialog is built
 * and shown as soon as the object is constructed. Each tap on the watch button picks one of three
 * ad methods from the remaining-ads counter, and each earned reward lowers that counter. Only the
 * third earned reward sets the success flag to true and closes the dialog. The second reward also
 * starts loading a congratulation native ad, whose result goes to the application-wide holder.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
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
import my.vpn.ip.databinding.ServerPurchaseDialogBinding
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.toast

class PurchaseServerDialog(val activity: Activity, val callback : (Boolean) -> Unit) {

    private val TAG = "PurchaseServerDialog"
    private var dialog: AlertDialog? = null
    private val binding: ServerPurchaseDialogBinding =
        ServerPurchaseDialogBinding.inflate(LayoutInflater.from(activity),null,false)
    /**
     * Counts down from 3 as rewards are earned and picks which ad method runs next; the button
     * label shows it as "(n/3)".
     */
    private var remainingAds : Int = 3
    /**
     * Passed to the callback on dismissal; it becomes true only after the third reward is earned.
     */
    private var isYesClicked = false
    private val firebaseConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private var interval: Long = 0
    private val configSettings = remoteConfigSettings {
        // The interval is still 0 when this block runs, so the minimum fetch interval is 0
        // seconds.
        minimumFetchIntervalInSeconds = interval
    }

    val remoteConfig: FirebaseRemoteConfig
        get() {
            // Every read of this property applies the settings and the XML defaults again before
            // returning the shared instance.
            firebaseConfig.setConfigSettingsAsync(configSettings)
            firebaseConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            return firebaseConfig
        }

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dialog is shown inside the constructor, so creating this object displays it at once.
        dialog?.show()

        // Back presses and outside touches also reach this listener, so every way of closing the
        // dialog reports the flag's current value.
        dialog?.setOnDismissListener {
            callback(isYesClicked)
        }

        binding.tvYes.text = activity.getString(R.string.watch_ad) + " (3/3)"
        binding.gotItBtn.setOnClickListener {

            // When the remote flag is off, no ad is tried: the dialog closes, reports false and
            // shows an error toast.
            if (!firebaseConfig["purchase_server_dialog_rewarded"].asBoolean()){
                isYesClicked = false
                dialog?.dismiss()
                activity.toast(activity.getString(R.string.something_went_wrong))
            } else {

                // A counter of 3 runs the first ad and 2 runs the second; any other value runs the
                // third.
                if (remainingAds == 3){
                    show1stRewardAd()
                } else if (remainingAds == 2){
                    show2ndRewardAd()
                } else {
                    show3rdRewardAd()
                }
            }


        }


       // Opening the purchase screen closes this dialog and reports false to the callback.
       binding.btnPurchase.setOnClickListener {
           activity.startActivity(Intent(activity, PointsPurchaseActivity::class.java))
           isYesClicked = false
           dialog?.dismiss()

       }

    }

    private fun show1stRewardAd() {
        RewardedAdClass.getInstance().loadAndShowRewardedAd(activity) {
            when(it){
                // FALSE means no ad could be had: the dialog stays for the user to try again.
                RewardedAdClass.Companion.STATES.FALSE -> {
                    activity.toast(activity.getString(R.string.something_went_wrong))
                }
                RewardedAdClass.Companion.STATES.EARNED -> {
                    // Example: the first earned reward drops the counter from 3 to 2, so the label
                    // reads "(2/3)" and the next tap runs the second ad.
                    remainingAds-=1
                    binding.tvYes.text = activity.getString(R.string.watch_ad) + " ($remainingAds/3)"

                }
                RewardedAdClass.Companion.STATES.IN_PROGRESS -> {
                    activity.toast("watch to get reward!")
                }
                else -> {
                }
            }

        }
    }


    private fun show2ndRewardAd() {
        RewardedAdClass.getInstance().loadAndShowRewardedAd(activity) {
            when(it){
                RewardedAdClass.Companion.STATES.FALSE -> {
                    activity.toast(activity.getString(R.string.something_went_wrong))

                }
                RewardedAdClass.Companion.STATES.EARNED -> {
                    remainingAds-=1
                    binding.tvYes.text = activity.getString(R.string.watch_ad) + " ($remainingAds/3)"

                    // Only the second reward starts this load, so the native ad can be ready
                    // before the third reward closes the dialog.
                    loadCongratulationNativeAd()
                }

                RewardedAdClass.Companion.STATES.IN_PROGRESS -> {
                    activity.toast("watch to get reward!")

                }
                else -> {
                }
            }

        }
    }




    private fun show3rdRewardAd() {
        RewardedAdClass.getInstance().loadAndShowRewardedAd(activity) {
            when(it){
                RewardedAdClass.Companion.STATES.FALSE -> {
                    activity.toast(activity.getString(R.string.something_went_wrong))

                }
                RewardedAdClass.Companion.STATES.EARNED -> {
                    remainingAds-=1
                    binding.tvYes.text = "Continue"
                    // The flag is set before dismissing because the dismiss listener reads it to
                    // call the callback.
                    isYesClicked = true
                    dialog?.dismiss()
                }
                RewardedAdClass.Companion.STATES.IN_PROGRESS -> {
                    activity.toast("watch to get reward!")

                }
                else -> {
                }
            }

        }
    }





    private fun loadCongratulationNativeAd() {
        // When the remote flag is off, null is posted so the holder shows that no congratulation
        // ad is available.
        if (!firebaseConfig["congratulation_native"].asBoolean()){
            ApplicationClass.instance?.nativeCongratulation?.postValue(null)
            return
        }


        // Both outcomes are posted to the holder: the loaded ad on success, or null when nothing
        // was returned.
        activity.loadNativeAd(activity.getString(R.string.native_success_and_congratulation)){
            if (it != null){
                Log.d("NATIVE1=>>>", "nativeCongratulation: loadCongratulationNativeAd: onNativeAdLoaded")
               ApplicationClass.instance?.nativeCongratulation?.postValue(it)
            } else {
                Log.d("NATIVE1=>>>", "nativeCongratulation: loadCongratulationNativeAd: onAdFailedToLoad")
               ApplicationClass.instance?.nativeCongratulation?.postValue(null)
            }
        }
    }

}
