// Stand-in for Google Mobile Ads (not served here): how every load of this plain stand-in answers. The answer comes
// on the main thread; a load fails only for an empty ad unit id.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

internal fun onMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

internal fun answerLoad(adUnitId: String?, loaded: () -> Unit, failed: (LoadAdError) -> Unit) = onMainThread {
    if (adUnitId.isNullOrEmpty()) failed(LoadAdError(1, "Invalid request: the ad unit id is empty")) else loaded()
}
