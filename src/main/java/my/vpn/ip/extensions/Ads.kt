package my.vpn.ip.extensions

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import my.vpn.ip.R
import my.vpn.ip.ads.NativeType

/**
 * Loads a native ad from the high-priority unit, and from the low one when that fails; the listener gets the ad and
 * which unit served it, or null and FAILED when both fail.
 */
fun Context.loadNativeAd(highId: String, lowId: String, listener: (NativeAd?, NativeType) -> Unit) {
    loadNativeAd(highId) { high ->
        if (high != null) listener(high, NativeType.HIGH)
        else loadNativeAd(lowId) { low -> listener(low, if (low != null) NativeType.LOW else NativeType.FAILED) }
    }
}

/**
 * Loads a native ad from one unit; the listener gets null when it fails.
 */
fun Context.loadNativeAd(adId: String, listener: (NativeAd?) -> Unit) {
    AdLoader.Builder(this, adId)
        .forNativeAd { listener(it) }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) = listener(null)
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/**
 * Inflates the native ad layout (a NativeAdView) into the frame, replacing what it held, and fills its headline,
 * body, call to action and media from the ad.
 */
fun Context.showNativeAd(nativeAd: NativeAd, frame: FrameLayout, layoutId: Int) {
    val adView = LayoutInflater.from(this).inflate(layoutId, frame, false) as NativeAdView
    adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.apply { text = nativeAd.headline }
    adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)?.apply { text = nativeAd.body }
    adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)?.apply { text = nativeAd.callToAction }
    adView.mediaView = adView.findViewById(R.id.ad_media)
    adView.setNativeAd(nativeAd)
    frame.removeAllViews()
    frame.addView(adView)
}
