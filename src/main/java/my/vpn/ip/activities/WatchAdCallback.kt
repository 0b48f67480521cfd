/*
 * Handles a rewarded ad result: loading is always switched on, and only an earned reward adds 20
 * minutes and opens the success screen.
 */
package my.vpn.ip.activities

import android.content.Intent
import android.util.Log

import my.vpn.ip.extensions.addTimeInMinutes
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.vpn.Constant

class WatchAdCallback(
    private val activity: HomeActivity
) : (Boolean) -> Unit {
    override fun invoke(isRewardEarned: Boolean) {
        activity.setLoading(true)
        if (isRewardEarned) {
            Log.d("watchdialogcallback", "watchdialog callback watch : $isRewardEarned")
            // Add time to the VPN connection
            activity.addTimeInMinutes(20)
            // Read after the addition so the shared value reflects it.
            Constant.mConnectionStartTimeinMillis = activity.getBaseConfig().vpnConnectionStartTime

            // Start the success activity
            activity.startActivity(
                Intent(activity, AddTimeSuccessActivity::class.java).putExtra("time", 20)
            )
        }
    }
}
