/*
 * Robolectric tests of SplashActivity's routing. On a first run it shows its interstitial, fills
 * three native-ad holders on the app and opens the language screen. On later runs it opens the
 * first first-run step not yet done, or home once all are done. setUp creates the
 * lifecycle-process provider, since the splash looks at the app's process lifecycle state before
 * showing its ad.
 */
package my.vpn.ip.firstrun

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import my.vpn.ip.ApplicationClass
import my.vpn.ip.activities.HomeActivity
import my.vpn.ip.activities.LanguageActivity
import my.vpn.ip.activities.OnBoardingActivity
import my.vpn.ip.activities.SplashActivity
import my.vpn.ip.activities.WelcomeActivity
import my.vpn.ip.ads.IsSplashShowed
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.hostProcessLifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @Before
    fun setUp() = hostProcessLifecycle()

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * The class name of the screen the splash started, or null if it started none.
     */
    private fun next(splash: SplashActivity): String? = shadowOf(splash).nextStartedActivity?.component?.className

    /** Starts the splash and lets its ad come and go: the screen it then routes to. */
    private fun route(): String? = splash().also { shadowOf(Looper.getMainLooper()).idle() }.let(::next)

    @Test
    fun aFirstRunShowsTheInterstitialPreloadsTheNativeAdsThenOpensTheLanguageScreen() {
        val splash = splash()
        // Idling lets the ad show and close and the routing after it run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(IsSplashShowed)
        // The splash ad is skipped, with this log, only when the app is not in front.
        assertTrue(ShadowLog.getLogsForTag("splashTag").none { it.msg.contains("RESUMED") })
        assertEquals(LanguageActivity::class.java.name, next(splash))
        assertTrue(splash.isFinishing)
        // These holders are filled during the splash, so the language, welcome and onboarding
        // screens find their native ads already loaded.
        assertNotNull(app.nativeLanguage!!.value)
        assertNotNull(app.nativeWelcome!!.value)
        assertNotNull(app.nativeOnBoarding1!!.value)
    }

    @Test
    fun laterRunsGoToTheFirstStepNotDoneAndASubscriberGoesOnAtOnce() {
        app.baseConfig.langDone = true
        // Each route() call builds a fresh splash over the same app, so the flags set between
        // calls carry over and each one moves the route a step on.
        assertEquals(WelcomeActivity::class.java.name, route())
        app.baseConfig.isWelcomeDone = true
        assertEquals(OnBoardingActivity::class.java.name, route())
        app.baseConfig.introDone = true
        assertEquals(HomeActivity::class.java.name, route())
        app.baseConfig.isSubscribed = true
        // Without any idle, the started intent is already there, so a subscriber is routed before
        // any ad can run.
        assertEquals(HomeActivity::class.java.name, next(splash()))
    }
}
