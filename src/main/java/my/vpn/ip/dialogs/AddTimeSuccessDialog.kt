/*
 * Shows a non-cancelable dialog as soon as it is constructed, telling the user how many minutes
 * were added. The minutes value fills two formatted text views. The only button dismisses the
 * dialog and then calls the callback with true, so callers never receive false.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import my.vpn.ip.R
import my.vpn.ip.databinding.DialogAddTimeSuccessBinding

class AddTimeSuccessDialog(val activity: Activity,minutes:Int,val callback: (success: Boolean) -> Unit) {

    private var binding: DialogAddTimeSuccessBinding =
        DialogAddTimeSuccessBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding!!.root)
            .setCancelable(false).create()
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
            dialog?.show()

        // Both resources are used as format strings with the same argument, so a value of 30 is
        // substituted into each.
        binding?.tvMinutes?.text = String.format(activity.getString(R.string.add_mins),minutes)
        binding?.tvMinutes1?.text= String.format(activity.getString(R.string.mins),minutes)

        binding?.gotItBtn?.setOnClickListener {
            dialog?.dismiss()
            callback(true)
        }
    }
}
