package my.vpn.ip

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import my.vpn.ip.activities.ServerListsActivity
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.fragments.FreeServerFragment
import my.vpn.ip.server.ServerApiStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnStateService
import java.io.File
import java.time.Duration

/** The stand-in server's data file. */
val SERVERS_FILE = File("../stubs/servers.json")

/**
 * Runs the main looper until the condition holds, for work that other threads post to it; its clock moves on as the
 * wait goes, for work it has delayed.
 */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/**
 * The host's part for the VPN state service: Robolectric does not start bound services, so the test creates it and
 * hands its binder to the app's own bindService calls.
 */
fun hostVpnService(): VpnStateService {
    val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
    val service = Robolectric.buildService(VpnStateService::class.java).create().get()
    val name = ComponentName(app, VpnStateService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent()))
    return service
}

/**
 * The host's part for a returning user: the base URL setting at the stand-in server, the language step done, the VPN
 * state service bound and the app's VPN permission already granted on the device.
 */
fun hostReturningUser(server: ServerApiStandIn): VpnStateService {
    val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
    app.baseConfig.baseUrl = server.baseUrl()
    app.baseConfig.langDone = true
    ShadowVpnService.setPrepareResult(null)
    return hostVpnService()
}

/**
 * The host's part for ProcessLifecycleOwner: a device creates the manifest's content providers as the process starts,
 * Robolectric does not, so the test creates the one from lifecycle-process, once, as the whole run is one process.
 */
fun hostProcessLifecycle() {
    if (ProcessLifecycleOwner.get().lifecycle.currentState != Lifecycle.State.INITIALIZED) return
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "my.vpn.ip.lifecycle-process")
}

/** Measures and lays a list out, so that its rows exist to be tapped. */
fun RecyclerView.layOut() {
    measure(0, 0)
    layout(0, 0, 1000, 4000)
}

/** Opens the free list and taps the row of the server with this ip, once the bundled certificate is ready. */
fun tapFreeServer(ip: String) {
    val lists = Robolectric.buildActivity(ServerListsActivity::class.java).setup().get()
    val fragment = lists.supportFragmentManager.fragments.filterIsInstance<FreeServerFragment>().first()
    idleUntil { fragment.trustedCertificateEntry != null }
    tapRow(fragment.requireView().findViewById(R.id.rcv_free_servers), ip)
}

/** Taps the row of a list of the free servers that holds the server with this ip. */
fun tapRow(list: RecyclerView, ip: String) {
    list.layOut()
    val servers = ApplicationProvider.getApplicationContext<ApplicationClass>().serversList.value!!
    list.findViewHolderForAdapterPosition(servers.indexOfFirst { it.serverIP == ip })!!.itemView
        .findViewById<View>(R.id.item).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
