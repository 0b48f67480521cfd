/*
 * Checks KRetrofitApi's ServerApi against a MockWebServer: how a getServers call turns each kind
 * of response into a KResult, the loading states process reports around the outcome, and the value
 * enqueue keeps for later observers. api() calls initialize with the server's root URL before
 * every create, so each call targets this test's server. The server starts when the test instance
 * is built, and stop shuts it down after each test.
 */
package my.vpn.ip.serverSide

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import my.vpn.ip.model.MainServerModel
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class KRetrofitTest {
    private val server = MockWebServer().apply { start() }

    private fun api(): ServerApi {
        KRetrofitApi.initialize(server.url("/").toString(), OkHttpClient())
        return KRetrofitApi.create()
    }

    private fun runOnce(): KResult<MainServerModel> {
        var result: KResult<MainServerModel>? = null
        // The test reads result right after run, so it relies on run calling back before it
        // returns; result!! fails otherwise.
        api().getServers().run { result = it }
        return result!!
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun successCarriesTheParsedBody() {
        server.enqueue(MockResponse().setBody("""{"status": true, "free_servers": [{"ip": "1.2.3.4"}]}"""))
        val result = runOnce() as KResult.Success
        assertEquals("1.2.3.4", result.body!!.freeServers!![0].serverIP)
        assertEquals("/servers", server.takeRequest().path)
    }

    @Test
    fun failuresAreToldApart() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"message": "maintenance"}"""))
        // A 503 whose JSON holds a message becomes an ApiError with both fields.
        assertEquals(ApiError(503, "maintenance"), (runOnce() as KResult.Failure.Error).error)

        server.enqueue(MockResponse().setResponseCode(404))
        // A 404 with no body still gives an Error that carries its code.
        assertEquals(404, (runOnce() as KResult.Failure.Error).error.code)

        // status arriving as an object cannot be parsed, so the result is a ConversionError, not
        // an Error.
        server.enqueue(MockResponse().setBody("""{"status": {"on": 1}}"""))
        assertTrue(runOnce() is KResult.Failure.ConversionError)

        server.shutdown()
        // Once the server is shut down, the request cannot connect, which gives a NetworkError.
        assertTrue(runOnce() is KResult.Failure.NetworkError)
    }

    @Test
    fun processReportsLoadingAroundOneOutcome() {
        server.enqueue(MockResponse().setBody("""{"status": false}"""))
        val results = mutableListOf<KResult<MainServerModel>>()
        val done = CountDownLatch(1)
        api().getServers().process {
            results.add(it)
            // process reports Loading(true), then the outcome, then Loading(false); the latch
            // opens on the last, so the list then holds exactly three items.
            if (it == KResult.Loading(false)) done.countDown()
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(KResult.Loading(true), results[0])
        assertTrue(results[1] is KResult.Success)
        assertEquals(3, results.size)
    }

    @Test
    fun enqueueKeepsTheOutcomeForAnObserverThatComesLater() {
        // The answer's thread stands for the main thread, where Android delivers it.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        server.enqueue(MockResponse().setBody("""{"status": true}"""))
        val calls = Executors.newSingleThreadExecutor()
        // A single-thread executor as OkHttp's dispatcher lets the test wait for the call to
        // finish by shutting it down.
        KRetrofitApi.initialize(server.url("/").toString(), OkHttpClient.Builder().dispatcher(Dispatcher(calls)).build())
        val result = KRetrofitApi.create<ServerApi>().getServers().enqueue()
        calls.shutdown()
        assertTrue(calls.awaitTermination(10, TimeUnit.SECONDS))
        // Clearing the delegate afterwards restores the default executor for the tests that
        // follow.
        ArchTaskExecutor.getInstance().setDelegate(null)
        assertTrue(result.value is KResult.Success)
    }
}
