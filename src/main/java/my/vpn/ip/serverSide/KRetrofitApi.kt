/*
 * Builds and holds the one shared Retrofit instance, using a lenient Gson converter and the
 * caller's OkHttp client.
 */
package my.vpn.ip.serverSide

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object KRetrofitApi {

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, and each call to
     * initialize replaces it.
     */
    lateinit var retrofit: Retrofit


    fun initialize(baseUrl: String, client: OkHttpClient): Retrofit {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().setLenient().create())
            )
            .client(client)
            .build()

        return retrofit
    }
}
