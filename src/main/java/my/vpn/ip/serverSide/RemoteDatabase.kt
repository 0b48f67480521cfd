/*
 * Fetches the server list from the remote API and passes the parsed MainServerModel to the
 * caller's callback, or null on any failure.
 */
package my.vpn.ip.serverSide

import android.content.Context
import my.vpn.ip.model.MainServerModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RemoteDatabase {

    /**
     * onResult gets null on transport or parse failure, and on a non-2xx response.
     */
    fun getAllServers(
        context: Context,
        baseUrl: String = "https://vpn-servers.example/",
        onResult: (MainServerModel?) -> Unit
    ) {
        // The request is queued, so this returns at once and onResult runs later from Retrofit's
        // callback.
        ApiService.getInstance(baseUrl).getServerApi().getServers()
            .enqueue(object : Callback<MainServerModel> {
                override fun onResponse(
                    call: Call<MainServerModel>,
                    response: Response<MainServerModel>
                ) {
                    // A 2xx response can still pass null when it has no body.
                    onResult(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<MainServerModel>, t: Throwable) {
                    onResult(null)
                }
            })
    }
}
