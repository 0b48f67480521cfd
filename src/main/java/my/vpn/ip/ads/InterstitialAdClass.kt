/*
 * Loads and shows AdMob interstitials, normally through the single shared instance from
 * getInstance. loadInterstitialAd fills mInterstitialAd and creates the handler on the calling
 * thread's looper, so it must run before showInterstitialAdNew. That method waits 1.2 s, arms a 1
 * s timeout, then shows the ad and reports show, close or failure through listeners. The splash
 * path is separate: loadInterSplashPriorityAd tries a high then a low unit id and returns an
 * ApInterstitialAd wrapper for showInterSplashPriorityAd. The show callbacks and the timeout
 * runnable share someOpPerformed and failListener.
 */
package my.vpn.ip.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import my.vpn.ip.R

open class InterstitialAdClass {

    @Volatile
    var mInterstitialAd: InterstitialAd? = null
        private set
    private var loadingDialog: Dialog? = null
    private lateinit var handler: Handler
    private val runnable: Runnable
    /**
     * Set to true by the show or show-failure callback; the timeout runnable reports failure only
     * while this is still false.
     */
    private var someOpPerformed: Boolean = false
    private var failListener: (() -> Unit)? = null
    private val logTag = "interstitialAdFlow"

    init {
        // Reports a failure when the ad neither showed nor failed to show in time
        runnable = Runnable {
            if (!someOpPerformed){
                // With the ad cleared, the next showInterstitialAdNew call goes straight to its
                // failure branch until another load completes.
                mInterstitialAd = null
                failListener?.invoke()
            }
        }
    }

    private fun showInterstitialAdLogDanish(message: String) {
        Log.d("InterstitialAdLog", message)
    }


    fun loadInterstitialAd(context: Context, interAdId: String) {
        // Looper.myLooper() is null on a thread without a looper, so the !! throws there; this
        // handler also runs the show timeout later.
        handler = Handler(Looper.myLooper()!!)
        val adRequest = AdRequest.Builder().build()
        val callback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                // failCounter cycles 0, 1, 2 and then resets: at 2, a failure sets it back to 0
                // instead of 3. It lives in the companion, so every instance shares it.
                if (failCounter < 2) failCounter++ else {
                    failCounter = 0
                }
            }

        }
        InterstitialAd.load(context, interAdId, adRequest, callback)
    }

    fun showInterstitialAdNew(
        activity: Activity,
        interAdId: String = AppSupportClass.interAdId,
        closeListener: (() -> Unit)? = null,
        failListener: (() -> Unit)?,
        showListener: (() -> Unit)? = null
    ) {
        if (mInterstitialAd != null) {
            // The callback is replaced on each call, so listeners passed to an earlier call stop
            // firing for this ad.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    closeListener?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    someOpPerformed = true
                    dismissLoadingDialog()
                    failListener?.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    someOpPerformed = true
                    dismissLoadingDialog()
                    showListener?.invoke()
                }
            }
            Handler().postDelayed({
                someOpPerformed = false
                if (failListener != null) {
                    this.failListener = failListener
                    // Removing first keeps one pending timeout, so a repeated show call restarts
                    // the 1 s window instead of stacking another.
                    handler.removeCallbacks(runnable)
                    // If neither the showed nor the failed-to-show callback runs within 1 s of
                    // show, the runnable drops the ad and calls this stored failListener.
                    handler.postDelayed(runnable, 1000)
                }
                mInterstitialAd?.show(activity)
            }, 1200)
        } else {
            // With no loaded ad, failure is reported at once, with no delay and no timeout.
            failListener?.invoke()
        }
    }


    private fun showLoadingDialog(activity: Activity) {
        loadingDialog = Dialog(activity, R.style.AppTheme)
        loadingDialog!!.setContentView(R.layout.dialog_resume_loading)
        loadingDialog?.setCancelable(false)
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    private fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (e: Exception) {
        }
    }


    fun loadInterSplashPriorityAd(
        context: Context,
        interAdIdHigh: String,
        interAdIdLow: String,
        loadListener: ((ApInterstitialAd?) -> Unit)? = null
    ) {
        // The wrapper starts non-null and becomes null only when both ids fail, which is then what
        // the listener receives.
        var apInterstitialAd: ApInterstitialAd? = ApInterstitialAd()
        val adRequest = AdRequest.Builder().build()
        val callback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed high-priority load falls back to the low id with the same request, so
                // the listener fires once, after at most two loads.
                val lowAdCallback = object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        apInterstitialAd = null
                        loadListener?.invoke(apInterstitialAd)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        apInterstitialAd?.interstitialAd = interstitialAd
                        loadListener?.invoke(apInterstitialAd)
                    }
                }
                InterstitialAd.load(context, interAdIdLow, adRequest, lowAdCallback)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                apInterstitialAd?.interstitialAd = interstitialAd
                loadListener?.invoke(apInterstitialAd)
            }
        }
        InterstitialAd.load(context, interAdIdHigh, adRequest, callback)
    }

    fun showInterSplashPriorityAd(
        activity: Activity,
        interstitialAd: ApInterstitialAd?,
        successListener: (() -> Unit)? = null,
        failListener: (() -> Unit)? = null
    ) {
        // A missing or not-ready ad counts as success, so the caller's flow carries on without it.
        if (interstitialAd == null || interstitialAd.isNotReady()) {
            successListener?.invoke()
        } else {
            interstitialAd.interstitialAd?.also {
                it.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        successListener?.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        dismissLoadingDialog()
                        failListener?.invoke()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Dismissing the loading dialog is held back 1.5 s after the ad appears.
                        Handler(Looper.getMainLooper()).postDelayed({
                            dismissLoadingDialog()
                        }, 1500)
                    }
                }
                Handler().postDelayed({
                    // The cast throws for an activity that is not an AppCompatActivity; if the
                    // activity is not resumed 1 s after show, the dialog is dismissed here.
                    if (!(activity as AppCompatActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        dismissLoadingDialog()
                    }
                }, 1000)
                it.show(activity)
            }
        }
    }

    /**
     * When the splash ad failed to load (none, or not ready), the flow goes on without it.
     */
    fun checkInterstitialSplashLoadingFailedHighPri(
        activity: Activity,
        interstitialAd: ApInterstitialAd?,
        successListener: (() -> Unit)? = null
    ) {
        if (interstitialAd == null || interstitialAd.isNotReady()) successListener?.invoke()
    }

    companion object {
        @Volatile
        private var INSTANCE: InterstitialAdClass? = null

        fun getInstance(): InterstitialAdClass {
            // Double-checked locking: the synchronized block re-reads INSTANCE, so two threads
            // that both passed the first null check still create only one instance.
            return INSTANCE ?: synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = InterstitialAdClass()
                    INSTANCE = instance
                }
                instance
            }
        }

        var failCounter = 0
    }


}
