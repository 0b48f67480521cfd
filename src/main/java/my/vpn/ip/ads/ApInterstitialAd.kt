package my.vpn.ip.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds the interstitial that a splash-priority load produced; it is not ready until an ad is set.
 */
class ApInterstitialAd(var interstitialAd: InterstitialAd? = null) {
    fun isNotReady(): Boolean = interstitialAd == null
}
