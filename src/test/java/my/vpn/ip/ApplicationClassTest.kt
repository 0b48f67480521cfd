/*
 * Robolectric tests of the Application object: the country table it loads, the log folder it makes
 * under its internal files dir, and getServers. getServers publishes the parsed answer to
 * serverResponseModel and the free list to serversList. The fetch tests wait on serversList
 * because it is set on success and on failure alike.
 */
package my.vpn.ip

import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import my.vpn.ip.server.ServerApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ApplicationClassTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    /**
     * The name arrives through a callback and is read right after the call, so this relies on the
     * callback having run before getCountryNameFromCode returns; otherwise the initial value comes
     * back.
     */
    private fun nameOf(code: String): String {
        var name = ""
        app.getCountryNameFromCode(code) { name = it }
        return name
    }

    @Test
    fun hostCreatesTheAppWhichLoadsTheCountries() {
        assertTrue(app.countries.size > 200)
        assertEquals("Germany", nameOf("DE"))
        assertEquals("United Kingdom", nameOf("uk"))
        assertEquals("Denmark", nameOf("dn"))
        // A code with no match gives "Unknown" rather than an exception or a blank.
        assertEquals("Unknown", nameOf("zz"))
    }

    @Test
    fun theAppsLogFolderIsInItsOwnStorage() {
        assertTrue(File(app.filesDir, "MyPersonalAppFolder/log").isDirectory)
        assertFalse(File(Environment.getExternalStorageDirectory(), "MyPersonalAppFolder").exists())
    }

    @Test
    fun getServersPublishesTheResponseAndTheFreeList() {
        ServerApiStandIn(SERVERS_FILE).use { server ->
            app.getServers(server.baseUrl())
            idleUntil { app.serversList.value != null }
        }
        assertTrue(app.serverResponseModel.value!!.status)
        assertEquals(2, app.serverResponseModel.value!!.paidServers!!.size)
        assertEquals(listOf("auto", "198.51.100.10", "198.51.100.11", "down"), app.serversList.value!!.map { it.serverIP })
    }

    @Test
    fun aFailedFetchOrAServerErrorPublishesNullAndAnEmptyList() {
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so the fetch fails at the network level.
        val closedPort = ServerSocket(0).use { it.localPort }
        app.getServers("http://127.0.0.1:$closedPort/")
        idleUntil { app.serversList.value != null }
        assertNull(app.serverResponseModel.value)
        assertTrue(app.serversList.value!!.isEmpty())

        // Clearing the value makes the next wait see the second fetch's publish instead of the
        // first failure's empty list.
        app.serversList.value = null
        ServerApiStandIn(SERVERS_FILE).use { server ->
            // No such path on the server: it answers 404.
            app.getServers(server.baseUrl() + "missing/")
            idleUntil { app.serversList.value != null }
        }
        assertNull(app.serverResponseModel.value)
        assertTrue(app.serversList.value!!.isEmpty())
    }
}
