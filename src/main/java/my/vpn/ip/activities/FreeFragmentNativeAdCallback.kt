/*
 * Logs the outcome of the free-fragment native ad load and forwards it to ApplicationClass's
 * nativeFreeFragment holder, the ad on success and null on failure.
 */
package my.vpn.ip.activities

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import my.vpn.ip.ApplicationClass

internal object FreeFragmentNativeAdCallback : (NativeAd?) -> Unit {

    override fun invoke(ad: NativeAd?) {
        if (ad != null) {
            Log.d(
                "NATIVE1=>>>",
                "nativeFreeFragment: loadFreeFragmentNativeAd: onNativeAdLoaded"
            )
            ApplicationClass.instance?.nativeFreeFragment?.postValue(ad)
        } else {
            Log.d(
                "NATIVE1=>>>",
                "nativeFreeFragment: loadFreeFragmentNativeAd: onAdFailedToLoad"
            )
            // Posting null still gives observers of nativeFreeFragment a value when no ad arrived.
            ApplicationClass.instance?.nativeFreeFragment?.postValue(null)
        }
    }
}
