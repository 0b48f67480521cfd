/*
 * Accepts the selection flag and ignores it, so invoking it has no effect.
 */
package my.vpn.ip.activities

internal object VpnProfileSelectedCallback : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
    }
}
