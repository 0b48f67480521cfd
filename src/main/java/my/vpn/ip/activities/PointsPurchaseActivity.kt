/*
 * Each plan button and the restore button ask BillingStandIn and route its answer to
 * onBillingAnswer. A paid answer marks the user subscribed and closes the screen, and anything
 * else shows an error and keeps it open.
 */
package my.vpn.ip.activities

import android.os.Bundle
import my.vpn.ip.R
import my.vpn.ip.billing.BillingStandIn
import my.vpn.ip.databinding.ActivityBuyPointsBinding
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.extensions.toast

/**
 * The premium screen: the plans and a restore button, each asking billing; only a paid answer sets isSubscribed.
 */
class PointsPurchaseActivity : BaseClass<ActivityBuyPointsBinding>() {

    override fun getViewBinding() = ActivityBuyPointsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imvClose.setOnClickListener { finish() }
        binding.clMonthly.setOnClickListener { BillingStandIn.purchase(this, "monthly", ::onBillingAnswer) }
        binding.clYearly.setOnClickListener { BillingStandIn.purchase(this, "yearly", ::onBillingAnswer) }
        binding.clLifetime.setOnClickListener { BillingStandIn.purchase(this, "six_months", ::onBillingAnswer) }
        binding.restorePurchaseButton.setOnClickListener { BillingStandIn.restore(this, ::onBillingAnswer) }
    }

    /**
     * Shared by all four buttons, so the answer to a purchase and to a restore are handled alike.
     */
    private fun onBillingAnswer(paid: Boolean) {
        if (paid) {
            // HomeActivity reads this flag in onResume and hides its ad slots on return.
            baseConfig.isSubscribed = true
            finish()
        } else {
            toast(getString(R.string.something_went_wrong))
        }
    }
}
