package my.vpn.ip.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import my.vpn.ip.fragments.BaseFragment
import my.vpn.ip.fragments.OnboardingFragment1
import my.vpn.ip.fragments.OnboardingFragment2
import my.vpn.ip.fragments.OnboardingFragment3

class OnBoardingPagerAdapter (fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * New fragments are made on every request, as the pager asks; position must be 0 to 2.
     */
    private val fragments: ArrayList<BaseFragment> get() = arrayListOf<BaseFragment>(
        OnboardingFragment1(),
        OnboardingFragment2(),
        OnboardingFragment3()

    )

    override fun getItemCount(): Int {
        // Must equal the size of fragments, or createFragment goes out of range.
        return 3 // number of fragments
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
