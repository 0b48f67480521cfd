package my.vpn.ip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import my.vpn.ip.activities.HomeActivity
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.server.ServerApiStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in its host, Robolectric, and prints what it shows. The host's part: the stand-in server, the base URL
 * setting pointed at it, the VPN state service bound, the lifecycle-process provider created; Robolectric creates the
 * Application named in the manifest; the manifest's launcher activity is launched, the main looper run, and so is each
 * screen the app starts from there. Once on a fresh install,
 * once for a user whose first run is behind them.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @Test
    fun freshInstall() = start()

    @Test
    fun returningUser() {
        app.baseConfig.langDone = true
        app.baseConfig.isWelcomeDone = true
        app.baseConfig.introDone = true
        start()
    }

    private fun start(): Unit = ServerApiStandIn(SERVERS_FILE).use { server ->
        app.baseConfig.baseUrl = server.baseUrl()
        hostVpnService()
        hostProcessLifecycle()
        println("countries loaded: ${app.countries.size}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("screen: ${type.simpleName}")
            intent = shadowOf(screen).nextStartedActivity
        }
        if (screen !is HomeActivity) return@use
        idleUntil { app.serversList.value != null }
        val main = screen.binding.mainLyt
        println("home: ${main.tvConnectionStatus.text}, time left ${main.tvTime.text}")
        app.serversList.value!!.forEach { println("free server: ${it.serverName} (${it.serverIP})") }
        app.serverResponseModel.value?.paidServers?.forEach { println("VIP country: ${it.title}, ${it.data?.size} locations") }
    }
}
