/*
 * Registers a security provider and loads the native androidbridge library once, when the
 * companion object is first initialized. On startup it stores the application instance and context
 * in static fields, then starts logcat writing to a timestamped file under the app's private files
 * directory. ApplicationClass extends this class and calls super.onCreate, so this setup runs
 * before its own.
 */
package my.vpn.ip

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.security.Security
import kotlin.jvm.JvmStatic
import org.strongswan.android.security.LocalCertificateKeyStoreProvider

open class App : Application() {

    companion object {

        /**
         * Runs once, on first access to the companion. A failed library load is only logged, so
         * startup goes on without the native library.
         */
        init {
            Security.addProvider(LocalCertificateKeyStoreProvider())
            try {
                System.loadLibrary("androidbridge")
                Log.d("NativeLib", "Successfully loaded libandroidbridge.so")
            } catch (e: UnsatisfiedLinkError) {
                Log.e("NativeLib", "Failed to load libandroidbridge.so", e)
            }
        }

        var instance: App? = null
            private set

        /**
         * Holds the application context, which lives as long as the process, rather than an
         * Activity context.
         */
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null
            private set

        // Falls back to a new, unattached App instance when no context has been stored yet
        @JvmStatic
        fun getContextOrCreate(): Context {

            return context ?: App()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Both fields stay null until onCreate runs, so any reader that runs earlier sees null.
        instance = this
        context = applicationContext
         val storageDir = filesDir.toString()
         val myPersonalDir = File("$storageDir/MyPersonalAppFolder")
         val logDir = File(myPersonalDir.toString() + "/log")
         // The millisecond timestamp gives each launch its own file, named logcat<millis>.txt.
         val logcat = File(logDir, "logcat" + System.currentTimeMillis() + ".txt")
         // mkdir creates only one level, so the parent folder must be made before log. Its result
         // is not checked.
         if (!myPersonalDir.exists()) {
             myPersonalDir.mkdir()
         }

         if (!logDir.exists()) {
             logDir.mkdir()
         }

         try {
             // The first call clears the existing log buffer. The second starts a logcat process
             // that writes to the file. exec returns without waiting for either process.
             Runtime.getRuntime().exec("logcat -c")
             Runtime.getRuntime().exec("logcat -f $logcat")
         } catch (e: IOException) {
             e.printStackTrace()
         }
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
