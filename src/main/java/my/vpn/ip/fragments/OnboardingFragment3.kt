/*
 * Shows a large native ad on the third onboarding screen, taken from the nativeOnBoarding3 holder
 * that OnboardingFragment2 fills. A non-null ad is drawn into flAdNative, and a null value hides
 * the slot. After the first ad arrives, an observer on the fragment's lifecycle loads a fresh ad
 * on each later resume. It uses isHomeFragNativeAdisLoading to stop overlapping loads and
 * isFirstResume to skip the resume that was already current when the observer was added. Reloaded
 * ads go straight into the slot and bypass the shared holder.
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
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.databinding.FragmentHelp3Binding
import my.vpn.ip.extensions.beInvisible
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd

class OnboardingFragment3 : BaseFragment() {
    private lateinit var binding: FragmentHelp3Binding

    /**
     * Set true when a reload starts and cleared by its callback whatever the outcome, so a resume
     * during a load does nothing.
     */
    var isHomeFragNativeAdisLoading = false
    /**
     * Also cleared by any load callback, so after one reload every later resume loads again.
     */
    var isFirstResume = true
    /**
     * Belongs to the fragment, not its view, so a recreated view does not register a second
     * lifecycle observer.
     */
    private var isReloadObserverAdded = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHelp3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        ApplicationClass.instance?.nativeOnBoarding3?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Clears the slot's background before the ad is drawn into it.
                binding.flAdNative.background = null
                showOnBoardingNativeAd(it)
                // Only the first non-null emission adds the reload observer.
                handleFragNativeAdLoading()
            } else {
                binding.flAdNative.beInvisible()
            }
        }

    }

    private fun showOnBoardingNativeAd(nativeAd: NativeAd) {
        // requireActivity would throw if the fragment were detached when the value arrives.
        if (activity != null && isAdded){
            Log.e("NATIVE3=>>>", "showOnBoardingNativeAd 2")
            requireActivity().showNativeAd(nativeAd,
                binding.flAdNative,
                R.layout.layout_native_large_new
            )
        }else {
            Log.e("NATIVE3=>>>", "onNativeAdLoaded: *** not attached ***")
        }
    }

    // Reloads the native ad each time the fragment resumes again, skipping the first resume.
    private fun handleFragNativeAdLoading() {
        // One reload observer serves the fragment's whole life, however often an ad arrives.
        if (isReloadObserverAdded) return
        isReloadObserverAdded = true
        // A newly added observer receives the events that bring it up to the current state. If the
        // fragment is already resumed, it gets ON_RESUME at once, and isFirstResume consumes that
        // event.
        this.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // ON_RESUME is the only event whose target state is RESUMED; pause and stop events
                // target other states.
                if (event.targetState == Lifecycle.State.RESUMED) {
                    // This check comes before isFirstResume, so a resume during a load does not
                    // consume the skip.
                    if (isHomeFragNativeAdisLoading) {
                        Log.w("NATIVE3=>>>", "onStateChanged: NativeAdisLoading...")
                        return
                    }
                    Log.d("NATIVE3=>>>", "onStateChanged: RESUMED loadNativeAd frag3")

                    if (isFirstResume) {
                        isFirstResume = false
                        Log.d("NATIVE3=>>>", "onStateChanged:frag3 firstResume skip")
                        return
                    }
                    // When offline, the busy flag stays false, so the next resume tries again.
                    if (requireActivity().isNetworkAvailable()) {
                        isHomeFragNativeAdisLoading = true
                        loadNativeOnBoarding3Ad()
                    }
                } else if (event.targetState == Lifecycle.State.DESTROYED) {
                    Log.d("NATIVE3=>>>", "onStateChanged: DESTROYED")
                    // The fragment's lifecycle outlives its views, so the observer is only
                    // detached when the fragment itself is destroyed.
                    lifecycle.removeObserver(this)
                }
            }

        })
    }

    private fun loadNativeOnBoarding3Ad() {
        requireActivity().loadNativeAd(
            getString(R.string.Native_Onboarding_new_3)
        ) { nativeAd ->
            if (nativeAd != null) {
                Log.w("NATIVE3=>>>", "Native_Onboarding_new_3_high: onNativeAdLoaded")
                // Both flags are reset on success and on failure; a failed reload leaves the
                // previously shown ad in place.
                isFirstResume = false
                isHomeFragNativeAdisLoading = false
                // The callback can arrive after the user has moved on and the fragment is
                // detached.
                if (activity != null && isAdded) {
                    requireActivity().showNativeAd(
                        nativeAd,
                        binding.flAdNative,
                        R.layout.layout_native_large_new
                    )
                }else {
                    Log.e("NATIVE3=>>>", "onNativeAdLoaded: *** not attached ***")
                }
            } else {
                Log.d("NATIVE3=>>>", "Native_Onboarding_new_3_high: onAdFailedToLoad")
                isFirstResume = false
                isHomeFragNativeAdisLoading = false
            }
        }
    }
}
