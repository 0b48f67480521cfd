package my.vpn.ip.extensions

import android.content.Context
import java.util.concurrent.TimeUnit
import my.vpn.ip.vpn.Constant

/**
 * Adds to the free user's time allowance; a running countdown gets the minutes too.
 */
fun Context.addTimeInMinutes(minutes: Int) {
    val added = TimeUnit.MINUTES.toMillis(minutes.toLong())
    baseConfig.vpnConnectionStartTime += added
    if (Constant.mConnectionTimerRunning) {
        Constant.mConnectionTimeLeftInMillis += added
    }
}

fun Context.getTimeInHours(millis: Long): Long = TimeUnit.MILLISECONDS.toHours(millis)

fun Context.getTimeInMinutes(millis: Long): Long = TimeUnit.MILLISECONDS.toMinutes(millis) % 60

fun Context.getTimeInSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
