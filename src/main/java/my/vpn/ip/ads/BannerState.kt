/*
 * Outcome reported to banner callbacks: loaded and shown, or failed.
 */
package my.vpn.ip.ads

enum class BannerState {
    LOADED, FAILED
}
