/*
 * Takes the result of loading the disconnecting-dialog native ad, logs whether it loaded or
 * failed, and hands the result to the app-wide nativeDisconnectingDialog holder: the ad itself on
 * success, null on failure.
 */
package my.vpn.ip.activities

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import my.vpn.ip.ApplicationClass

internal object DisconnectingNativeAdCallback : (NativeAd?) -> Unit {

    override fun invoke(ad: NativeAd?) {
        if (ad != null) {
            Log.d(
                "NATIVE1=>>>",
                "nativeDisonnecting: loadDisconnectingNativeAd: onNativeAdLoaded"
            )
            // Safe calls mean nothing is posted when ApplicationClass.instance or
            // nativeDisconnectingDialog is null.
            ApplicationClass.instance?.nativeDisconnectingDialog?.postValue(ad)
        } else {
            Log.d(
                "NATIVE1=>>>",
                "nativeDisonnecting: loadDisconnectingNativeAd: onAdFailedToLoad"
            )
            // Posting null lets observers of nativeDisconnectingDialog react to the failure instead
            // of waiting for an ad.
            ApplicationClass.instance?.nativeDisconnectingDialog?.postValue(null)
        }
    }
}
