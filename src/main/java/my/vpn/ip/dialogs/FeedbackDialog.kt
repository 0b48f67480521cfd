/*
 * Builds and immediately shows a transparent, wrap-content feedback dialog as soon as an instance
 * is constructed. The callback receives true only when the feedback button is pressed. Cancelling
 * with back or an outside touch closes the dialog without calling it.
 */
package my.vpn.ip.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import my.vpn.ip.databinding.DialogFeedbackBinding

class FeedbackDialog(val activity: Activity, val callback: (Boolean) -> Unit) {
    private val binding = DialogFeedbackBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity).apply {
            setView(binding.root)
            setCancelable(true)
        }.create().apply {

            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }

        binding.feedbackBtn.setOnClickListener {
            // Dismisses first, so the dialog is already closed when the caller reacts.
            dialog?.dismiss()
            callback(true)
        }
    }
}
