package my.vpn.ip.activities

import android.os.Bundle
import my.vpn.ip.databinding.ActivityAddTimeSuccessBinding

/**
 * Tells the user how many minutes were added (the "time" extra); closes on its button.
 */
class AddTimeSuccessActivity : BaseClass<ActivityAddTimeSuccessBinding>() {

    override fun getViewBinding() = ActivityAddTimeSuccessBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvMinutes.text = intent.getIntExtra("time", 0).toString()
        binding.gotItBtn.setOnClickListener { finish() }
    }
}
