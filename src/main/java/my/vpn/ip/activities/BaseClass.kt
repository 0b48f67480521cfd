/*
 * Base activity that builds a subclass-supplied view binding in onCreate and offers shared helpers
 * for runtime permissions, the overlay permission, remote config, an offline dialog and a
 * running-service check. The two permission paths keep separate state. handlePermission stores its
 * callback in actionOnPermissionHandlePermission, and onRequestPermissionsResult resolves it.
 * requestDrawOverLayPermission stores its callback in actionOnPermission, and an activity-result
 * launcher resolves it. Both launchers are registered as field initializers, so they exist before
 * the activity is started, as the activity-result API requires.
 */
package my.vpn.ip.activities

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import my.vpn.ip.R
import my.vpn.ip.extensions.getPermissionString
import my.vpn.ip.extensions.hasPermission
import my.vpn.ip.helper.PERMISSION_POST_NOTIFICATIONS
import my.vpn.ip.helper.isTiramisuPlus

abstract class BaseClass<B : ViewBinding> : AppCompatActivity() {

    open val TAG = "TESTING"
    var isAskingPermissions = false
    var actionOnPermission: ((isGranted: Boolean) -> Unit)? = null
    /**
     * A zero interval gives a minimum fetch interval of 0 seconds, so fetches are not limited by
     * the local cache age.
     */
    private var interval = 0L


    var isAskingPermissionsHandlePermission = false
    var actionOnPermissionHandlePermission: ((isGranted: Boolean) -> Unit)? = null
    /**
     * Request code that onRequestPermissionsResult matches to route results to the
     * handlePermission callback.
     */
    private val GENERIC_PERM_HANDLER = 100

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * On RESULT_OK it clears isAskingPermissions and reports true. Any other result reports false
     * and leaves the flag as it was.
     */
    var someActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Log.d(TAG, "initViews: on activity result")
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "initViews: 6 result okk")
                isAskingPermissions = false
                actionOnPermission?.invoke(true)
            } else {
                Log.d(TAG, "initViews: result cancelled")
                actionOnPermission?.invoke(false)
            }
        }

    var overlayPermissionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                actionOnPermission?.invoke(true)
            } else {
                actionOnPermission?.invoke(false)
            }
        }

    abstract fun getViewBinding(): B
    lateinit var binding: B

    /**
     * Built during construction after interval is initialized, because fields initialize in
     * declaration order.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }

    /**
     * Each call reapplies the settings and XML defaults through async tasks, so they may not be in
     * effect yet when the returned instance is used immediately.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setContentView, so subclasses can read binding once
        // super.onCreate returns.
        binding = getViewBinding()
        setContentView(binding.root)
    }

    fun handleNotificationPermission(callback: (isGranted: Boolean) -> Unit) {
        // When isTiramisuPlus is false, the callback gets true at once and no request is made.
        if (!isTiramisuPlus) {
            callback(true)
            return
        }
        handlePermission(PERMISSION_POST_NOTIFICATIONS) { isGranted ->
            callback(isGranted)
        }
    }

    fun handlePermission(permissionId: Int, callback: (Boolean) -> Unit) {
        // Drops any earlier pending callback, so a later result cannot reach a stale caller.
        actionOnPermissionHandlePermission = null
        // If the permission is already granted, the callback runs synchronously and no system
        // dialog appears.
        if (hasPermission(permissionId)) {
            callback(true)
        } else {
            isAskingPermissionsHandlePermission = true
            actionOnPermissionHandlePermission = callback
            ActivityCompat.requestPermissions(
                this, arrayOf(getPermissionString(permissionId)), GENERIC_PERM_HANDLER
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isAskingPermissionsHandlePermission = false
        // Only the first grant result is reported, since one permission is requested. An empty
        // result array, as with a cancelled request, invokes nothing.
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            actionOnPermissionHandlePermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }







    /**
     * Only checks fine location. It never requests it.
     */
    fun checkFinePermission():Boolean {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else return false
    }

    fun checkDeviceOverLayPermissionGranted(): Boolean {
        if (Settings.canDrawOverlays(this)) {
            return true
        } else {
            return false
        }
    }

    fun requestDrawOverLayPermission(callback: (Boolean) -> Unit) {
        actionOnPermission = callback
        // Opens the overlay settings screen scoped to this package. The outcome reaches
        // actionOnPermission through overlayPermissionResultLauncher.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)
        )
        overlayPermissionResultLauncher.launch(intent)
    }


    fun showInternetDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.connection_failure))
            .setMessage(getString(R.string.connect_to_internet))
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Scans every service ActivityManager returns and matches by fully qualified class name.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

}
