/*
 * Shows a full-screen native ad during onboarding and tells the host activity when its next button
 * may appear. The ad arrives through the shared nativeOnBoardingFullScreenAd LiveData. A non-null
 * ad replaces the data layout, and a null one shows the data layout and hides the ad frame. After
 * the first ad, a lifecycle observer loads a fresh ad on later resumes. The load callback shares
 * isHomeFragNativeAdisLoading and isFirstResume with that observer.
 */
package my.vpn.ip.fragments

import android.content.Context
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
import my.vpn.ip.ads.NativeType
import my.vpn.ip.databinding.FragmentOnboardingFullScreenAdBinding
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.isNetworkAvailable

class OnBoardingFullScreenAdFrag : BaseFragment() {
    private var binding: FragmentOnboardingFullScreenAdBinding? = null
    private var isHomeFragNativeAdisLoading = false
    private var onNextButtonListener: OnShowNextButtonsListener? = null
    private val remoteConfig = getRemoteConfig()
    /**
     * Starts true, so onResume signals the next button even before the LiveData has delivered
     * anything; a null ad then sets it false.
     */
    private var isNativeAdLoaded = true
    var isFirstResume = true
    private var isReloadObserverAdded = false
    interface OnShowNextButtonsListener {
        fun onShowNextButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnShowNextButtonsListener; any other host makes attachment fail
        // with ClassCastException.
        if (context is OnShowNextButtonsListener) {
            onNextButtonListener = context
        } else {
            throw ClassCastException("$context must implement OnButtonClickListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingFullScreenAdBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onResume() {
        super.onResume()
        // With isNativeAdLoaded false, as after a null ad, returning to this fragment does not
        // signal the next button.
        if (isNativeAdLoaded) {
            onNextButtonListener?.onShowNextButton()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is the LiveData owner, so this observer stays registered while the activity
        // lives, not only while this view exists.
        ApplicationClass.instance?.nativeOnBoardingFullScreenAd?.observe(requireActivity()) { nativeAd ->


            if (nativeAd != null) {
                Log.d("nativeFullScrLog", "showNativeAd Tutorial FullScreen")
                binding!!.dataLyt.beGone()
                isNativeAdLoaded = true
                showFullScreenNativeAd(nativeAd!!)
                // Only the first non-null ad adds the reload observer.
                handleFragNativeAdLoading()
            } else {
                Log.d("nativeFullScrLog", "showNativeAd Tutorial FullScreen is null")
                binding!!.dataLyt.beVisible()
                binding!!.flAdNativeFullScreen.beGone()
                isNativeAdLoaded = false
            }
        }
    }
    fun isHomeFragNativeAdisLoading(): Boolean {
        return isHomeFragNativeAdisLoading
    }

    fun setHomeFragNativeAdisLoading(homeFragNativeAdisLoading: Boolean) {
        isHomeFragNativeAdisLoading = homeFragNativeAdisLoading
    }

    private fun handleFragNativeAdLoading() {
        // One reload observer serves the fragment's whole life, however often an ad arrives.
        if (isReloadObserverAdded) return
        isReloadObserverAdded = true
        // If the fragment is already resumed, addObserver replays the events up to that state at
        // once, so the observer sees a RESUMED target right away; isFirstResume exists to skip
        // that replay.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event.targetState == Lifecycle.State.RESUMED) {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w(
                            "nativeFullScrLog",
                            "onStateChanged: NativeAdisLoading..."
                        )
                        return
                    }
                    Log.d(
                        "nativeFullScrLog",
                        "onStateChanged: RESUMED loadNativeAd frag2"
                    )
                    // Example: the first ad is shown, the replayed resume is skipped here, and
                    // only the next return to the fragment starts a new load.
                    if (isFirstResume) {
                        isFirstResume = false
                        Log.d("nativeFullScrLog", "onStateChanged:frag2 firstResume skip")
                        return
                    }
                    // Without network nothing is requested and the flag stays false, so the next
                    // resume tries again.
                    if (requireActivity().isNetworkAvailable()) {
                        // Set before loading so that a resume during an unfinished load returns
                        // early instead of starting a second request; the load callback clears it
                        // on both outcomes.
                        isHomeFragNativeAdisLoading = true
                        loadFullScreenNativeAd()
                    }

                } else if (event.targetState == Lifecycle.State.DESTROYED) {
                    Log.d("nativeFullScrLog", "onStateChanged: DESTROYED")
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    private fun loadFullScreenNativeAd() {
        val low = getString(R.string.native_full_scr_low)
        val high = getString(R.string.native_full_scr_high)


        val onNativeAdLoaded: (NativeAd?, NativeType) -> Unit = { nativeAd, type ->
            Log.d("nativeFullScrLog", "native_full_scr: nativeAd:$nativeAd  adType:$type")
            if (nativeAd != null) {
                Log.d("nativeFullScrLog", "tutorialNative 2: onNativeAdLoaded")
                // A finished load also ends the first-resume skip, so every later resume may
                // reload.
                isFirstResume = false
                isHomeFragNativeAdisLoading = false

                // The callback can run after the fragment has been detached, when requireActivity
                // would throw.
                if (activity != null && isAdded) {
                    showFullScreenNativeAd(nativeAd)
                } else {
                    Log.e("nativeFullScrLog", "onNativeAdLoaded: *** not attached ***")
                }
            } else {
                isHomeFragNativeAdisLoading = false
            }
        }
        // Both ad unit strings go to the activity extension, high first, and onNativeAdLoaded
        // receives the result with its NativeType.
        requireActivity().loadNativeAd(high, low, onNativeAdLoaded)
    }



    /**
     * Renders the ad into flAdNativeFullScreen with the custom_native_full_screen layout, and only
     * logs when the fragment is detached.
     */
    private fun showFullScreenNativeAd(nativeAd: NativeAd) {
        if (activity != null && isAdded) {
            requireActivity().showNativeAd(
                nativeAd, binding!!.flAdNativeFullScreen, R.layout.custom_native_full_screen
            )
        } else {
            Log.e("nativeFullScrLog", "onNativeAdLoaded: *** not attached ***")
        }
    }


}
