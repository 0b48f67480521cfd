// Stand-in for Google Mobile Ads (not served here): NativeAd, the texts of a native ad as AdLoader hands it over;
// the plain ads carry no icon and no media.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.MediaContent

class NativeAd internal constructor(
    val headline: String?,
    val body: String?,
    val callToAction: String?
) {
    val icon: Image? get() = null
    val mediaContent: MediaContent? get() = null

    // Nothing is held for the plain ad, so there is nothing to release.
    fun destroy() {}

    abstract class Image {
        abstract val drawable: Drawable?
        abstract val uri: Uri?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
