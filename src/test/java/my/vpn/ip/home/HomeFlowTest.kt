/*
 * Drives the home screen, the server lists, the connected screen and their dialogs under
 * Robolectric, and checks what each user action does to the VPN state, the stored config and the
 * activities started. Before each test, setUp passes a ServerApiStandIn built from SERVERS_FILE to
 * hostReturningUser, keeps the VpnStateService it returns and clears the shared connection-timer
 * flag; tearDown closes that server. Most tests open HomeActivity through home(), which waits for
 * the servers list, because every free-server tap acts on that list. Free time is granted by
 * writing vpnConnectionStartTime before connecting. Outcomes are read from the service state and
 * profile, from toasts and dialogs, and from the intents the activity shadow records.
 */
package my.vpn.ip.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.SERVERS_FILE
import my.vpn.ip.activities.AddTimeSuccessActivity
import my.vpn.ip.activities.DisconnectConfirmListener
import my.vpn.ip.activities.ExitActivity
import my.vpn.ip.activities.HomeActivity
import my.vpn.ip.activities.ServerListsActivity
import my.vpn.ip.activities.SuccessActivity
import my.vpn.ip.activities.WatchAdCallback
import my.vpn.ip.dialogs.NetworkAuthenticationDialog
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.fragments.FreeServerFragment
import my.vpn.ip.fragments.PaidVpnFragment
import my.vpn.ip.hostReturningUser
import my.vpn.ip.idleUntil
import my.vpn.ip.layOut
import my.vpn.ip.tapFreeServer
import my.vpn.ip.tapRow
import my.vpn.ip.server.ServerApiStandIn
import my.vpn.ip.vpn.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.strongswan.android.data.VpnProfileSource
import org.strongswan.android.logic.VpnStateService
import java.security.KeyStore
import java.time.Duration

/** The free servers that work: neither "auto" nor "down". */
private val WORKING = setOf("198.51.100.10", "198.51.100.11")

