package my.vpn.ip

import androidx.test.core.app.ApplicationProvider
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.server.ServerApiStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in its host, Robolectric, and prints what it shows. The host's part: the stand-in server, the base URL
 * setting pointed at it; Robolectric creates the Application named in the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        ServerApiStandIn(SERVERS_FILE).use { server ->
            val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
            app.baseConfig.baseUrl = server.baseUrl()
            println("countries loaded: ${app.countries.size}")
            app.getServers(app.baseConfig.baseUrl)
            idleUntil { app.serversList.value != null }
            app.serversList.value!!.forEach { println("free server: ${it.serverName} (${it.serverIP})") }
            app.serverResponseModel.value?.paidServers?.forEach { println("VIP country: ${it.title}, ${it.data?.size} locations") }
        }
    }
}
