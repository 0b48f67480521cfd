/*
 * Exit screen that may show a native ad, then closes the whole task after three seconds. onCreate
 * inflates a fresh binding over the one set by BaseClass. Ads are considered only when a network
 * is available and the user is not subscribed. handleNativeAd then checks the remote-config flag
 * before observing the application's native exit ad.
 */
package my.vpn.ip.activities

import android.os.Bundle
import android.os.Handler
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.databinding.DialogExitFullLoadingBinding
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.showNativeAd

class ExitActivity : BaseClass<DialogExitFullLoadingBinding>() {

    /**
     * Fetched during construction through BaseClass, which applies settings and defaults first.
     */
    private val remoteConfig = getRemoteConfig()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DialogExitFullLoadingBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        if (isNetworkAvailable() && !getBaseConfig().isSubscribed) {
            handleNativeAd()
        } else {
            this.binding.flAdNative.beGone()
        }
        // finishAffinity runs after 3000 ms whether or not an ad appeared, closing this activity
        // and those below it in the task.
        Handler().postDelayed({
            finishAffinity()
        }, 3000)
    }

    override fun getViewBinding() = DialogExitFullLoadingBinding.inflate(layoutInflater)

    private fun handleNativeAd() {
        if (this.isNetworkAvailable()) {
            if (remoteConfig["native_exit_activity"].asBoolean()) {
                // The observer is tied to this activity's lifecycle. If instance or
                // nativeExitActivity is null, no observer is attached and the container keeps its
                // layout visibility.
                ApplicationClass.instance?.nativeExitActivity?.observe(this) { nativeAd ->
                    if (nativeAd != null) {
                        binding.flAdNative.beVisible()
                        binding.flAdNative.background = null
                        showNativeAd(nativeAd, binding.flAdNative, R.layout.layout_native_large_new)
                    } else {
                        binding.flAdNative.beGone()
                    }
                }
            } else {
                binding.flAdNative.beGone()
            }
        } else {
            binding.flAdNative.beGone()
        }
    }
}
