package my.vpn.ip.serverSide

import androidx.lifecycle.MutableLiveData
import java.io.IOException
import my.vpn.ip.serverSide.KResult.Failure.ConversionError
import my.vpn.ip.serverSide.KResult.Failure.Error
import my.vpn.ip.serverSide.KResult.Failure.NetworkError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callbacks run on the main thread on Android, so setting value there is allowed. Loading(false)
 * comes just before the terminal result, so the result is the last value, the one LiveData keeps.
 */
inline fun <reified T> Call<T>.enqueue(): MutableLiveData<KResult<T>> {
    val result = MutableLiveData<KResult<T>>()
    result.value = KResult.Loading(true)
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            result.value = KResult.Loading(false)
            // IOException means transport failure; any other throwable is treated as a conversion
            // problem.
            result.value = if (t is IOException) NetworkError(call, t.message)
            else ConversionError(call, t.message)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            result.value = KResult.Loading(false)
            result.value = if (response.isSuccessful) KResult.Success(call, response, response.body())
            else Error(call, ErrorUtils.parseError(response))
        }
    })
    return result
}

/**
 * The callback receives Loading(true), then exactly one outcome, then Loading(false).
 */
inline fun <reified T> Call<T>.process(
    noinline onResult: (KResult<T>) -> Unit
) {
    onResult(KResult.Loading(true))
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            onResult(
                if (t is IOException) NetworkError(call, t.message)
                else ConversionError(call, t.message)
            )
            onResult(KResult.Loading(false))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            onResult(
                if (response.isSuccessful) KResult.Success(call, response, response.body())
                else Error(call, ErrorUtils.parseError(response))
            )
            onResult(KResult.Loading(false))
        }
    })
}

/**
 * Blocking call, so it must not run on the main thread. No Loading states are sent, and any
 * exception of the call becomes a failure result.
 */
inline fun <reified T> Call<T>.run(
        crossinline onResult: (KResult<T>) -> Unit
) {
    val result: KResult<T> = try {
        val response = execute()
        if (response.isSuccessful) KResult.Success(this, response, response.body())
        else Error(this, ErrorUtils.parseError(response))
    } catch (e: Exception) {
        // Non-IO exceptions, such as a body that does not parse, are reported as ConversionError;
        // the callback runs outside the try, so its own errors are not.
        if (e is IOException) NetworkError(this, e.message)
        else ConversionError(this, e.message)
    }
    onResult(result)
}

/**
 * Requires initialize() first, otherwise the lateinit access throws.
 */
inline fun <reified T> KRetrofitApi.create(): T {
    return retrofit.create(T::class.java)
}
