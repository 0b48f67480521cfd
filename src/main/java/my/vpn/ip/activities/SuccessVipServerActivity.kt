/*
 * Shows a confirmation screen that closes on its button. It fills a native ad slot only when the
 * network is available, the user is not subscribed and the remote flag congratulation_native is
 * true. In that case it observes the app-wide nativeCongratulation value and shows or hides the ad
 * frame on each change; if any condition fails, the frame is hidden.
 */
package my.vpn.ip.activities

import android.os.Bundle
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.databinding.ActivityAddConratulationVipServerBinding
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.showNativeAd

class SuccessVipServerActivity: BaseClass<ActivityAddConratulationVipServerBinding>() {
    override fun getViewBinding(): ActivityAddConratulationVipServerBinding {
        return ActivityAddConratulationVipServerBinding.inflate(layoutInflater)
    }
    /**
     * Initialised with the activity instance, before onCreate runs.
     */
    private val remoteConfig = getRemoteConfig()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleNativeAd()
        binding.gotItBtn.setOnClickListener {
            finish()
        }
    }

    private fun handleNativeAd() {
        if (isNetworkAvailable(this) && !getBaseConfig(this).isSubscribed) {
            if (remoteConfig.get("congratulation_native").asBoolean()) {
                // Observing with this activity as lifecycle owner ties updates to its lifecycle.
                // If instance or nativeCongratulation is null, no observer is registered and the
                // frame is left as laid out.
                ApplicationClass.instance?.nativeCongratulation?.observe(this) {

                    if (it != null) {
                        binding.flAdNative.beVisible()
                        binding.flAdNative.background = null
                        showNativeAd(it, binding.flAdNative, R.layout.layout_native_large_new)
                    } else
                        binding.flAdNative.beGone()
                }

            } else binding.flAdNative.beGone()
        } else binding.flAdNative.beGone()
    }

}
