package my.vpn.ip.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import my.vpn.ip.fragments.BaseFragment
import my.vpn.ip.fragments.OnBoardingFullScreenAdFrag
import my.vpn.ip.fragments.OnboardingFragment1
import my.vpn.ip.fragments.OnboardingFragment2
import my.vpn.ip.fragments.OnboardingFragment3

class OnBoardingPagerAdapterNativeAd(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * The full-screen ad page is third, between the second and last onboarding pages;
     * new fragments are made on every request, as the pager asks.
     */
    private val fragments: ArrayList<BaseFragment> get() = arrayListOf<BaseFragment>(
        OnboardingFragment1(),
        OnboardingFragment2(),
        OnBoardingFullScreenAdFrag(),
        OnboardingFragment3()
    )

    override fun getItemCount(): Int {
        // Must equal the size of fragments; positions run from 0 to 3.
        return 4 // number of fragments
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
