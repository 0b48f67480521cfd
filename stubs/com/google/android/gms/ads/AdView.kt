// Stand-in for Google Mobile Ads (not served here): AdView, the banner, a plain FrameLayout. loadAd tells the
// listener onAdLoaded on the main thread, or onAdFailedToLoad for an empty ad unit id.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) = answerLoad(adUnitId, { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
}
