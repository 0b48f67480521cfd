/*
 * Drives the VIP side of the app: the VIP tab of the server lists, a VIP country's locations
 * screen, unlocking a location by subscription or by three rewarded ads, and the places where ads
 * and banners show. setUp passes a ServerApiStandIn from SERVERS_FILE to hostReturningUser, keeps
 * the VpnStateService it returns and opens HomeActivity once the servers list has loaded.
 * openVipTab turns the server lists to the VIP tab and lays out its rows. openFirstVipCountry
 * clicks the first row and builds VipServerListsActivity from the intent that click started, and
 * location binds one row of that screen. Tests give a subscription either by buying through
 * PointsPurchaseActivity or by writing isSubscribed.
 */
package my.vpn.ip.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.SERVERS_FILE
import my.vpn.ip.activities.HomeActivity
import my.vpn.ip.activities.PointsPurchaseActivity
import my.vpn.ip.activities.ServerListsActivity
import my.vpn.ip.activities.SuccessVipServerActivity
import my.vpn.ip.activities.VipServerListsActivity
import my.vpn.ip.billing.BillingStandIn
import my.vpn.ip.databinding.FragmentPaidVpnBinding
import my.vpn.ip.databinding.ItemviewServerLocationsBinding
import my.vpn.ip.databinding.ItemviewVipServerListBinding
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.fragments.PaidVpnFragment
import my.vpn.ip.hostReturningUser
import my.vpn.ip.layOut
import my.vpn.ip.idleUntil
import my.vpn.ip.tapFreeServer
import my.vpn.ip.server.ServerApiStandIn
import my.vpn.ip.vpn.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.strongswan.android.logic.VpnStateService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipFlowTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
    private val server = ServerApiStandIn(SERVERS_FILE)
    private lateinit var service: VpnStateService
    /**
     * Kept so that later checks can read home's views, such as tv_time and the ad slots, after
     * other screens have opened.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        service = hostReturningUser(server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { app.serversList.value != null }
    }

    @After
    fun tearDown() = server.close()

    /** Opens the server lists on the VIP tab, with the VIP countries laid out. */
    private fun openVipTab(): Pair<ActivityController<ServerListsActivity>, FragmentPaidVpnBinding> {
        val controller = Robolectric.buildActivity(ServerListsActivity::class.java).setup()
        val lists = controller.get()
        // Page 1 is the VIP tab; idling lets the pager create PaidVpnFragment before it is looked
        // up.
        lists.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val paid = lists.supportFragmentManager.fragments.filterIsInstance<PaidVpnFragment>().first()
        // Rows are read only after the fragment's trustedCertificateEntry is set.
        idleUntil { paid.trustedCertificateEntry != null }
        val tab = FragmentPaidVpnBinding.bind(paid.requireView())
        tab.rcvVipServers.layOut()
        // The controller is returned with the binding so that a caller can later destroy the
        // server lists screen.
        return controller to tab
    }

    /** From the VIP tab, opens the first VIP country (two locations) as the app launches it. */
    private fun openFirstVipCountry(
        vipTab: Pair<ActivityController<ServerListsActivity>, FragmentPaidVpnBinding> = openVipTab()
    ): VipServerListsActivity {
        val (lists, tab) = vipTab
        // Clicking row 0 makes the server lists record the intent that opens the country, which is
        // popped next.
        tab.rcvVipServers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(lists.get()).nextStartedActivity
        // Building the screen from that same intent gives it exactly the extras the app sends.
        return Robolectric.buildActivity(VipServerListsActivity::class.java, intent).setup().get()
    }

    private fun location(vip: VipServerListsActivity, position: Int): ItemviewServerLocationsBinding {
        val locations = vip.findViewById<RecyclerView>(R.id.rcvLocations)
        // Laid out on each call so that rows bound since the last call, or rebound by a data
        // change, have view holders.
        locations.layOut()
        return ItemviewServerLocationsBinding.bind(locations.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun aSubscribedUserSelectsAVipLocationAndConnectsToIt() {
        // The purchase succeeds only while answerPaid is true; finally restores false even if the
        // click throws, so that tests that follow stay unsubscribed.
        BillingStandIn.answerPaid(true)
        try {
            Robolectric.buildActivity(PointsPurchaseActivity::class.java).setup().get()
                .findViewById<View>(R.id.cl_yearly).performClick()
        } finally {
            BillingStandIn.answerPaid(false)
        }
        val vip = openFirstVipCountry()
        // Location 1 of the first country is the one saved as v2, with gateway 198.51.100.21.
        location(vip, 1).root.performClick()
        assertEquals("v2", app.baseConfig.selectedServerCountry)
        idleUntil { service.state == VpnStateService.State.CONNECTED }
        assertEquals("198.51.100.21", service.profile.gateway)
    }

    @Test
    fun aSecondPickOnTheCountryScreenAfterTheServerListsScreenIsGoneIsSaved() {
        app.baseConfig.isSubscribed = true
        val vipTab = openVipTab()
        val vip = openFirstVipCountry(vipTab)
        location(vip, 1).root.performClick()
        // Destroying the server lists first shows that the country screen saves the pick on its
        // own.
        vipTab.first.destroy()
        location(vip, 0).root.performClick()
        assertEquals("v1", app.baseConfig.selectedServerCountry)
    }

    @Test
    fun theVipTabChecksTheCountryOfTheSavedLocation() {
        app.baseConfig.selectedServerCountry = "v1"
        val (_, tab) = openVipTab()
        val row = ItemviewVipServerListBinding.bind(tab.rcvVipServers.findViewHolderForAdapterPosition(0)!!.itemView)
        // createdFromResId tells which drawable resource the check box was given.
        assertEquals(R.drawable.ic_server_checked, shadowOf(row.selectionCheckBox.drawable).createdFromResId)
    }

    @Test
    fun aVipCountryWithoutATitleIsListed() {
        // Cleared before the tab is built, so the row binds with no title and shows Unknown.
        app.serverResponseModel.value!!.paidServers[0].title = null
        val (_, tab) = openVipTab()
        val row = ItemviewVipServerListBinding.bind(tab.rcvVipServers.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Unknown", row.regionTitle.text.toString())
    }

    @Test
    fun anUnsubscribedUserUnlocksALocationWithThreeRewardedAdsAndSeesItsCountdown() {
        val vip = openFirstVipCountry()
        location(vip, 0).root.performClick()
        // Each of the three ads is confirmed through got_it_btn, and each click is followed by an
        // idle so that the next dialog is shown before the next loop.
        repeat(3) {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.got_it_btn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("v1", app.baseConfig.selectedServerCountry)
        // Pops every recorded intent until none is left, because other starts may come before
        // SuccessVipServerActivity.
        val started = generateSequence { shadowOf(vip).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(SuccessVipServerActivity::class.java.name in started)
        val row = location(vip, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, row.tvCountDownTimmer.visibility)
        // An unlock lasts an hour; the text reads 01:00 or 00:59 depending on whether a second has
        // ticked since the unlock.
        assertTrue(row.tvCountDownTimmer.text.startsWith("00:59") || row.tvCountDownTimmer.text.startsWith("01:00"))
        // No free time is left, and the VIP connection does not spend it.
        idleUntil { service.state == VpnStateService.State.CONNECTED }
        // Five seconds with no free time left would end a free countdown, so a tunnel still
        // CONNECTED shows that the VIP connection does not spend free time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(VpnStateService.State.CONNECTED, service.state)
    }

    @Test
    fun aLocationRowReboundOnceItsHourIsOverShowsNoCountdown() {
        // A start time of now puts the location inside its hour, so its row shows a countdown.
        app.baseConfig.setServerSelectedStartTime("v1", System.currentTimeMillis())
        val vip = openFirstVipCountry()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(location(vip, 0).tvCountDownTimmer.text.isNotEmpty())
        // A start time of 0 lies far more than an hour back; rebinding both rows must then hide
        // every countdown.
        app.baseConfig.setServerSelectedStartTime("v1", 0)
        vip.findViewById<RecyclerView>(R.id.rcvLocations).adapter!!.notifyDataSetChanged()
        for (position in 0..1) assertEquals(View.GONE, location(vip, position).tvCountDownTimmer.visibility)
    }

    @Test
    fun aSwitchFromAFreeServerToAVipLocationStopsTheCountdownAndKeepsTheTimeLeft() {
        // Unlike HomeFlowTest, this class does not reset the static timer flag in setUp, so this
        // test clears it before starting a countdown.
        Constant.mConnectionTimerRunning = false
        app.baseConfig.vpnConnectionStartTime = 20 * 60_000L
        tapFreeServer("198.51.100.10")
        idleUntil { service.state == VpnStateService.State.CONNECTED }
        // Five minutes of the twenty-minute countdown run first, leaving about 15 * 60_000 =
        // 900,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))

        val vip = openFirstVipCountry()
        location(vip, 0).root.performClick()
        repeat(3) {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.got_it_btn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Switching away from a live free connection asks for confirmation, and cv_yes accepts it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cv_yes).performClick()
        idleUntil { service.state == VpnStateService.State.CONNECTED && service.profile.gateway == "198.51.100.20" }
        assertFalse(Constant.mConnectionTimerRunning)
        val left = app.baseConfig.vpnConnectionStartTime
        // 20 minutes minus the 5 that ran is 15; the range down to 14 leaves room for time spent
        // while switching.
        assertTrue(left in 14 * 60_000L..15 * 60_000L)
        val time = home.findViewById<TextView>(R.id.tv_time)
        val shown = time.text.toString()
        // One more minute that changes neither the shown time nor the stored value shows that the
        // countdown has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(shown, time.text.toString())
        assertEquals(left, app.baseConfig.vpnConnectionStartTime)
    }

    /**
     * Returns null while the slot has no ad_headline view, which lets callers wait until the
     * native ad is filled in.
     */
    private fun adHeadline(slot: View) = slot.findViewById<TextView>(R.id.ad_headline)?.text?.toString()

    @Test
    fun adSlotsShowTheirAdsAndBannersLoadIntoHomeAndTheVipTab() {
        val main = home.binding.mainLyt
        assertTrue(main.bannerAdView.bannerContainer.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, main.bannerAdView.bannerContainer.visibility)
        // Test ad is the headline that AdLoader's loadAd puts into the NativeAd it hands out.
        assertEquals("Test ad", adHeadline(main.flAdNative))

        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The exit dialog opened by back has its own native-ad slot, filled the same way.
        assertEquals("Test ad", adHeadline(ShadowDialog.getLatestDialog().findViewById(R.id.flAdNative)))

        val (_, tab) = openVipTab()
        idleUntil { tab.bannerAdView.bannerContainer.getChildAt(0) is AdView }
        assertEquals(View.VISIBLE, tab.bannerAdViewLyt.visibility)
        // The ad row follows the first two countries.
        val adRow = tab.rcvVipServers.findViewHolderForAdapterPosition(2)!!.itemView
        // Ad loads answer through a post to the main thread, so the row's headline appears only
        // after idling.
        idleUntil { adHeadline(adRow) != null }
        assertEquals("Test ad", adHeadline(adRow))
    }

    @Test
    fun homeShowsNoNativeAdNorBannerOnceSubscribed() {
        // A second HomeActivity is built here so that its controller can pause and resume it.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val main = controller.get().binding.mainLyt
        assertEquals(View.VISIBLE, main.flAdNative.visibility)
        app.baseConfig.isSubscribed = true
        // Pausing and resuming makes home act on the new subscription, which must hide both the
        // native ad and the banner.
        controller.pause().resume()
        assertEquals(View.GONE, main.flAdNative.visibility)
        assertEquals(View.GONE, main.bannerAdViewLyt.visibility)
    }
}
