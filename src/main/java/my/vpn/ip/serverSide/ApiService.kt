/*
 * Each getInstance call builds a new ApiService. Its init makes a client with 15-second connect
 * and read timeouts, passes it with the base URL to KRetrofitApi.initialize, and only then calls
 * create. ServerApi's single GET resolves "servers" against that base URL.
 */
package my.vpn.ip.serverSide

import java.util.concurrent.TimeUnit
import my.vpn.ip.model.MainServerModel
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.GET

interface ServerApi {
    @GET("servers")
    fun getServers(): Call<MainServerModel>
}

/**
 * The server API at one base URL, built on KRetrofitApi.
 */
class ApiService private constructor(baseUrl: String) {

    private val serverApi: ServerApi

    init {
        val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
        KRetrofitApi.initialize(baseUrl, client)
        serverApi = KRetrofitApi.create()
    }

    fun getServerApi(): ServerApi = serverApi

    companion object {
        fun getInstance(baseUrl: String): ApiService = ApiService(baseUrl)
    }
}
