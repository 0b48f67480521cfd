/*
 * Shows a welcome screen with two choice cards that act as a single selection and a continue
 * button that works only after a card is picked. When there is a network and no subscription, the
 * main native ad comes from ApplicationClass.nativeWelcome. After that ad is shown, and if a
 * remote flag allows it, a second ad is loaded into nativeWelcomeDup. Tapping either card then
 * observes that second LiveData and swaps the new ad into the same frame. Continue opens
 * OnBoardingActivity or HomeActivity, depending on whether the intro is done, and then closes this
 * screen.
 */
package my.vpn.ip.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.databinding.ActivityWelcomeBinding
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beInvisible
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd

class WelcomeActivity : BaseClass<ActivityWelcomeBinding>() {
    /**
     * Set only once the second ad has been shown; until then, every card tap registers another
     * observer on nativeWelcomeDup.
     */
    private var isNativeDupLoaded: Boolean =false
    /**
     * Goes true on the first tap of either card; continue ignores taps while it is false.
     */
    private var isItemSelectionChanged: Boolean = false
    /**
     * Set while the activity object is constructed, before onCreate runs.
     */
    private val remoteConfig = getRemoteConfig()

    override fun getViewBinding() = ActivityWelcomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a network or with a subscription, the ad frame is made invisible, which keeps
        // its space in the layout.
        if (isNetworkAvailable() && !baseConfig.isSubscribed) {
            // Both remote flags are read once here; changes later in the activity's life are not
            // seen.
            val isWelcomeNativeAdEnabled = remoteConfig.get("welcome_native").asBoolean()
            val isWelcomeNativeDupAdEnabled = remoteConfig.get("welcome_native_dup").asBoolean()
            if (isWelcomeNativeAdEnabled) {
                // The observer is tied to this activity's lifecycle; a null ad hides the frame.
                ApplicationClass.instance?.nativeWelcome?.observe(this) { nativeAd ->
                    if(nativeAd!=null){
                        showWelcomeNativeAd(nativeAd)
                        if(isWelcomeNativeDupAdEnabled) {
                            loadWelcomeNativeDupAd()
                        }
                    }
                    else{ binding.flAdNative.beInvisible() }
                }
            }
        } else {
            binding.flAdNative.beInvisible()
        }

        // This handler and the next mirror each other: the tapped card gets the highlight color
        // and a filled check, and the other card is reset to white with an empty check.
        binding.cvSurfAnonymously.setOnClickListener {
            binding.cvSurfAnonymously.setCardBackgroundColor(this@WelcomeActivity.resources.getColor(R.color.transparent_appcolor))
            binding.imvCheck1.setImageResource(R.drawable.ic_check_done)

            binding.cvProtectYourData.setCardBackgroundColor(this@WelcomeActivity.resources.getColor(R.color.white))
            binding.imvCheck2.setImageResource(R.drawable.ic_check_empty)
            if (!isNativeDupLoaded) {
                showWelcomeNativeDupAd()
            }

            isItemSelectionChanged = true
            binding.cvContinue.alpha = 1f
        }

        binding.cvProtectYourData.setOnClickListener {
            binding.cvProtectYourData.setCardBackgroundColor(this@WelcomeActivity.resources.getColor(R.color.transparent_appcolor))
            binding.imvCheck2.setImageResource(R.drawable.ic_check_done)

            binding.cvSurfAnonymously.setCardBackgroundColor(this@WelcomeActivity.resources.getColor(R.color.white))
            binding.imvCheck1.setImageResource(R.drawable.ic_check_empty)
            if (!isNativeDupLoaded) {
                showWelcomeNativeDupAd()
            }

            isItemSelectionChanged = true
            binding.cvContinue.alpha = 1f
        }

        // Half alpha only signals that the button is disabled; the handler checks
        // isItemSelectionChanged, not alpha.
        binding.cvContinue.alpha = .5f
        binding.cvContinue.setOnClickListener {
            if (!isItemSelectionChanged) {
                return@setOnClickListener
            }
            // isWelcomeDone is set only when the remote value is exactly "1".
            if (remoteConfig.get("welcome_screen").asString() == "1") {
                baseConfig.isWelcomeDone = true
            }
            if (!baseConfig.introDone) {
                startActivity(Intent(this@WelcomeActivity, OnBoardingActivity::class.java))
            } else {
                startActivity(Intent(this@WelcomeActivity, HomeActivity::class.java))
            }
            // finish removes this screen, so Back from the next screen does not return here.
            finish()
        }
    }

    private fun showWelcomeNativeAd(nativeAd: NativeAd) {
        Log.e("WelcomeTAG", "showWelcomeNativeAd 1")
        // Clearing the background removes any placeholder drawn behind the ad layout.
        binding.flAdNative.background = null
        showNativeAd(
            nativeAd, binding.flAdNative,
            R.layout.layout_native_large_new
        )
    }

    private fun loadWelcomeNativeDupAd() {
        loadNativeAd(
            getString(R.string.native_welcome_dup_high),
            getString(R.string.native_welcome_dup_low)
        ) { nativeAd, adType ->
            Log.d("nativeAdFlow", "WelcomeDupLoaded: nativeAd:$nativeAd  adType:$adType")

            // postValue is used because this callback is not guaranteed to run on the main thread.
            // Observers still receive the value on the main thread; a null lets them hide the ad
            // frame instead of waiting indefinitely.
            ApplicationClass.instance?.nativeWelcomeDup?.postValue(nativeAd)
        }
    }

    private fun showWelcomeNativeDupAd() {
        ApplicationClass.instance?.nativeWelcomeDup?.observe(this) { nativeAd ->
            if (nativeAd != null) {
                binding.flAdNative.background = null
                showNativeAd(
                    nativeAd, binding.flAdNative,
                    R.layout.layout_native_large_new
                )
               isNativeDupLoaded = true
            } else {
                // Unlike beInvisible above, beGone also collapses the frame's space.
                binding.flAdNative.beGone()
            }
        }
    }
}
