/*
 * Routes a native ad load result to ApplicationClass's nativeExit holder, posting the ad when it
 * loaded and null when loading failed.
 */
package my.vpn.ip.activities

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import my.vpn.ip.ApplicationClass

internal object ExitNativeAdCallback : (NativeAd?) -> Unit {

    override fun invoke(ad: NativeAd?) {
        if (ad != null) {
            Log.d("NATIVE1=>>>", "nativeExit: loadExitNativeAd: onNativeAdLoaded")
            ApplicationClass.instance?.nativeExit?.postValue(ad)
        } else {
            Log.d("NATIVE1=>>>", "nativeExit: loadExitNativeAd: onAdFailedToLoad")
            // Nothing is posted if ApplicationClass.instance or nativeExit is null.
            ApplicationClass.instance?.nativeExit?.postValue(null)
        }
    }
}
