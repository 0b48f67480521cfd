/*
 * Shows a looping swipe cue on the second onboarding screen and prepares two native ads that are
 * shared through the application object. When the view is created it observes the full-screen ad
 * holder once: an existing ad is kept, otherwise a load starts, and in both cases the swipe layout
 * is revealed and the observer is removed. Separately, the network state and a remote-config flag
 * decide whether the ad for the third onboarding screen is loaded or null is posted so that screen
 * hides its slot. Each result is published with postValue, so observers receive it later on the
 * main thread.
 */
package my.vpn.ip.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.databinding.FragmentHelp2Binding
import my.vpn.ip.extensions.beInvisible
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.loadNativeAd

class OnboardingFragment2 : BaseFragment() {
    private lateinit var binding: FragmentHelp2Binding
    /**
     * Read once when the fragment is constructed; every flag lookup below goes through it.
     */
    private val remoteConfig = getRemoteConfig()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHelp2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the holder already holds a value, the observer gets it at once; otherwise nothing
        // runs until some value is posted.
        ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d("nativeFullScrLog", "boardingFrag2: nativeOnBoardingFullScreenAd is not null")
            } else {
                Log.d("nativeFullScrLog", "boardingFrag2: nativeOnBoardingFullScreenAd is null")
                loadFullScreenNativeAd()
            }
            binding.swipeLyt.beVisible()
            startSwipeLoading()
            // Runs synchronously inside the first emission, so a value posted later by
            // loadFullScreenNativeAd, including its null on failure, is not seen here and cannot
            // start a second load.
            ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.removeObservers(
                viewLifecycleOwner
            )
        }
        if (requireActivity().isNetworkAvailable()) {
            // A key that is missing from remote config reads as false, which takes the null
            // branch.
            if (remoteConfig["onboarding_native_3"].asBoolean()) {
                loadTutorialNativeAds()
            } else {
                // Posting null makes OnboardingFragment3's observer hide its ad slot instead of
                // waiting for an ad.
                ApplicationClass.instance?.nativeOnBoarding3?.postValue(null)
            }
        } else {
            ApplicationClass.instance?.nativeOnBoarding3?.postValue(null)
        }
    }

    private fun startSwipeLoading() {
        // The asset name is resolved by the animation view; the animation loops until the view is
        // destroyed.
        binding.swipeAnimation.setAnimation("onboard_swipe_anim.json")
        binding.swipeAnimation.loop(true)
        binding.swipeAnimation.playAnimation()
    }

    private fun loadFullScreenNativeAd() {
        if (!remoteConfig["native_onboarding_full_scr"].asBoolean()) {
            Log.d("nativeFullScrLog", "boardingFrag2: remote is off don't load ad")
            // The observer has already shown the swipe layout, so with the flag off the cue stays
            // visible and only the holder is cleared.
            ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
            return
        }
        requireActivity().loadNativeAd(
            getString(R.string.native_full_scr_high),
            getString(R.string.native_full_scr_low)
        ) { nativeAd, adType ->
            Log.d(
                "nativeFullScrLog",
                "native_full_scr: nativeAd:$nativeAd  adType:$adType"
            )
            // On success the layout is shown again, which is redundant after the observer ran; on
            // failure it is hidden, which undoes the observer's beVisible.
            if (nativeAd != null) {
                Log.d("nativeFullScrLog", "boardingFrag1: loadFullScreenNativeAd: onNativeAdLoaded")
                ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.postValue(nativeAd)
                binding.swipeLyt.beVisible()
                startSwipeLoading()
            } else {
                Log.d("nativeFullScrLog", "boardingFrag1: loadFullScreenNativeAd: onAdFailedToLoad")
                ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
                binding.swipeLyt.beInvisible()
            }
        }
    }

    private fun loadTutorialNativeAds() {
        // Uses the same ad unit that OnboardingFragment3 reloads on later resumes, and fills the
        // holder that fragment observes.
        requireActivity().loadNativeAd(
            getString(R.string.Native_Onboarding_new_3)
        ) {
            if (it != null) {
                Log.d("NATIVE2=>>>", "boardingFrag1: loadFullScreenNativeAd: onNativeAdLoaded")
                ApplicationClass.instance?.nativeOnBoarding3?.postValue(it)
            } else {
                Log.d("NATIVE2=>>>", "boardingFrag1: loadFullScreenNativeAd: onAdFailedToLoad")
                ApplicationClass.instance?.nativeOnBoarding3?.postValue(null)
            }
        }
    }
}
