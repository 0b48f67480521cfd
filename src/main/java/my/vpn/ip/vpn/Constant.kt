/*
 * Connection flags and timer values held as global mutable fields, read and written directly by
 * callers.
 */
package my.vpn.ip.vpn

object Constant {
    var isVpnConnected: Boolean = false

    var mConnectionEndTime: Long = 0
    var mConnectionTimeLeftInMillis: Long = 0
    var mConnectionStartTimeinMillis: Long = 0

    var mConnectionTimerRunning: Boolean = false

    var reportedError = false
}