@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
    // JUnit builds a new test instance for each test, so each test gets its own server, and
    // tearDown closes it.
    private val server = ServerApiStandIn(SERVERS_FILE)
    // Assigned in setUp from hostReturningUser's result; tests read its state and profile to see
    // whether the tunnel came up and to which gateway.
    private lateinit var service: VpnStateService

    @Before
    fun setUp() {
        service = hostReturningUser(server)
        // Constant.mConnectionTimerRunning lives outside any activity, so a countdown left running
        // by an earlier test could carry over; resetting it gives each test a stopped timer.
        Constant.mConnectionTimerRunning = false
    }

    @After
    fun tearDown() = server.close()

    private fun home(): HomeActivity {
        // setup() takes the activity through create, start and resume before idleUntil waits for
        // the servers fetch to fill app.serversList.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { app.serversList.value != null }
        return home
    }

    // Each call pops one recorded intent, so a later call returns the next one, or null once none
    // is left.
    private fun nextStarted(home: HomeActivity): Intent? = shadowOf(home).nextStartedActivity

    /** The service connections that instances of these classes hold bound. */
    private fun boundBy(vararg owners: Class<*>) =
        shadowOf(app).boundServiceConnections.filter { it.javaClass.enclosingClass in owners }

    @Test
    fun laterRunStaysAndFetchesTheServers() {
        val home = home()
        assertFalse(home.isFinishing)
        // A run count of 1 and a list of four entries are what this test expects from one start
        // against SERVERS_FILE.
        assertEquals(1, app.baseConfig.appRunCount)
        assertEquals(4, app.serversList.value!!.size)
    }

    @Test
    fun freeServerTapWithNoTimeLeftShowsNoTimeDialog() {
        // No free time is written here, unlike the tests that connect, so the tap must open the
        // dialog that holds btn_purchase and leave the tunnel DISABLED.
        home()
        tapFreeServer("198.51.100.10")
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_purchase))
        assertEquals(VpnStateService.State.DISABLED, service.state)
    }

    @Test
    fun aFreeRowWithoutAFlagIsListedAndItsCheckBoxStoresTheId() {
        home()
        // Clearing the flag before ServerListsActivity is built makes row 1 bind with no flag; its
        // title falls back to Unknown and its check box still saves the id f1.
        app.serversList.value!![1].flag = null
        val lists = Robolectric.buildActivity(ServerListsActivity::class.java).setup().get()
        val fragment = lists.supportFragmentManager.fragments.filterIsInstance<FreeServerFragment>().first()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rcv_free_servers)
        // A RecyclerView creates view holders only after layout, so without this,
        // findViewHolderForAdapterPosition would find no row.
        list.layOut()
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Unknown", row.findViewById<TextView>(R.id.region_title).text.toString())
        row.findViewById<View>(R.id.selection_check_box).performClick()
        assertEquals("f1", app.baseConfig.selectedServerCountry)
    }

    @Test
    fun freeServerTapWithTimeImportsTheCertificateStoresAProfileAndConnects() {
        // 20 * 60_000 is 1,200,000 ms, twenty minutes of free time, which lets the tap connect
        // instead of opening the no-time dialog.
        app.baseConfig.vpnConnectionStartTime = 20 * 60_000L
        val home = home()
        tapFreeServer("198.51.100.10")
        idleUntil { service.state == VpnStateService.State.CONNECTED }
        // The first connection's dialog says it connects, and closes once the tunnel is up.
        val dialog = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.tv_heading) != null }
        assertEquals(app.getString(R.string.state_connecting), dialog.findViewById<TextView>(R.id.tv_heading).text.toString())
        assertFalse(dialog.isShowing)
        // After connecting, no NetworkAuthenticationDialog still holds a service connection bound.
        assertTrue(boundBy(NetworkAuthenticationDialog::class.java).isEmpty())
        // Loading the LocalCertificateStore with no stream gives its current entries; a size of 1
        // shows the server's certificate was imported once.
        val store = KeyStore.getInstance("LocalCertificateStore").apply { load(null, null) }
        assertEquals(1, store.size())
        // Reads the saved profile back by the live profile's uuid and closes the source
        // afterwards, which shows the profile was stored with this gateway.
        val stored = VpnProfileSource(app).run { open(); getVpnProfile(service.profile.uuid.toString()).also { close() } }
        assertEquals("198.51.100.10", stored.gateway)
        // Once connected, home starts SuccessActivity and passes the server's name in the
        // ServerName extra.
        val success = nextStarted(home)!!
        assertEquals(SuccessActivity::class.java.name, success.component!!.className)
        assertEquals("New York", success.getStringExtra("ServerName"))
    }

    @Test
    fun downRefusesAndAutoPicksAListedServer() {
        app.baseConfig.vpnConnectionStartTime = 20 * 60_000L
        home()
        // The down entry is refused with the server_down toast, and the state staying DISABLED
        // shows that no connection was tried.
        tapFreeServer("down")
        assertEquals(app.getString(R.string.server_down), ShadowToast.getTextOfLatestToast())
        assertEquals(VpnStateService.State.DISABLED, service.state)

        // auto resolves to one of the WORKING servers and marks the choice as random in
        // vpnIsRandom.
        tapFreeServer("auto")
        idleUntil { service.state == VpnStateService.State.CONNECTED }
        assertTrue(service.profile.gateway in WORKING)
        assertTrue(app.baseConfig.vpnIsRandom)
    }

    @Test
    fun whileConnectedASwitchRefusesDownAndResolvesAuto() {
        app.baseConfig.vpnConnectionStartTime = 20 * 60_000L
        home()
        tapFreeServer("198.51.100.10")
        idleUntil { service.state == VpnStateService.State.CONNECTED }
        // The first profile's uuid is kept so that a later switch can be told apart from the same
        // tunnel.
        val first = service.profile.uuid
        tapFreeServer("down")
        assertEquals(app.getString(R.string.server_down), ShadowToast.getTextOfLatestToast())
        val intent = Intent(app, SuccessActivity::class.java).putExtra("ServerName", "New York")
        val success = Robolectric.buildActivity(SuccessActivity::class.java, intent).setup().get()
        // The more-servers list gets its adapter only after some main-looper work, so the test
        // waits for it before tapping a row.
        idleUntil { success.binding.rcMoreServers.adapter != null }
        // Clears the toast from the home-list refusal, so the next check proves that the connected
        // screen's own tap showed server_down.
        ShadowToast.reset()
        tapRow(success.binding.rcMoreServers, "down")
        assertEquals(app.getString(R.string.server_down), ShadowToast.getTextOfLatestToast())
        // Two seconds of main-looper time let any delayed switch run; the same uuid and a
        // CONNECTED state afterwards show that nothing switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(first, service.profile.uuid)
        assertEquals(VpnStateService.State.CONNECTED, service.state)

        tapFreeServer("auto")
        // A different uuid shows that auto built a new profile instead of staying on the first
        // one.
        idleUntil { service.state == VpnStateService.State.CONNECTED && service.profile.uuid != first }
        assertTrue(service.profile.gateway in WORKING)
    }

    @Test
    fun countdownDisconnectsAtZero() {
        // Three seconds of free time; four idle seconds run the countdown past zero, which must
        // disconnect, store 0 and stop the timer.
        app.baseConfig.vpnConnectionStartTime = 3_000L
        home()
        tapFreeServer("198.51.100.11")
        idleUntil { service.state == VpnStateService.State.CONNECTED }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        idleUntil { service.state == VpnStateService.State.DISABLED }
        assertEquals(0L, app.baseConfig.vpnConnectionStartTime)
        assertFalse(Constant.mConnectionTimerRunning)
    }

    @Test
    fun disconnectKeepsTheTimeLeft() {
        app.baseConfig.vpnConnectionStartTime = 20 * 60_000L
        val home = home()
        tapFreeServer("198.51.100.11")
        idleUntil { service.state == VpnStateService.State.CONNECTED }
        // One minute of countdown leaves at most 19 * 60_000 = 1,140,000 ms, which is read from
        // Constant before disconnecting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val left = Constant.mConnectionTimeLeftInMillis
        assertTrue(left <= 19 * 60_000L)
        // Confirming the disconnect must store the remaining milliseconds as the new
        // vpnConnectionStartTime instead of clearing them.
        DisconnectConfirmListener(home).invoke(true)
        idleUntil { service.state == VpnStateService.State.DISABLED }
        assertEquals(left, app.baseConfig.vpnConnectionStartTime)
    }

    @Test
    fun watchingTheAdAddsTwentyMinutes() {
        app.baseConfig.vpnConnectionStartTime = 5 * 60_000L
        val home = home()
        // A finished ad adds twenty minutes: 5 * 60_000 + 20 * 60_000 = 1,500,000 ms, that is 25 *
        // 60_000.
        WatchAdCallback(home).invoke(true)
        assertEquals(25 * 60_000L, app.baseConfig.vpnConnectionStartTime)
        val added = nextStarted(home)!!
        assertEquals(AddTimeSuccessActivity::class.java.name, added.component!!.className)
        // The time extra carries the minutes added, 20, which AddTimeSuccessActivity shows in both
        // of its text views.
        assertEquals(20, added.getIntExtra("time", 0))
        val screen = Robolectric.buildActivity(AddTimeSuccessActivity::class.java, added).setup().get()
        assertEquals("20 minutes added to your time", screen.binding.tvMinutes.text.toString())
        assertEquals("+20 mins", screen.binding.tvMinutes1.text.toString())
    }

    @Test
    fun confirmingExitOpensExitActivity() {
        val home = home()
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitAppId).performClick()
        // The exit click's start is posted, so the looper is idled before reading the recorded
        // intents; the null that follows shows ExitActivity was started once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ExitActivity::class.java.name, nextStarted(home)!!.component!!.className)
        assertNull(nextStarted(home))
    }

    @Test
    fun selectCountryOpensTheServerListsBehindTheInterstitial() {
        val home = home()
        home.binding.mainLyt.selectCountryLyt.performClick()
        // The server lists open only after main-looper time passes; three seconds are enough for
        // the start to be recorded here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(ServerListsActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun closingTheServerListsUnbindsBothListsFromTheService() {
        home()
        val lists = Robolectric.buildActivity(ServerListsActivity::class.java).setup()
        // Moving the pager to page 1 makes it create PaidVpnFragment next to FreeServerFragment,
        // so both fragments bind.
        lists.get().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val owners = arrayOf(FreeServerFragment::class.java, PaidVpnFragment::class.java)
        assertEquals(2, boundBy(*owners).size)
        // Taking the activity through pause, stop and destroy must leave neither fragment's
        // connection bound.
        lists.pause().stop().destroy()
        assertTrue(boundBy(*owners).isEmpty())
    }

    @Test
    fun feedbackFromTheDrawerWritesToSupport() {
        val home = home()
        home.binding.navLytId.feedbackDrawerId.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.feedback_btn).performClick()
        val mail = nextStarted(home)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The schemeSpecificPart of the mailto data is the address the mail goes to.
        assertEquals("support@mail.example", mail.data!!.schemeSpecificPart)
    }

    @Test
    fun feedbackWithNoMailAppSaysSo() {
        val home = home()
        // With activity checks on, Robolectric fails a start that no installed activity resolves,
        // which drives the app into its no-mail-app toast.
        shadowOf(app).checkActivities(true)
        home.binding.navLytId.feedbackDrawerId.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.feedback_btn).performClick()
        assertEquals(app.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun connectedScreenShowsTheServerAndMoreServers() {
        home()
        val intent = Intent(app, SuccessActivity::class.java).putExtra("ServerName", "New York")
        val success = Robolectric.buildActivity(SuccessActivity::class.java, intent).setup().get()
        assertEquals("New York", success.binding.tvVpnCountryName.text.toString())
        // The item count of 4 matches the four servers that laterRunStaysAndFetchesTheServers
        // finds in the list.
        assertEquals(4, success.binding.rcMoreServers.adapter!!.itemCount)
    }
}
