/*
 * Opens a mail app addressed to a fixed support recipient, ignoring the Boolean it receives.
 */
package my.vpn.ip.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import my.vpn.ip.R
import my.vpn.ip.extensions.toast

class SupportEmailAction(private val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.fromParts("mailto", "support@mail.example", null)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.toast(activity.getString(R.string.no_app_found))
        }
    }
}
