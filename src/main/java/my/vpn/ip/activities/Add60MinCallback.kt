/*
 * Reacts to a yes/no answer: loading is always switched on, and only a yes grants 60 minutes and
 * opens the success screen.
 */
package my.vpn.ip.activities

import android.content.Intent

import my.vpn.ip.extensions.addTimeInMinutes
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.vpn.Constant

class Add60MinCallback(
    private val activity: HomeActivity
) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        activity.setLoading(true)
        if (isConfirmed) {
            activity.addTimeInMinutes(60)
            // Read after the addition, so the shared value matches the updated config.
            Constant.mConnectionStartTimeinMillis = activity.getBaseConfig().vpnConnectionStartTime
            activity.startActivity(
                Intent(activity, AddTimeSuccessActivity::class.java).putExtra("time", 60)
            )
        }
    }
}
