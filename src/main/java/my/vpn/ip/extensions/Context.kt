/*
 * Gives Context-based access to the app settings and connectivity state, plus toast and asset JSON
 * helpers. Each top-level function that takes a context forwards to the extension with the same
 * purpose, and @JvmName keeps their static methods apart.
 */
package my.vpn.ip.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import my.vpn.ip.helper.BaseConfig

/**
 * Builds a new BaseConfig from the application context on each read, so calling this on a
 * short-lived context keeps nothing of it alive.
 */
val Context.baseConfig: BaseConfig get() = BaseConfig.newInstance(applicationContext)

/**
 * The property getter and both functions would all compile to getBaseConfig(Context); these names
 * keep the JVM signatures distinct.
 */
@JvmName("baseConfigOf")
fun Context.getBaseConfig(): BaseConfig = baseConfig

@JvmName("baseConfigFor")
fun getBaseConfig(context: Context): BaseConfig = context.baseConfig

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null with no active network, and the comparison with true turns that
    // into false.
    return manager.activeNetworkInfo?.isConnected == true
}

@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, length).show()
}

/**
 * Reports the current connectivity at once, then true or false on each change of the default network.
 */
fun handleConnectionChange(context: Context, onChange: (Boolean) -> Unit) {
    // The current state is sent before registering, and onAvailable may then report true again, so
    // onChange can see the same value twice.
    onChange(context.isNetworkAvailable())
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = onChange(true)
        override fun onLost(network: Network) = onChange(false)
    })
}

/**
 * Reads a JSON array from the app's assets as a list of the given class.
 */
fun <T> readToObjectList(fileName: String, context: Context, type: Class<T>): List<T> {
    val json = context.assets.open(fileName).bufferedReader().use { it.readText() }
    // getParameterized builds the List<T> type, so Gson creates T objects instead of maps.
    return Gson().fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
