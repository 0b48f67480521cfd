/*
 * Asks the user whether to connect a VPN profile, and shows the dialog immediately on
 * construction. The optional bundle decides the wording: a reconnect flag switches to the
 * reconnect title, message and button, and the profile name is inserted into the title. The yes
 * and no buttons each dismiss the dialog first and then report true or false to the callback.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import my.vpn.ip.R
import my.vpn.ip.databinding.DialogConfirmationBinding

class ConfirmationDialog(
    val activity: Activity, private val argumentsBundle: Bundle?,
    val callback: (success: Boolean) -> Unit
) {

    private var binding: DialogConfirmationBinding =
        DialogConfirmationBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
    /**
     * These are the bundle keys read from the arguments, so they must match the keys the caller
     * used when it filled the bundle.
     */
    private val PROFILE_NAME = "org.strongswan.android.MainActivity.PROFILE_NAME"
    private val PROFILE_RECONNECT = "org.strongswan.android.MainActivity.RECONNECT"

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding!!.root)
            .setCancelable(false).create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        val title: Int
        val message: Int
        val yesButtonText: Int
        // A null bundle or an absent flag takes the else branch, because getBoolean returns false
        // for a missing key.
        if (argumentsBundle != null && argumentsBundle.getBoolean(PROFILE_RECONNECT)) {
            title = R.string.vpn_connected
            message = R.string.vpn_profile_connected
            yesButtonText = R.string.reconnect
        } else {
            title = R.string.connect_profile_question
            message = R.string.replaces_active_connection
            yesButtonText = R.string.connect
        }

        // Both possible title resources are used as format strings, with the profile name as the
        // argument.
        binding?.tvTitle?.text = String.format(activity.getString(title),argumentsBundle?.getString(PROFILE_NAME))
        binding?.tvMessage?.text =   activity.getString(message)

        binding?.tvYes?.text = activity.getString(yesButtonText)

        binding?.cvYes?.setOnClickListener {
            dialog?.dismiss()
            callback(true)
        }

        binding?.cvNo?.setOnClickListener {
            dialog?.dismiss()
            callback(false)
        }
    }
}
