package my.vpn.ip.ads

/**
 * App-wide ad settings; interAdId is the interstitial unit used when a caller names none (Google's published test
 * unit for interstitials, like the other ad unit ids in strings.xml).
 */
object AppSupportClass {
    var interAdId: String = "ca-app-pub-3940256099942544/1033173712"
}
