/*
 * Robolectric tests of the paid path: NoTimeDialog's purchase button, PointsPurchaseActivity's
 * plan buttons and its close button. BillingStandIn answers a purchase as unpaid until
 * answerPaid(true) is called. That setting outlives one test, so it is reset in a finally block.
 */
package my.vpn.ip.dialogs

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import my.vpn.ip.R
import my.vpn.ip.activities.PointsPurchaseActivity
import my.vpn.ip.billing.BillingStandIn
import my.vpn.ip.extensions.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @Test
    fun noTimeDialogsPurchaseButtonOpensThePremiumScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var result: Boolean? = null
        // Constructing the dialog is enough to show it, since the next line finds it as the latest
        // dialog.
        NoTimeDialog(activity) { result = it }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_purchase).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PointsPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Choosing to buy reports false to the caller; the caller receives no grant from the
        // dialog itself.
        assertEquals(false, result)
    }

    @Test
    fun aPurchaseAnsweredUnpaidLeavesIsSubscribedFalseAndAnsweredPaidSetsIt() {
        val screen = Robolectric.buildActivity(PointsPurchaseActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.cl_monthly).performClick()
        assertFalse(screen.baseConfig.isSubscribed)
        // An unpaid answer leaves the screen open and only shows the error toast.
        assertEquals(screen.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())

        BillingStandIn.answerPaid(true)
        try {
            screen.findViewById<View>(R.id.cl_yearly).performClick()
        } finally {
            // The reset sits in finally so that a failing click cannot leave later purchases
            // answered as paid.
            BillingStandIn.answerPaid(false)
        }
        assertTrue(screen.baseConfig.isSubscribed)
        // A paid answer both sets isSubscribed and closes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePremiumScreenClosesOnItsCloseButton() {
        val screen = Robolectric.buildActivity(PointsPurchaseActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.imvClose).performClick()
        assertTrue(screen.isFinishing)
    }
}
