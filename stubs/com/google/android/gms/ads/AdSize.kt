// Stand-in for Google Mobile Ads (not served here): AdSize in dp, with the anchored adaptive banner size for a width.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {

    companion object {
        // A plain banner is 50 dp high whatever the orientation.
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}
