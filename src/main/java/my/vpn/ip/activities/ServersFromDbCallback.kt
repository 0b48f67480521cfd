/*
 * Wraps a server-fetch callback: each result is logged, then forwarded unchanged.
 */
package my.vpn.ip.activities

import android.util.Log

import my.vpn.ip.model.MainServerModel

class ServersFromDbCallback(
    private val callback: (MainServerModel?) -> Unit
) : (MainServerModel?) -> Unit {

    override fun invoke(servers: MainServerModel?) {
        Log.d("hdydhdddd", "RemoteDatabase getAllServers: $servers ")
        // A null result reaches the callback too.
        callback(servers)
    }
}
