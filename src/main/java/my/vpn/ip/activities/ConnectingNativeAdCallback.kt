/*
 * Publishes a native ad load result for the connecting dialog by posting the loaded ad, or null on
 * failure, to the shared application holder.
 */
package my.vpn.ip.activities

import android.util.Log

import com.google.android.gms.ads.nativead.NativeAd

import my.vpn.ip.ApplicationClass

object ConnectingNativeAdCallback : (NativeAd?) -> Unit {
    override fun invoke(ad: NativeAd?) {
        if (ad != null) {
            // Successfully loaded the native ad
            Log.d("NATIVE1=>>>", "nativeConnecting: loadConnectingNativeAd: onNativeAdLoaded")
            // Nothing is posted while ApplicationClass.instance or its holder is null.
            ApplicationClass.instance?.nativeConnectingDialog?.postValue(ad)
        } else {
            // Failed to load the native ad
            Log.d("NATIVE1=>>>", "nativeConnecting: loadConnectingNativeAd: onAdFailedToLoad")
            ApplicationClass.instance?.nativeConnectingDialog?.postValue(null)
        }
    }
}
