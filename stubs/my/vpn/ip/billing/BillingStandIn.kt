// Stand-in for the store's billing service (Google Play Billing, not served here; the code names no billing API).
// No purchase can be made here, so a purchase or a restore answers unpaid. Only a test's own call to answerPaid
// makes it answer paid; no app code calls it.
package my.vpn.ip.billing

import android.app.Activity
import androidx.annotation.VisibleForTesting

object BillingStandIn {
    @Volatile
    private var paid = false

    /** Asks to buy the plan; the result tells whether it is paid. */
    fun purchase(activity: Activity, plan: String, result: (paid: Boolean) -> Unit) = result(paid)

    /** Asks for the purchases already made; the result tells whether one is paid. */
    fun restore(activity: Activity, result: (paid: Boolean) -> Unit) = result(paid)

    @VisibleForTesting
    fun answerPaid(paid: Boolean) {
        this.paid = paid
    }
}
