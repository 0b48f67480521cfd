package my.vpn.ip.ads

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import my.vpn.ip.R
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd
import my.vpn.ip.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theNativeLoaderFallsBackToTheLowIdAndReportsFailedWhenBothFail() {
        var low: Pair<NativeAd?, NativeType>? = null
        var none: Pair<NativeAd?, NativeType>? = null
        // The stand-in fails a load only for an empty ad unit id.
        activity.loadNativeAd("", "low-unit") { ad, type -> low = ad to type }
        activity.loadNativeAd("", "") { ad, type -> none = ad to type }
        idleUntil { low != null && none != null }
        assertEquals(NativeType.LOW, low!!.second)
        assertNull(none!!.first)
        assertEquals(NativeType.FAILED, none!!.second)

        val frame = FrameLayout(activity)
        activity.showNativeAd(low!!.first!!, frame, R.layout.layout_native_large_new)
        assertEquals(low!!.first!!.headline, frame.findViewById<TextView>(R.id.ad_headline).text.toString())
    }

    @Test
    fun aBannerThatLoadsIsAttachedAndReportedLoaded() {
        val frame = FrameLayout(activity)
        var state: BannerState? = null
        showBannerAdmob(frame, activity, activity.getString(R.string.banner_ad_id)) { state = it }
        idleUntil { state != null }
        assertEquals(BannerState.LOADED, state)
        assertTrue(frame.getChildAt(0) is AdView)
    }
}
