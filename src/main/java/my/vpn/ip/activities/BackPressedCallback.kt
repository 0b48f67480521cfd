/*
 * Sets the activity's back-pressed flag and, when shouldExit is true, also calls finishAffinity on
 * it.
 */
package my.vpn.ip.activities

internal class BackPressedCallback(private val activity: HomeActivity):(Boolean)->Unit{

    override fun invoke(shouldExit: Boolean) {
        activity.setBackPressedFlag(true)
        if (shouldExit) {
            activity.finishAffinity()
        }
    }
}
