/*
 * Holds shared helpers for the app's fragments: a Remote Config instance set up with fetch
 * settings and XML defaults, runtime permission requests that report one granted or denied
 * Boolean, and a no-network alert. handlePermission stores the caller's callback and
 * onRequestPermissionsResult later invokes it, so the two depend on the same request code.
 */
package my.vpn.ip.fragments

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import my.vpn.ip.R
import my.vpn.ip.extensions.getPermissionString
import my.vpn.ip.extensions.hasPermission
import my.vpn.ip.helper.PERMISSION_POST_NOTIFICATIONS
import my.vpn.ip.helper.isTiramisuPlus

abstract class BaseFragment : Fragment() {
    var actionOnPermission: ((Boolean) -> Unit)? = null
    var actionOnPermissionHandlePermission: ((Boolean) -> Unit)? = null
    var isAskingPermissions = false
    var isAskingPermissionsHandlePermission = false
    private val GENERIC_PERM_HANDLER = 100
    val GPS_PERMISSIONS_CODE = 94854
    private val remoteConfig = Firebase.remoteConfig
    var interval : Long= 0
    /**
     * interval is read only once, when this property is initialized, so assigning interval
     * afterwards leaves the fetch interval at the value it held then, 0 by default.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }


    /**
     * Each call applies the settings and defaults asynchronously and returns the same instance
     * without waiting for either to finish.
     */
    fun getRemoteConfig() : FirebaseRemoteConfig {
         remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }




    fun handleNotificationPermission(callback: (Boolean) -> Unit) {
        // When isTiramisuPlus is false the callback receives true at once and no permission
        // request is made.
        if (!isTiramisuPlus) {
            callback(true)
        } else {
            handlePermission(PERMISSION_POST_NOTIFICATIONS) { callback(it) }
        }
    }


    fun handlePermission(permissionId: Int, callback: (Boolean) -> Unit) {
        // Clearing first means that only the callback of the latest request can receive a result.
        actionOnPermissionHandlePermission = null
        if (context?.hasPermission(permissionId) == true) {
            callback(true)
        } else {

            isAskingPermissionsHandlePermission = true
            actionOnPermissionHandlePermission = callback
            // GENERIC_PERM_HANDLER is the request code that onRequestPermissionsResult checks
            // before invoking the stored callback.
            requestPermissions(arrayOf(context?.getPermissionString(permissionId)), GENERIC_PERM_HANDLER)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        isAskingPermissionsHandlePermission = false
        // An empty grantResults, as when the request is interrupted, leaves the stored callback
        // uncalled.
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            // Only the first permission's result is reported.
            actionOnPermissionHandlePermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }
    fun showInternetDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle("Connection Failure")
            .setMessage("Please Connect to the Internet")
            .setPositiveButton(android.R.string.ok) { dialog, which ->
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }
}
