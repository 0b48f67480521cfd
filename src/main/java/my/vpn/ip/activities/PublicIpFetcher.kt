package my.vpn.ip.activities

import java.io.IOException
import java.net.URL
import java.util.Scanner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.fetchPublicIp(
    publicIP: Ref.ObjectRef<String>,
    callback: (String) -> Unit
) {
    try {
        // Perform network operation on IO thread
        val stream = withContext(Dispatchers.IO) {
            URL("https://api.ipify.org").openStream()
        }

        // The "\A" delimiter matches only at input start, so next() returns the whole response
        // body as one token.
        val s = Scanner(stream, "UTF-8").useDelimiter("\\A")
        // Stored in the shared ref as well, so the caller can read the address after the callback
        // fires.
        publicIP.element = s.use { it.next() }

        // Switch to the main thread to call the callback
        CoroutineScope(Dispatchers.Main).launch {
            callback(publicIP.element)
        }
    } catch (e: IOException) {
        e.printStackTrace()

        // Switch to the main thread to call the callback with an empty string
        CoroutineScope(Dispatchers.Main).launch {
            callback("")
        }
    }
}
