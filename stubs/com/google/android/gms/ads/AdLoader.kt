// Stand-in for Google Mobile Ads (not served here): AdLoader for native ads. loadAd hands a NativeAd to the
// forNativeAd listener on the main thread, or tells the AdListener onAdFailedToLoad for an empty ad unit id.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeAdListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {

    fun loadAd(request: AdRequest) = answerLoad(
        adUnitId,
        { nativeAdListener?.onNativeAdLoaded(NativeAd("Test ad", "Ad unit $adUnitId", "Open")) },
        { adListener?.onAdFailedToLoad(it) }
    )

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adUnitId, nativeAdListener, adListener)
    }
}
