/*
 * Handles a disconnect prompt: loading is always switched on, and on yes an unsubscribed user's
 * running countdown is saved and stopped before the VPN is disconnected.
 */
package my.vpn.ip.activities

import android.util.Log

import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.getTimeInHours
import my.vpn.ip.extensions.getTimeInMinutes
import my.vpn.ip.extensions.getTimeInSeconds
import my.vpn.ip.vpn.Constant

class DisconnectConfirmListener(private val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
            activity.setLoading(true)
            // disconnect if confirmed
            if (success) {

                // Only an unsubscribed user's running countdown (a free server's connection) has time
                // to save; others go straight to disconnect.
                if (!activity.getBaseConfig().isSubscribed && Constant.mConnectionTimerRunning) {
                    // The time left becomes the stored start time; e.g. with 12 of 20 minutes
                    // remaining, 720000 ms is saved in place of 1200000.
                    activity.getBaseConfig().vpnConnectionStartTime = Constant.mConnectionTimeLeftInMillis
                    // These hour, minute and second parts are computed only for the log line
                    // below.
                    val hour = activity.getTimeInHours(activity.getBaseConfig().vpnConnectionStartTime)
                    val min = activity.getTimeInMinutes(activity.getBaseConfig().vpnConnectionStartTime)
                    val sec = activity.getTimeInSeconds(activity.getBaseConfig().vpnConnectionStartTime)
                    Log.d(
                        "timeLogss",
                        "stop button: updated time === hour:$hour mins:$min sec:$sec"
                    )
                    Constant.mConnectionStartTimeinMillis = activity.getBaseConfig().vpnConnectionStartTime
                    // Both shared values are set to the saved time so they agree.
                    Constant.mConnectionTimeLeftInMillis = Constant.mConnectionStartTimeinMillis
                    // Cancels the static countdown and clears the running flag together, so the
                    // flag matches the timer.
                    if (Constant.mConnectionTimerRunning) {
                        HomeActivity.connectionCountDownTimer?.cancel()
                        Constant.mConnectionTimerRunning = false
                    }
                }
                // Runs for every confirmed answer, whether or not time was saved.
                activity.disconnectVpn()
            }
    }
}
