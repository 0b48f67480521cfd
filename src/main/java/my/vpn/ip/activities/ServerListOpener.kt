/*
 * Opens the server list screen from the home activity, with no extras.
 */
package my.vpn.ip.activities

import android.content.Intent

class ServerListOpener(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity,
            ServerListsActivity::class.java))
    }
}
