/*
 * Shows a dialog that binds to VpnStateService and closes itself once the VPN state becomes
 * CONNECTING or CONNECTED. The service binding lasts from onCreate to onDestroy. The state
 * listener is registered only while the dialog is visible, from onStart to onStop. The bind can
 * finish before or after onStart, so onServiceConnected and onStart each check the other's
 * condition before registering, and the listener is added exactly once per visible period.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import my.vpn.ip.R

import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.logic.VpnStateService.LocalBinder
import org.strongswan.android.logic.VpnStateService.State
import org.strongswan.android.logic.VpnStateService.VpnStateListener

class NetworkAuthenticationDialog : DialogFragment(), VpnStateListener{
    var mService: VpnStateService? = null
    private var mVisible = false
    /**
     * If the bind finishes while the dialog is not visible, only the reference is stored and the
     * later onStart call does the registering.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mService = (service as LocalBinder).service
            if (mVisible) {
                mService?.registerListener(this@NetworkAuthenticationDialog)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // The reference is only cleared here; stateChanged returns early while it is null.
            mService = null
        }
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        // Width is 85% of the display width, truncated, so 1080 px gives 918 px; height follows
        // the content.
        dialog?.window?.setLayout((width * .85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The flag is set before registering so that a connection callback arriving afterwards
        // also registers.
        mVisible = true
        if (mService != null) {
            mService?.registerListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        mVisible = false
        if (mService != null) {
            // Unregistering on stop means state changes arriving while hidden do not dismiss the
            // dialog.
            mService?.unregisterListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val service = Intent(context, VpnStateService::class.java)
        // This bind is paired with the unbind in onDestroy; requireActivity throws if the fragment
        // is not attached.
        requireActivity().bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unbindService(mServiceConnection)
    }

    // Inflate the layout for this fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.network_status_dialog, container, false)
    }

    override fun stateChanged() {
        if(mService == null){
            return
        }
        // A null state or any state other than the two below leaves the dialog open.
        when(mService?.state){
            State.CONNECTING->{
                dismiss()
            }
            State.CONNECTED->{
                dismiss()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; nothing is read from it.
         */
        fun newInstance(): NetworkAuthenticationDialog {
            val fragment = NetworkAuthenticationDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


}
