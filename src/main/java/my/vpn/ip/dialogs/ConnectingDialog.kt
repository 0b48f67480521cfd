/*
 * Shows a non-cancelable connecting dialog with a simulated progress bar. For users who are online
 * and not subscribed, it also shows a native ad gated by a remote-config flag. Each progress run
 * animates from 0 to 70, and then a main-thread runnable adds one percent per second toward 100.
 * The animators and the runnable share the progress field, so every restart or dismissal cancels
 * both before going on. dismissDialog either closes the dialog at once at 100 or quickly animates
 * the rest of the way before closing and running its callback.
 */
package my.vpn.ip.dialogs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.databinding.DialogConnectingVpnBinding
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.showNativeAd

class ConnectingDialog(val activity: Activity,private val lifecycleOwner: LifecycleOwner) {
    private val TAG = "ConnectingDialog"
    private var binding: DialogConnectingVpnBinding =
        DialogConnectingVpnBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
        private val firebaseRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        /**
         * The builder lambda runs during property initialisation, before interval's initializer,
         * so the minimum fetch interval it captures is 0.
         */
        private val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = interval
        }
    private var progressAnimator: ValueAnimator? = null
    private var progress = 0
    private var interval:Long= 0L
    private var handler: Handler? = null
    private var isDismissRequested = false


    /**
     * Each read applies the settings and the XML defaults again, asynchronously, and returns the
     * same instance.
     */
    val remoteConfig: FirebaseRemoteConfig
            get() {
                firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                return firebaseRemoteConfig
            }

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding!!.root)
            .setCancelable(false).create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The ad slot is filled only when the device is online and the user is not subscribed;
        // otherwise the container is hidden and no ad observer is registered.
        if (isNetworkAvailable(activity) && !activity.getBaseConfig().isSubscribed) {
            handleConnectingDialogNativeAd(binding!!.flAdNative)
        } else {
            binding!!.flAdNative.beGone()
        }

        // Construction already starts the progress run, and showDialog cancels it and starts
        // another, so a fresh animator and handler replace the first ones.
        startFakeProgress()
    }

    private fun startFakeProgress() {
        handler = Handler(Looper.getMainLooper())
        // A linear run from 0 to 70 over 2000 ms moves about 35 percent per second. The runnable
        // supplies the last 30 points, so progress reaches 100 about 32 seconds after the start.
        val animator = ValueAnimator.ofInt(0, 70).apply {
            duration = 2000 // 2 seconds
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                progress = animation.animatedValue as Int
                updateProgress()
                Log.d(TAG, "startFakeProgress: ")
            }
        }
        animator.start()
        progressAnimator = animator

        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
               // This listener also fires when the animator is cancelled, so a cancel posts the
               // runnable; callers therefore remove the callbacks right after cancelling. The
               // runnable is only read here, after construction has assigned it.
               handler?.postDelayed(incrementProgressRunnable, 1000)

                Log.d(TAG, "onAnimationEnd: ")
            }
        })
    }

    // Advances the progress by one percent every second until it reaches 100
    private val incrementProgressRunnable = object : Runnable {
        override fun run() {
            // At 100 the runnable stops reposting. It dismisses only if a dismiss was requested;
            // otherwise the dialog stays at 100 until dismissDialog closes it directly.
            if (progress < 100) {
                progress++
                updateProgress()
                handler?.postDelayed(this, 1000)
                Log.d(TAG, "run: ")
            } else if (isDismissRequested) {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Writes progress to both the bar and the label, so 42 shows as "42%".
     */
    private fun updateProgress() {
        binding?.progressBar1?.progress=  progress
            binding?.tvProgres?.text = "$progress%"


    }

    /**
     * Resets state so the dialog can be reused; the previous animator and its ticker are stopped
     * first.
     */
    fun showDialog() {
        progress = 0
        isDismissRequested = false
        // Cancel must come before removeCallbacks: cancelling fires the old end listener, which
        // posts the runnable, and the removal then clears that post.
        progressAnimator?.cancel()
        handler?.removeCallbacks(incrementProgressRunnable)
        startFakeProgress()
        dialog?.show()
    }

    fun dismissDialog(callBack:()->Unit) {
        // Below 100, ticking stops and the rest is animated, for example from 40 to 100 in 500 ms.
        // Only then does the dialog close and callBack run; at 100 both happen at once.
        if (progress < 100) {
            isDismissRequested = true
            progressAnimator?.cancel()
            handler?.removeCallbacks(incrementProgressRunnable)
            animateToCompleteProgress(callBack)
        } else {
            dialog?.dismiss()
            callBack()
        }
    }

    private fun animateToCompleteProgress(callBack: (() -> Unit)? = null) {
        Log.d(TAG, "animateToCompleteProgress: ")
        val animator = ValueAnimator.ofInt(progress, 100)
            .apply {
                duration = 500 // Quick animation to finish
                interpolator = LinearInterpolator()

                addUpdateListener { animation ->
                    progress = animation.animatedValue as Int

                    updateProgress()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        dialog?.dismiss()
                        callBack?.invoke()
                    }
                })
            }
        animator.start()
    }

    private fun handleConnectingDialogNativeAd(view: FrameLayout) {
        if (isNetworkAvailable(activity)) {
            // The ad is shown only when the remote-config key connecting_dialog_native is true.
            if (firebaseRemoteConfig["connecting_dialog_native"].asBoolean()) {
                // The observer stays registered as long as lifecycleOwner, so each new value from
                // the shared ad LiveData re-renders the slot, and a null value hides it.
                ApplicationClass.instance?.nativeConnectingDialog?.observe(lifecycleOwner) { adsResponse ->
                    if (adsResponse != null) {
                        view.beVisible()
                        view.background = null
                        showConnectingDialogNativeAd(view, adsResponse)
                    } else {
                        view.beGone()
                    }
                }
            } else {
                view.beGone()
            }
        } else {
            view.beGone()
        }

    }



    fun showConnectingDialogNativeAd(view: FrameLayout, nativeAd: NativeAd) {

            if (this.activity != null) {
                Log.e("NATIVE1=>>>", "showConnectingDialogNativeAd 1")
                // Inflates the large native ad layout into the given frame through the
                // showNativeAd extension.
                activity.showNativeAd(nativeAd, view, R.layout.layout_native_large_new)
            } else {
                Log.e("NATIVE1=>>>", "onNativeAdLoaded: *** not attached ***")
            }


    }





}
