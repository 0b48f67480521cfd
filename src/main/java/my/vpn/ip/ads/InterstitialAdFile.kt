/*
 * Kotlin extension functions on Context and Activity that pass interstitial ad loading and showing
 * to the InterstitialAdClass singleton, plus top-level mutable flags shared across the package.
 * Showing the splash ad depends on the whole process being resumed. The splash failure check runs
 * only when isLoadIsCalled is true and IsSplashShowed is false.
 */
package my.vpn.ip.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

var isInterstitialAdOnScreen = false

var isInterstitialRecentClosed = false

fun Context.loadAdmobInterstitial(
    interAdId: String,
) = InterstitialAdClass.getInstance().loadInterstitialAd(this, interAdId)

fun Activity.showAdmobInterstitial(
    interAdId: String,
    closeListener: (() -> Unit)? = null,
    failListener: (() -> Unit)? = null,
    showListener: (() -> Unit)? = null,

    ) = InterstitialAdClass.getInstance().showInterstitialAdNew(
    this,
    interAdId,
    closeListener,
    failListener,
    showListener
)



fun Activity.loadInterSplashPriority(
    interAdIdHigh: String,
    interAdIdLow: String,
    successListener: ((ApInterstitialAd) -> Unit)? = null
) = InterstitialAdClass.getInstance().loadInterSplashPriorityAd(
    this,
    interAdIdHigh,
    interAdIdLow,
    { it?.let { successListener?.invoke(it) } }

    )

// Only shows the splash ad while the app process is in the foreground.
fun Activity.showInterSplashPriorityAd(
    interstitialAd: ApInterstitialAd?,
    successListener: (() -> Unit)? = null,
    failListener: (() -> Unit)? = null
) {
    // If the process lifecycle is below RESUMED, no ad is shown and failListener runs at once
    // instead.
    if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        InterstitialAdClass.getInstance().showInterSplashPriorityAd(this,interstitialAd,{ successListener?.invoke()}, failListener)
    } else {
        Log.d(
            TAG,
            "showHighAdmobInterstitial: !!Lifecycle.State.RESUMED")
        failListener?.invoke()
    }
}





var IsSplashShowed = false


val TAG = "splashTag"
var isLoadIsCalled = false

fun Activity.checkInterSplashPriorityFail(
    interstitialAd: ApInterstitialAd?,
    successListener:(( )->Unit )? = null
) {

    // Both guards return silently without calling successListener, so the caller gets no callback
    // in either case.
    if (!isLoadIsCalled) {
        Log.d(
            TAG,
            "checkInterSplashPriorityFail: isLoadIsCalled=false")
        return
    }

    if (IsSplashShowed) {

        Log.d(
            "MySplashActivity",
            "checkInterSplashPriorityFail: IsSplash Showed")
        return
    }

    InterstitialAdClass.getInstance().checkInterstitialSplashLoadingFailedHighPri(this,interstitialAd,successListener)

}
