/*
 * Routes a native ad load result to ApplicationClass's nativeExitActivity holder, posting the ad
 * when it loaded and null when it did not.
 */
package my.vpn.ip.activities

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import my.vpn.ip.ApplicationClass

internal object ExitActivityNativeAdCallback : (NativeAd?) -> Unit {

    override fun invoke(ad: NativeAd?) {
        if (ad != null) {
            // The log text is identical to ExitNativeAdCallback's, so only the field posted to
            // tells the two apart.
            Log.d("NATIVE1=>>>", "nativeExit: loadExitNativeAd: onNativeAdLoaded")
            ApplicationClass.instance?.nativeExitActivity?.postValue(ad)
        } else {
            Log.d("NATIVE1=>>>", "nativeExit: loadExitNativeAd: onAdFailedToLoad")
            ApplicationClass.instance?.nativeExitActivity?.postValue(null)
        }
    }
}
