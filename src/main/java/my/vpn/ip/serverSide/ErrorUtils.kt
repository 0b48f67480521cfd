package my.vpn.ip.serverSide

import com.google.gson.Gson
import retrofit2.Response

/**
 * An error answer: the HTTP code and the message from the body's "message", else the status line.
 */
data class ApiError(val code: Int, val message: String?)

object ErrorUtils {
    fun parseError(response: Response<*>): ApiError {
        val message = try {
            response.errorBody()?.string()?.let { Gson().fromJson(it, ApiError::class.java)?.message }
        } catch (e: Exception) {
            null
        }
        return ApiError(response.code(), message ?: response.message())
    }
}
