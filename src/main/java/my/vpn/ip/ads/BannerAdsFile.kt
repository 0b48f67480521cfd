/*
 * Shows an AdMob anchored adaptive banner inside a FrameLayout that the caller supplies.
 * showBannerAdmob builds an AdView, sizes it to the screen width in dp via getAdSize, starts the
 * load and attaches a listener. Once the ad loads, the listener puts the view into the container,
 * and it reports LOADED or FAILED to an optional callback. Screen metrics come from the display's
 * real metrics on Android 11 and above, and from the resources' display metrics below that.
 */
package my.vpn.ip.ads

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/*--------------------------------- BANNER ADS ----------------------------------*/
fun showBannerAdmob(
    myView: FrameLayout,
    context: Context,
    bannerId: String,
    adCallBack: ((BannerState) -> Unit)? = null
) {
    val admobView = AdView(context)
    admobView.adUnitId = bannerId
    admobView.adSize = getAdSize(context)
    admobView.loadAd(AdRequest.Builder().build())
    // The optional callback is wrapped in a non-null lambda so the listener can call it without
    // checks; with no callback, results are simply dropped.
    setAdListener(admobView, myView) {
        adCallBack?.invoke(it)
    }
}


private fun setAdListener(
    admobView: AdView,
    myView: FrameLayout,
    adCallBack: (BannerState) -> Unit
) {
    admobView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            adCallBack.invoke(BannerState.LOADED)
            // Clearing first leaves only this banner in the container, replacing whatever it held
            // before.
            myView.removeAllViews()
            myView.addView(admobView)
        }

        override fun onAdFailedToLoad(p0: LoadAdError) {
            // On failure the container is left as it was.
            adCallBack.invoke(BannerState.FAILED)
        }
    }
}


private fun getAdSize(context: Context): AdSize {
    val display: DisplayMetrics =
        findRelevantOutMetrics(context)
    val widthPixels = display.widthPixels.toFloat()
    val density = display.density
    // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392 dp, the width used
    // for the adaptive size.
    val adWidth = (widthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
}


private fun findRelevantOutMetrics(context: Context): DisplayMetrics =
    if (androidVersionIs11OrAbove()) {
        getOutMetricsForApiLevel30orAbove(context)
    } else {
        getOutMetricsForOtherVersions(context)
    }


private fun androidVersionIs11OrAbove() = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)


@RequiresApi(Build.VERSION_CODES.R)
private fun getOutMetricsForApiLevel30orAbove(context: Context): DisplayMetrics =
    DisplayMetrics().also {
        // If the context has no display (getDisplay throws for a context without one), the
        // metrics stay at their defaults and the width comes out as 0.
        runCatching { context.display }.getOrNull()?.getRealMetrics(it)
    }


private fun getOutMetricsForOtherVersions(context: Context): DisplayMetrics =
    context.resources.displayMetrics
