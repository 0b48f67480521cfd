package my.vpn.ip.activities

import android.os.Bundle
import my.vpn.ip.R
import my.vpn.ip.databinding.ActivityAddTimeSuccessBinding

/**
 * Tells the user how many minutes were added (the "time" extra); closes on its button.
 */
class AddTimeSuccessActivity : BaseClass<ActivityAddTimeSuccessBinding>() {

    override fun getViewBinding() = ActivityAddTimeSuccessBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val minutes = intent.getIntExtra("time", 0)
        binding.tvMinutes.text = String.format(getString(R.string.add_mins), minutes)
        binding.tvMinutes1.text = String.format(getString(R.string.mins), minutes)
        binding.gotItBtn.setOnClickListener { finish() }
    }
}
