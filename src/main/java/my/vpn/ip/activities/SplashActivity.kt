package my.vpn.ip.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.ads.ApInterstitialAd
import my.vpn.ip.ads.IsSplashShowed
import my.vpn.ip.ads.checkInterSplashPriorityFail
import my.vpn.ip.ads.isLoadIsCalled
import my.vpn.ip.ads.loadInterSplashPriority
import my.vpn.ip.ads.showInterSplashPriorityAd
import my.vpn.ip.databinding.ActivitySplashBinding
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.loadNativeAd

/**
 * The launcher: shows the splash-priority interstitial and, on a first run, preloads the first screens' native ads,
 * then routes once to the first step not done yet, or home.
 */
class SplashActivity : BaseClass<ActivitySplashBinding>() {

    companion object {
        /** How long the splash waits for its interstitial before it goes on without one. */
        const val SPLASH_AD_WAIT = 5000L
    }

    private val remoteConfig = getRemoteConfig()
    private var splashAd: ApInterstitialAd? = null
    private var routed = false

    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new start: the flags of an earlier splash in this process no longer hold.
        isLoadIsCalled = false
        IsSplashShowed = false
        val showAds = isNetworkAvailable() && !baseConfig.isSubscribed
        if (showAds && !baseConfig.langDone) preloadFirstRunAds()
        if (!showAds || !remoteConfig["splash_interstitial"].asBoolean()) route()
    }

    override fun onResume() {
        super.onResume()
        // The interstitial is asked for once the splash is in front, since it is shown only while the app is.
        if (routed || isLoadIsCalled) return
        isLoadIsCalled = true
        loadInterSplashPriority(getString(R.string.inter_splash_high), getString(R.string.inter_splash_low)) { ad ->
            splashAd = ad
            if (!routed) {
                IsSplashShowed = true
                showInterSplashPriorityAd(ad, ::route, ::route)
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({ checkInterSplashPriorityFail(splashAd, ::route) }, SPLASH_AD_WAIT)
    }

    /**
     * The native ads of the language, welcome and first onboarding screens, each under its switch; null when it fails.
     */
    private fun preloadFirstRunAds() {
        val app = ApplicationClass.instance ?: return
        if (remoteConfig["language_native"].asBoolean()) {
            loadNativeAd(getString(R.string.native_language_high), getString(R.string.native_language_low)) { ad, _ ->
                app.nativeLanguage?.postValue(ad)
            }
        }
        if (remoteConfig["welcome_native"].asBoolean()) {
            loadNativeAd(getString(R.string.native_welcome_high), getString(R.string.native_welcome_low)) { ad, _ ->
                app.nativeWelcome?.postValue(ad)
            }
        }
        if (remoteConfig["onboarding_native_1"].asBoolean()) {
            loadNativeAd(getString(R.string.Native_Onboarding_new)) { app.nativeOnBoarding1?.postValue(it) }
        }
    }

    private fun route() {
        if (routed) return
        routed = true
        val next = when {
            !baseConfig.langDone -> LanguageActivity::class.java
            !baseConfig.isWelcomeDone && remoteConfig["welcome_screen"].asString() == "1" -> WelcomeActivity::class.java
            !baseConfig.introDone -> OnBoardingActivity::class.java
            else -> HomeActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
