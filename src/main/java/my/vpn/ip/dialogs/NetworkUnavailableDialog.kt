/*
 * Builds and shows an AlertDialog with a transparent, content-sized window as soon as it is
 * constructed. Both the Wi-Fi icon and the got-it button dismiss the dialog and pass true to the
 * callback, and the icon also opens the system wireless settings. Cancelling with back or an
 * outside tap closes the dialog without calling the callback, because no dismiss listener is set.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import my.vpn.ip.databinding.NoConnectionDialogBinding

class NetworkUnavailableDialog(
    val activity: Activity,
    val callback: (isDismissClicked:Boolean) -> Unit) {

private val binding = NoConnectionDialogBinding.inflate(LayoutInflater.from(activity), null, false)
private var dialog: AlertDialog? = null

init {
    dialog = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    dialog?.window?.setBackgroundDrawable(
        ColorDrawable(Color.TRANSPARENT)
    )
    dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    dialog?.show()

    binding.ivWifi.setOnClickListener {
        // This is the platform's wireless settings action string, the same value as
        // Settings.ACTION_WIRELESS_SETTINGS.
        activity.startActivity(Intent("android.settings.WIRELESS_SETTINGS"))
        dialog?.dismiss()
        callback.invoke(true)
    }

    binding.gotItBtn.setOnClickListener {
        dialog?.dismiss()
        callback.invoke(true)
    }

}

}
