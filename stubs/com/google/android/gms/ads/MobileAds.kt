// Stand-in for Google Mobile Ads (not served here): MobileAds.initialize. There is no ad network to start, so the
// initialisation completes at once and the listener hears of it on the main thread.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) =
        onMainThread { listener.onInitializationComplete(object : InitializationStatus {}) }
}
