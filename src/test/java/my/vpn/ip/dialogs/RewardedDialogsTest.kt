/*
 * Robolectric tests of the rewarded-ad dialogs. Each test turns its dialog's rewarded path on or
 * off through a Firebase Remote Config default for the dialog's key. watch taps got_it_btn and
 * runs the main looper so the ad can load, show and reward. results collects what each dialog
 * reports to its callback, so an empty list means it has reported nothing yet.
 */
package my.vpn.ip.dialogs

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import my.vpn.ip.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardedDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = ArrayList<Boolean>()

    /**
     * Only in-app defaults are set, and the tests rely on them being what the dialogs read, since
     * no fetch happens.
     */
    private fun remote(key: String, on: Boolean) = Firebase.remoteConfig.setDefaultsAsync(mapOf(key to on))

    /** Taps the "watch ad" button of the dialog on screen and lets the rewarded ad run. */
    private fun watch() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.got_it_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun purchaseServerDialogReportsTrueOnlyAfterThreeRewardedAds() {
        remote("purchase_server_dialog_rewarded", true)
        PurchaseServerDialog(activity) { results.add(it) }
        watch()
        watch()
        assertEquals(emptyList<Boolean>(), results)
        // The report comes only on the third reward; the first two are counted silently.
        watch()
        assertEquals(listOf(true), results)
    }

    @Test
    fun purchaseServerDialogReportsFalseWithAToastWhenItsRemoteSwitchIsOff() {
        remote("purchase_server_dialog_rewarded", false)
        PurchaseServerDialog(activity) { results.add(it) }
        watch()
        // With the switch off, one tap reports false at once and shows the error toast, with no ad
        // run.
        assertEquals(listOf(false), results)
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withNoAdToBeHadTheDialogAsksToTryAgainAndStaysOpen() {
        remote("twenty_min_watchad_dialog_rewarded", true)
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network leaves the app with no connection, so the rewarded ad cannot load
        // and no reward is reached.
        shadowOf(manager).setActiveNetworkInfo(null)
        WatchAdDialog(activity, 1) { results.add(it) }
        watch()
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(emptyList<Boolean>(), results)
    }

    @Test
    fun watchAdDialogOneHourPathNeedsTwoRewards() {
        remote("one_hour_watchad_dialog_rewarded", true)
        // The second argument picks the path, and each test sets only the key for the path it
        // uses: 1 goes with twenty_min and 2 with one_hour.
        WatchAdDialog(activity, 2) { results.add(it) }
        watch()
        assertEquals(emptyList<Boolean>(), results)
        watch()
        assertEquals(listOf(true), results)
    }
}
