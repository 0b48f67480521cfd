/*
 * Robolectric tests of the first-run flow. LanguageActivity picks and applies a locale;
 * WelcomeActivity needs its data card ticked before Continue works; OnBoardingActivity pages
 * through to the end. Each screen saves its done flag in baseConfig and starts the next one. The
 * tests build each screen with open, read the intent it started with next, and feed that intent to
 * the following open, walking the chain without a real launch. restoreLocale puts back the JVM
 * default Locale after each test, because applying a language can change it.
 */
package my.vpn.ip.firstrun

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.activities.LanguageActivity
import my.vpn.ip.activities.OnBoardingActivity
import my.vpn.ip.activities.PrivacyPolicyActivity
import my.vpn.ip.activities.WelcomeActivity
import my.vpn.ip.adapter.LanguagesAdapter
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.helper.Events
import my.vpn.ip.helper.languagesList
import my.vpn.ip.layOut
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * With no intent given, an explicit one for the class is used. setup drives the activity
     * through create, start and resume so its views and bindings exist.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call takes the next started intent off the activity's queue, so a second call sees the
     * start after it.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * The row's adapter position equals the language's index in languagesList only while the list
     * is unfiltered.
     */
    private fun LanguageActivity.pick(name: String) {
        val position = languagesList.indexOfFirst { it.name == name }
        binding.rvLanguages.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun firstRunGoesFromLanguageThroughWelcomeAndOnboardingToHome() {
        val language = open(LanguageActivity::class.java)
        // On a first run the back arrow is hidden; a later visit shows it, as the later-visit test
        // checks.
        assertEquals(View.GONE, language.binding.ivBack.visibility)
        language.pick("Spanish")
        language.binding.ivChecked.performClick()
        assertTrue(app.baseConfig.langDone)
        assertEquals("es", app.baseConfig.selectedLanguage)
        // The app's resources change to Spanish at once, not just the saved setting.
        assertEquals("es", app.resources.configuration.locales[0].language)
        assertTrue(language.isFinishing)

        val toWelcome = next(language)
        assertEquals(WelcomeActivity::class.java.name, toWelcome.component!!.className)
        val welcome = open(WelcomeActivity::class.java, toWelcome)
        welcome.binding.cvContinue.performClick()
        assertNull(shadowOf(welcome).nextStartedActivity)
        // Ticking this card is what lets the second Continue go on, after the first one started
        // nothing.
        welcome.binding.cvProtectYourData.performClick()
        welcome.binding.cvContinue.performClick()
        assertTrue(app.baseConfig.isWelcomeDone)

        val toOnboarding = next(welcome)
        assertEquals(OnBoardingActivity::class.java.name, toOnboarding.component!!.className)
        val onboarding = open(OnBoardingActivity::class.java, toOnboarding)
        // One tap per page, with an idle after each so the page change settles. The tap on the
        // final page finishes onboarding.
        repeat(onboarding.binding.viewPager.adapter!!.itemCount) {
            onboarding.binding.btnNextStep.performClick()
            idle()
        }
        assertTrue(app.baseConfig.introDone)
        assertEquals("my.vpn.ip.activities.HomeActivity", next(onboarding).component!!.className)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun welcomeScreenZeroSkipsTheWelcomeScreen() {
        val language = open(LanguageActivity::class.java)
        language.pick("English")
        // The default is set after the pick but before the confirm, because the route is chosen
        // when the check is tapped.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("welcome_screen" to "0"))
        language.binding.ivChecked.performClick()
        assertEquals(OnBoardingActivity::class.java.name, next(language).component!!.className)
    }

    @Test
    fun checkDoesNothingUntilALanguageIsChosen() {
        val language = open(LanguageActivity::class.java)
        language.binding.ivChecked.performClick()
        assertFalse(language.isFinishing)
        assertFalse(app.baseConfig.langDone)
        assertNull(shadowOf(language).nextStartedActivity)
    }

    @Test
    fun aLanguageTappedInAFilteredListIsChosen() {
        val language = open(LanguageActivity::class.java)
        language.pick("English")
        val adapter = language.binding.rvLanguages.adapter as LanguagesAdapter
        // android.widget.Filter filters on a worker thread and posts its results back. The looper
        // is therefore run and the list laid out again before row 0 exists to be tapped.
        adapter.filter.filter("Spanish")
        idle()
        language.binding.rvLanguages.layOut()
        language.binding.rvLanguages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The code comes from the item in the tapped filtered row, so position 0 yields Spanish
        // rather than the full list's first language.
        assertEquals("es", app.baseConfig.selectedLanguage)
    }

    /**
     * Once registered, EventBus calls onRefresh for each posted RefreshLanguageStrings, so count
     * is the number of refreshes posted.
     */
    class RefreshListener {
        var count = 0

        @Subscribe
        fun onRefresh(event: Events.RefreshLanguageStrings) {
            count++
        }
    }

    @Test
    fun aLaterVisitThatChangesTheLanguagePostsTheRefreshAndCloses() {
        // langDone together with appRunCount 1 makes this a later visit, which the visible back
        // arrow confirms.
        app.baseConfig.langDone = true
        app.baseConfig.appRunCount = 1
        app.baseConfig.selectedLanguage = "en"
        val listener = RefreshListener()
        EventBus.getDefault().register(listener)
        try {
            val language = open(LanguageActivity::class.java)
            assertEquals(View.VISIBLE, language.binding.ivBack.visibility)
            language.pick("French")
            language.binding.ivChecked.performClick()
            assertTrue(language.isFinishing)
            assertEquals(1, listener.count)
            // A later visit closes itself instead of starting the welcome screen.
            assertNull(shadowOf(language).nextStartedActivity)
            assertEquals("fr", app.baseConfig.selectedLanguage)
            // A screen created afterwards comes up in French, so the saved choice reaches new
            // activities and not only this one.
            val later = open(PrivacyPolicyActivity::class.java)
            assertEquals("fr", later.resources.configuration.locales[0].language)
        } finally {
            // Unregistering in finally keeps the listener from outliving the test on the shared
            // default bus.
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun onboardingWithTheFullScreenAdPageHasFourPagesAndGetStartedOnTheLast() {
        val onboarding = open(OnBoardingActivity::class.java)
        val pager = onboarding.binding.viewPager
        assertEquals(4, pager.adapter!!.itemCount)
        // Index 3 is the last of the four pages.
        pager.currentItem = 3
        idle()
        assertEquals(onboarding.getString(R.string.get_started), onboarding.binding.tvNextStep.text.toString())
    }

    @Test
    fun privacyPageShowsTheOfflineMessageWithoutANetworkAndClosesOnItsButton() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        val page = open(PrivacyPolicyActivity::class.java)
        assertEquals(View.VISIBLE, page.binding.noConnectionMessage.visibility)
        assertEquals(View.INVISIBLE, page.binding.webViewPrivacyPolicy.visibility)
        // Offline, the page loads no URL at all rather than a failing one.
        assertNull(shadowOf(page.binding.webViewPrivacyPolicy).lastLoadedUrl)
        page.binding.btnClose.performClick()
        assertTrue(page.isFinishing)
    }
}
