/*
 * Sealed states for a call's outcome: Loading, Success with the call, response and a nullable
 * body, or one of three Failures that each keep their call. Loading and Failure extend
 * KResult<Nothing>, so, since T is out, they fit any KResult<T>.
 */
package my.vpn.ip.serverSide

import retrofit2.Call
import retrofit2.Response

/**
 * The states a call reports through the KRetrofit helpers.
 */
sealed class KResult<out T> {
    data class Loading(val isLoading: Boolean) : KResult<Nothing>()
    data class Success<T>(val call: Call<T>, val response: Response<T>, val body: T?) : KResult<T>()

    sealed class Failure : KResult<Nothing>() {
        abstract val call: Call<*>

        data class NetworkError(override val call: Call<*>, val message: String?) : Failure()
        data class ConversionError(override val call: Call<*>, val message: String?) : Failure()
        data class Error(override val call: Call<*>, val error: ApiError) : Failure()
    }
}
