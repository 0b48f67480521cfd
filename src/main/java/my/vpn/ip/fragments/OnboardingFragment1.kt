/*
 * Shows an onboarding native ad in flAdNative and starts loading a full-screen native ad for later
 * screens. On view creation with network, it observes the shared nativeOnBoarding1 LiveData on
 * ApplicationClass when the remote flag allows. It then either loads the full-screen ad or posts
 * null to nativeOnBoardingFullScreenAd. Once the first ad is shown, a fragment-lifecycle observer
 * reloads a fresh ad on every later resume. It uses isFirstResume and isHomeFragNativeAdisLoading
 * to skip the first resume and to avoid overlapping loads.
 */
package my.vpn.ip.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.databinding.FragmentHelp1Binding
import my.vpn.ip.extensions.beInvisible
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd

class OnboardingFragment1 : BaseFragment() {
    /**
     * Read once, when the fragment instance is constructed.
     */
    private val remoteConfig = getRemoteConfig()

    /**
     * Cleared either by the skipped first resume or by any finished reload, so only one resume is
     * ever skipped.
     */
    var isFirstResume: Boolean = true
    /**
     * True from the start of a reload until its callback runs; while it is true, resumes start no
     * new load.
     */
    var isHomeFragNativeAdisLoading = false
    private var isReloadObserverAdded = false

    private lateinit var binding: FragmentHelp1Binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelp1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()

        // When no full-screen load is attempted, null is posted, so observers of
        // nativeOnBoardingFullScreenAd get a definite empty result instead of waiting.
        if (activity.isNetworkAvailable()) {
            if (remoteConfig["onboarding_native_1"].asBoolean()) {
                // Bound to viewLifecycleOwner, so delivery stops with the view. A null value hides
                // the slot; a non-null value clears the placeholder background, shows the ad and
                // arms the reload observer.
                ApplicationClass.instance?.nativeOnBoarding1?.observe(viewLifecycleOwner) {
                    if (it != null) {
                        binding.flAdNative.background = null
                        showOnBoardingNativeAd(it)
                        handleFragNativeAdLoading()
                    } else {
                        binding.flAdNative.beInvisible()
                    }
                }
            } else {
                binding.flAdNative.beInvisible()
            }
            if (remoteConfig["native_onboarding_full_scr"].asBoolean()) {
              loadFullScreenNativeAd()
            } else {
                Log.d("nativeFullScrLog", "boardingFrag1: remote is off don't load ad")
                ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
            }
        } else {
            binding.flAdNative.beInvisible()
            ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
        }
    }
    private fun loadFullScreenNativeAd() {
        val activity = requireActivity()
        if (!activity.isNetworkAvailable()) {
            Log.d("nativeFullScrLog", "boardingFrag1: loadFullScreenNativeAd: network or consent issue failed")
            ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
            return
        }

        // Both outcomes are posted, so a failed load reaches observers as null.
        requireActivity().loadNativeAd(
            getString(R.string.native_full_scr_high),
            getString(R.string.native_full_scr_low)
        ) { nativeAd, nativeType ->

            Log.d("nativeFullScrLog", "native_full_scr: nativeAd:$nativeAd  adType:$nativeType")
            if (nativeAd != null) {
                Log.d("nativeFullScrLog", "boardingFrag1: loadFullScreenNativeAd: onNativeAdLoaded")
                ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.postValue(nativeAd)
            } else {
                Log.d("nativeFullScrLog", "boardingFrag1: loadFullScreenNativeAd: onAdFailedToLoad")
                ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
            }
        }
    }

    private fun showOnBoardingNativeAd(nativeAd: NativeAd) {
        // The LiveData or the ad callback can fire after the fragment is detached, when
        // requireActivity would throw.
        if (activity != null && isAdded) {
            Log.e("NATIVE1=>>>", "showOnBoardingNativeAd 1")
            requireActivity().showNativeAd(
                nativeAd, binding.flAdNative, R.layout.layout_native_large_new
            )
        } else {
            Log.e("NATIVE1=>>>", "onNativeAdLoaded: *** not attached ***")
        }
    }

    /**
     * Arms at most one reload observer.
     */
    private fun handleFragNativeAdLoading() {
        // One reload observer serves the fragment's whole life, however often an ad arrives.
        if (isReloadObserverAdded) return
        isReloadObserverAdded = true
        // A newly added observer is replayed the events up to the current state. If the ad arrives
        // while the fragment is already resumed, it gets an immediate ON_RESUME, which the
        // isFirstResume skip absorbs.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event.targetState == Lifecycle.State.RESUMED) {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w("NATIVE1=>>>", "onStateChanged: NativeAdisLoading...")
                    } else {
                        Log.d("NATIVE1=>>>", "onStateChanged: RESUMED loadNativeAd frag1")
                        // The ad shown on first display is already loaded; only reload on later resumes
                        if (isFirstResume) {
                            isFirstResume = false
                            Log.d("NATIVE1=>>>", "onStateChanged:frag1 firstResume skip")
                            return
                        }
                        // Without network the busy flag stays false, so the next resume tries
                        // again.
                        if (requireActivity().isNetworkAvailable()) {
                            isHomeFragNativeAdisLoading = true
                            loadNativeOnBoarding1Ad()
                        }
                    }
                } else if (event.targetState == Lifecycle.State.DESTROYED) {
                    Log.d("NATIVE1=>>>", "onStateChanged: DESTROYED")
                    // Removing the observer here detaches it from the fragment lifecycle once the
                    // fragment is destroyed.
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Loads a single ad unit into the same slot, replacing the ad shown there. Both success and
     * failure reset the flags, so the next resume can reload. A success while detached still
     * clears the flags but shows nothing.
     */
    private fun loadNativeOnBoarding1Ad() {
        requireActivity().loadNativeAd(
            getString(R.string.Native_Onboarding_new)
        ) { nativeAd ->
            if (nativeAd != null) {
                isFirstResume = false
                isHomeFragNativeAdisLoading = false
                if (activity != null && isAdded) {
                    requireActivity().showNativeAd(
                        nativeAd, binding.flAdNative, R.layout.layout_native_large_new
                    )
                } else {
                    Log.e("NATIVE1=>>>", "onNativeAdLoaded: *** not attached ***")
                }
            } else {
                Log.d("NATIVE1=>>>", "Native_Onboarding_new_high: onAdFailedToLoad")
                isFirstResume = false
                isHomeFragNativeAdisLoading = false
            }
        }
    }
}
