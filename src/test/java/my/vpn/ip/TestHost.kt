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
