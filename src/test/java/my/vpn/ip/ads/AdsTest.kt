/*
 * Robolectric tests of the ad helpers. They cover native loading with its fallback from the first
 * unit id to the second, an interstitial's callbacks, the rewarded ad's loading dialog, and a
 * banner. Each test instance sets up its own AppCompatActivity. Loads finish off the main thread
 * and post back, so the tests either run the main looper or wait with idleUntil.
 */
package my.vpn.ip.ads

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import my.vpn.ip.R
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd
import my.vpn.ip.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theNativeLoaderFallsBackToTheLowIdAndReportsFailedWhenBothFail() {
        // Each holds the ad and NativeType that its load reports, and stays null until the
        // callback runs.
        var low: Pair<NativeAd?, NativeType>? = null
        var none: Pair<NativeAd?, NativeType>? = null
        // The stand-in fails a load only for an empty ad unit id.
        activity.loadNativeAd("", "low-unit") { ad, type -> low = ad to type }
        // Both ids fail here, so the loader has nothing to fall back to.
        activity.loadNativeAd("", "") { ad, type -> none = ad to type }
        idleUntil { low != null && none != null }
        assertEquals(NativeType.LOW, low!!.second)
        assertNull(none!!.first)
        assertEquals(NativeType.FAILED, none!!.second)

        // Renders the fallback ad into a detached frame with the large native layout, then checks
        // that its headline reaches the ad_headline view.
        val frame = FrameLayout(activity)
        activity.showNativeAd(low!!.first!!, frame, R.layout.layout_native_large_new)
        assertEquals(low!!.first!!.headline, frame.findViewById<TextView>(R.id.ad_headline).text.toString())
    }

    @Test
    fun aLoadedInterstitialIsShownAndClosedAndNotReportedFailed() {
        val events = ArrayList<String>()
        val unit = activity.getString(R.string.interstitial_server_list)
        activity.loadAdmobInterstitial(unit)
        shadowOf(Looper.getMainLooper()).idle()
        activity.showAdmobInterstitial(unit, { events.add("closed") }, { events.add("failed") }, { events.add("shown") })
        // Advancing the main-looper clock by three seconds lets the show and dismiss callbacks
        // run. The expected list also requires that "failed" never fires and that "shown" comes
        // before "closed".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("shown", "closed"), events)
    }

    @Test
    fun aRewardedAdShowsItsLoadingDialogOnTheActivityThatAsksNotAnEarlierOne() {
        var ad: RewardedAd? = null
        activity.loadAndReturnRewardAd(activity.getString(R.string.REWARDED_AD_UNIT_ID)) { ad = it }
        idleUntil { ad != null }
        activity.showAdmobRewardedAd(ad!!) {}
        shadowOf(Looper.getMainLooper()).idle()
        // Showing the same ad again from a new activity, after the first one finishes, checks that
        // the dialog's context is the caller of showAdmobRewardedAd and not one kept from the
        // earlier show.
        activity.finish()
        val next = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        next.showAdmobRewardedAd(ad!!) {}
        assertSame(next, (ShadowDialog.getLatestDialog().context as ContextThemeWrapper).baseContext)
    }

    @Test
    fun aBannerThatLoadsIsAttachedAndReportedLoaded() {
        val frame = FrameLayout(activity)
        var state: BannerState? = null
        // The callback gets the BannerState; on LOADED the AdView has been added as the frame's
        // first child.
        showBannerAdmob(frame, activity, activity.getString(R.string.banner_ad_id)) { state = it }
        idleUntil { state != null }
        assertEquals(BannerState.LOADED, state)
        assertTrue(frame.getChildAt(0) is AdView)
    }
}
