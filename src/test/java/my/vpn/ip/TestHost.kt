package my.vpn.ip

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The stand-in server's data file. */
val SERVERS_FILE = File("../stubs/servers.json")

/** Runs the main looper until the condition holds, for work that other threads post to it. */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * The host's part for the VPN state service: Robolectric does not start bound services, so the test creates it and
 * hands its binder to the app's own bindService calls.
 */
fun hostVpnService(): org.strongswan.android.logic.VpnStateService {
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    val service = org.robolectric.Robolectric.buildService(org.strongswan.android.logic.VpnStateService::class.java).create().get()
    val name = android.content.ComponentName(app, org.strongswan.android.logic.VpnStateService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(android.content.Intent()))
    return service
}
