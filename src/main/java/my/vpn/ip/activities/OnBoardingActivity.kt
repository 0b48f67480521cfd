/*
 * Runs the onboarding pager and finishes into HomeActivity. onCreate picks the adapter: with
 * network access and the "native_onboarding_full_scr" flag, it uses an adapter that includes a
 * full-screen native ad page and sets fragSize 3; otherwise it uses a plain adapter with fragSize
 * 2. fragSize is compared against page indexes. The page callback labels that index "get started",
 * and moveForward leaves once the current item reaches it. The full-screen ad fragment calls
 * onShowNextButton to hide the next button and indicator.
 */
package my.vpn.ip.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.R
import my.vpn.ip.adapter.OnBoardingPagerAdapter
import my.vpn.ip.adapter.OnBoardingPagerAdapterNativeAd
import my.vpn.ip.databinding.ActivityOnBoardingBinding
import my.vpn.ip.extensions.beInvisible
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.fragments.OnBoardingFullScreenAdFrag

class OnBoardingActivity : BaseClass<ActivityOnBoardingBinding>(), OnBoardingFullScreenAdFrag.OnShowNextButtonsListener {
    private val remoteConfig = getRemoteConfig()
    private var previousPosition = 0
    /**
     * Example: with fragSize 2, items 0 and 1 read Next, and item 2 reads Get started; tapping on
     * item 2 opens HomeActivity.
     */
    private var fragSize = 3
    private var isWithNativeAd = true


    override fun getViewBinding(): ActivityOnBoardingBinding {
        return ActivityOnBoardingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isNetworkAvailable()) {
            if (remoteConfig["native_onboarding_full_scr"].asBoolean()) {
                binding.viewPager.adapter = OnBoardingPagerAdapterNativeAd(this)
                fragSize = 3
                isWithNativeAd = true
            } else {
                binding.viewPager.adapter = OnBoardingPagerAdapter(this)
                fragSize = 2
                isWithNativeAd = false
            }
        } else {
            binding.viewPager.adapter = OnBoardingPagerAdapter(this)
            fragSize = 2
            isWithNativeAd = false
        }


        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }


            override fun onPageSelected(position: Int) {
                Log.d(
                    "ViewPagerScroll",
                    "onPageSelected:  currentPosition:$position ,, previousPosition:$previousPosition"
                )

                // Only the page whose index equals fragSize gets the "get started" label.
                if (position == fragSize) {
                    binding.tvNextStep.text = getString(R.string.get_started)
                } else {
                    binding.tvNextStep.text = getString(R.string.next)
                }

                // Index 2 is left untouched, so controls hidden by onShowNextButton stay hidden
                // there; selecting any other page makes them visible again.
                if (position != 2) {
                    binding.btnNextStep.beVisible()
                    binding.pageIndicator.beVisible()
                }

            }
        })

        // The empty configurator leaves the tabs unlabelled, so they only act as page dots kept in
        // step with the pager.
        TabLayoutMediator(
            binding.pageIndicator, binding.viewPager
        ) { _, _ -> }
            .attach()

        binding.btnNextStep.setOnClickListener {
            moveForward()
        }
    }

    private fun moveForward() {
        Log.d("TAGddddd", "current item:${binding.viewPager.currentItem}")

        // Using >= ends the flow once the current item is at or past fragSize. Setting introDone
        // also makes LanguageActivity stop showing its ads.
        if (binding.viewPager.currentItem >= fragSize) {
            getBaseConfig().introDone = true
            startActivity(Intent(this@OnBoardingActivity, HomeActivity::class.java))
            finish()
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }

    /**
     * The full-screen ad fragment calls this through its listener interface to hide the pager
     * controls.
     */
    override fun onShowNextButton() {
        Log.w("BANNER_Splash", "onShowNextButton ")
        binding.btnNextStep.beInvisible()
        binding.pageIndicator.beInvisible()
    }

}
