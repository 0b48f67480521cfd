/*
 * Logs the outcome of the success-screen native ad load and forwards it to ApplicationClass's
 * nativeSuccess holder, the ad when loaded and null when not.
 */
package my.vpn.ip.activities

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import my.vpn.ip.ApplicationClass

internal object SuccessNativeAdCallback : (NativeAd?) -> Unit {

    override fun invoke(ad: NativeAd?) {
        if (ad != null) {
            Log.d(
                "NATIVE1=>>>",
                "nativeSuccess: loadSuccessNativeAd: onNativeAdLoaded"
            )
            ApplicationClass.instance?.nativeSuccess?.postValue(ad)
        } else {
            Log.d(
                "NATIVE1=>>>",
                "nativeSuccess: loadSuccessNativeAd: onAdFailedToLoad"
            )
            // Nothing is posted when ApplicationClass.instance or nativeSuccess is null.
            ApplicationClass.instance?.nativeSuccess?.postValue(null)
        }
    }
}
