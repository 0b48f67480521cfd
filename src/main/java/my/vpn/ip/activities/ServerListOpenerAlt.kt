/*
 * Opens the same server list screen as ServerListOpener, also without extras, from the home
 * activity.
 */
package my.vpn.ip.activities

import android.content.Intent

class ServerListOpenerAlt(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity,
                ServerListsActivity::class.java))
    }
}
