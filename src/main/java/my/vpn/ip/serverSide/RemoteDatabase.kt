package my.vpn.ip.serverSide

import android.content.Context
import my.vpn.ip.model.MainServerModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RemoteDatabase {

    /**
     * OnResult gets null on transport or parse failure. For a non-2xx response it is never called,
     * so callers must not wait on it.
     */
    fun getAllServers(
        context: Context,
        baseUrl: String = "https://vpn-servers.example/",
        OnResult: (MainServerModel?) -> Unit
    ) {
        ApiService.getInstance(baseUrl).getServerApi().getServers()
            .enqueue(object : Callback<MainServerModel> {
                override fun onResponse(
                    call: Call<MainServerModel>,
                    response: Response<MainServerModel>
                ) {
                    if (response.isSuccessful)
                        // body() can still be null on success, for example on an empty response.
                        OnResult(response.body())
                }

                override fun onFailure(call: Call<MainServerModel>, t: Throwable) {
                    OnResult(null)
                }
            })
    }
}
