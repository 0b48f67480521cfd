/*
 * Handles a 20-minute offer; loading is switched on after the confirmed branch, so it also runs on
 * a refusal.
 */
package my.vpn.ip.activities

import android.content.Intent

import my.vpn.ip.extensions.addTimeInMinutes
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.vpn.Constant

class AddTimeConfirmListener(private val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
            // add 20 minutes if confirmed
            if (success) {
                activity.addTimeInMinutes(20)
                Constant.mConnectionStartTimeinMillis = activity.getBaseConfig().vpnConnectionStartTime
                // Passes 20 under the "time" extra, matching the minutes just added.
                activity.startActivity(Intent(activity, AddTimeSuccessActivity::class.java).putExtra("time",20))
            }
        activity.setLoading(true)
    }
}
