/*
 * Shows a bottom-anchored dialog asking whether to disconnect, and reports the choice through a
 * Boolean callback: true from the yes button, false from the no button. When the device is online
 * and the user is not subscribed, the dialog's native ad slot follows the app-wide
 * nativeDisconnectingDialog LiveData, provided a remote config flag is on. In every other case the
 * slot is hidden. The ad observer is bound to the caller's lifecycleOwner and is removed again by
 * the dialog's dismiss listener.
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

class DisconnectDialog(val activity: Activity,private val lifecycleOwner: LifecycleOwner) {
    /**
     * Read only once, when configSettings is built during construction, so the minimum fetch
     * interval is 0 seconds; assigning interval later does not change configSettings.
     */
    private var interval: Long = 0
    private val TAG = "DisconnectDialog"
    /**
     * Firebase.remoteConfig is the default shared instance, so flags read here are whatever values
     * that instance has activated.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        // Neither async task is awaited, so the settings and the remote_config_defaults values may
        // not be applied yet when the instance is returned; nothing here fetches or activates
        // values.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    fun showExitPopUpDialog(callback: (Boolean) -> Unit) {
        val quitDialog = Dialog(activity, R.style.Theme_Dialog)
        quitDialog.setContentView(R.layout.disconnect_popup_layout)
        quitDialog.setCancelable(false) // Prevent dismissing with the back button
        quitDialog.setCanceledOnTouchOutside(false)
        quitDialog.window?.setGravity(Gravity.BOTTOM)
        quitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Ends the ad observation that handleDisconnectingDialogNativeAd starts, whichever button
        // closed the dialog.
        quitDialog.setOnDismissListener {
            ApplicationClass.instance?.nativeDisconnectingDialog?.removeObservers(lifecycleOwner)
        }

        val btnCancel: View = quitDialog.findViewById(R.id.no_btn)
        btnCancel.setSafeOnClickListener {
            quitDialog.dismiss()
            callback(false)
        }
        val flAdNative = quitDialog.findViewById<FrameLayout>(R.id.flAdNative)
        // The ad path needs both conditions. For example, a subscribed user who is online still
        // gets a hidden slot.
        if (activity.isNetworkAvailable() && (!activity.getBaseConfig().isSubscribed)) {
                handleDisconnectingDialogNativeAd(flAdNative)
        } else {
            flAdNative.beGone()
        }

        val btnExit: View = quitDialog.findViewById(R.id.yes_btn)
        btnExit.setSafeOnClickListener {
            quitDialog.dismiss()
            callback(true)
        }

        quitDialog.show()
    }

    private fun handleDisconnectingDialogNativeAd(flAdMediumNativeFull: FrameLayout) {
        if (activity.isNetworkAvailable()) {
                // Reads the flag from the shared instance's active values; a key with no value
                // reads as false, which hides the slot.
                if (remoteConfig["disconnecting_dialog_native"].asBoolean()) {
                    // Observing through lifecycleOwner ties the ad updates to that owner; the
                    // dialog's dismiss removes the observer. If the instance or the LiveData is
                    // null, nothing is observed and the slot keeps its layout visibility.
                    ApplicationClass.instance?.nativeDisconnectingDialog?.observe(lifecycleOwner) {
                        if (it != null) {
                            flAdMediumNativeFull.beVisible()
                            flAdMediumNativeFull.background = null
                            showDisonnectingDialogNativeAd(flAdMediumNativeFull, it)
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
    fun showDisonnectingDialogNativeAd(flAdMediumNativeFull: FrameLayout, nativeAd: NativeAd) {
        // Renders the ad into the slot with the large native layout through the showNativeAd
        // extension.
        activity?.let {
            Log.e("NATIVE1=>>>", "showDisonnectingDialogNativeAd 1")
            it.showNativeAd(nativeAd, flAdMediumNativeFull, R.layout.layout_native_large_new)
        } ?: Log.e("NATIVE1=>>>", "onNativeAdLoaded: *** not attached ***")
    }

}
