// Stand-in for Google Mobile Ads (not served here): NativeAd, the texts of a native ad as AdLoader hands it over;
// the plain ads carry no icon and no media.
package com.google.android.gms.ads.nativead

class NativeAd internal constructor(
    val headline: String?,
    val body: String?,
    val callToAction: String?
) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
