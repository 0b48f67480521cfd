/*
 * Shows a loaded native ad in the home screen's flAdNative container with a layout picked from
 * nativeType, or passes that container to beGone when no ad arrived.
 */
package my.vpn.ip.activities

import com.google.android.gms.ads.nativead.NativeAd
import my.vpn.ip.R
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.showNativeAd

internal class HomeNativeAdCallback(
    private val nativeType: String,
    private val activity: HomeActivity
) : (NativeAd?) -> Unit {

    override fun invoke(ad: NativeAd?) {
        if (ad != null) {
            // Only "medium" selects layout_native_main; "large" and any other string, such as
            // "small" or "", fall back to the large layout.
            val layoutId = when (nativeType) {
                "large" -> {
                    R.layout.layout_native_main_large
                }

                "medium" -> {
                    R.layout.layout_native_main
                }

                else -> {
                    R.layout.layout_native_main_large
                }
            }

            // The container's background is cleared before showNativeAd fills it.
            activity.binding.mainLyt.flAdNative.background = null
            activity.showNativeAd(ad, activity.binding.mainLyt.flAdNative, layoutId)

        } else {
            activity.binding.mainLyt.flAdNative.beGone()
        }
    }
}
