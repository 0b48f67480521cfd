/*
 * Shows a bottom-anchored exit confirmation dialog and passes the choice to a Boolean callback:
 * true from the exitAppId button, false from cancel. Online users who are not subscribed get a
 * native ad slot, driven by the app-wide nativeExit LiveData, when the native_exit remote flag is
 * on. In every other case the slot is gone. The observation is bound to the caller's
 * lifecycleOwner and is cleared by the dialog's dismiss listener.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.setSafeOnClickListener
import my.vpn.ip.extensions.showNativeAd

class ExitDialog(val activity: Activity,private val lifecycleOwner: LifecycleOwner) {
    /**
     * Captured as 0 when configSettings is built at construction, which gives a minimum fetch
     * interval of 0 seconds.
     */
    private var interval: Long = 0
    private val TAG = "ExitDialog"
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        // Applies the settings and the XML defaults without waiting for either task, so callers
        // may get the instance back before these take effect.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    fun showExitPopUpDialog(callback: (Boolean) -> Unit) {
        val quitDialog = Dialog(activity, R.style.Theme_Dialog)
        quitDialog.setContentView(R.layout.exit_popup_layout)
        quitDialog.setCancelable(false) // Prevent dismissing with the back button
        // With both back presses and outside touches disabled, the dialog closes through its two
        // buttons, and each one dismisses the dialog before invoking the callback.
        quitDialog.setCanceledOnTouchOutside(false)
        quitDialog.window?.setGravity(Gravity.BOTTOM)
        quitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Without this, the observer would keep updating the detached slot until lifecycleOwner is
        // destroyed.
        quitDialog.setOnDismissListener { ApplicationClass.instance?.nativeExit?.removeObservers(lifecycleOwner) }

        val btnCancel: View = quitDialog.findViewById(R.id.cancel)
        btnCancel.setSafeOnClickListener {
            quitDialog.dismiss()
            callback(false)
        }

        val flAdNative = quitDialog.findViewById<FrameLayout>(R.id.flAdNative)
        if (activity.isNetworkAvailable() && (!activity.getBaseConfig().isSubscribed)) {
                handleExitNativeAd(flAdNative)
        } else {
            flAdNative.beGone()
        }

        val btnExit: View = quitDialog.findViewById(R.id.exitAppId)
        btnExit.setSafeOnClickListener {
            quitDialog.dismiss()
            callback(true)
        }

        quitDialog.show()
    }


    private fun handleExitNativeAd(flAdMediumNativeFull: FrameLayout) {
        // Repeats the network check from showExitPopUpDialog, so the slot is hidden if
        // connectivity dropped in between.
        if (activity.isNetworkAvailable()) {
            if (remoteConfig["native_exit"].asBoolean()) {
                // Each LiveData emission updates the slot: a non-null ad shows it, null hides it.
                // The observer lasts until the dialog is dismissed, or lifecycleOwner ends.
                ApplicationClass.instance?.nativeExit?.observe(lifecycleOwner) {
                    if (it != null) {
                        flAdMediumNativeFull.beVisible()
                        // Clears the slot's layout background before the ad view is placed into
                        // it.
                        flAdMediumNativeFull.background = null
                        showExitDialogNativeAd(flAdMediumNativeFull, it)
                    } else {
                        flAdMediumNativeFull.beGone()
                    }
                }
            }else{
                flAdMediumNativeFull.beGone()
            }
        }else{
            flAdMediumNativeFull.beGone()
        }
    }
    /**
     * Shows the ad in the dialog's slot.
     */
    fun showExitDialogNativeAd(flAdExitNativeFull: FrameLayout, nativeAd: NativeAd) {
        // Renders the ad into the exit slot with the large native layout through the showNativeAd
        // extension.
        activity?.let {
            Log.e("NATIVE1=>>>", "showExitDialogNativeAd 1")
            it.showNativeAd(nativeAd, flAdExitNativeFull, R.layout.layout_native_large_new)
        } ?: Log.e("NATIVE1=>>>", "onNativeAdLoaded: *** not attached ***")
    }
}
