// Stand-in for Google Mobile Ads (not served here): NativeAdView, a plain FrameLayout that holds the views of a
// native ad and the ad set on it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null
    private var shownAd: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        shownAd = nativeAd
    }
}
