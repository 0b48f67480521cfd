/*
 * Hosts a two-tab pager of server lists. initViews builds an adapter holding a free fragment and a
 * VIP fragment, then binds it to the ViewPager. TabLayoutMediator then labels each tab with the
 * title registered for the same position. Tab selection events are only logged.
 */
package my.vpn.ip.activities

import android.os.Bundle
import android.util.Log
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import my.vpn.ip.R
import my.vpn.ip.adapter.ExploreTabsAdapter
import my.vpn.ip.databinding.ActivityServerListsBinding
import my.vpn.ip.fragments.FreeServerFragment
import my.vpn.ip.fragments.PaidVpnFragment

class ServerListsActivity : BaseClass<ActivityServerListsBinding>() {

    companion object {
        /**
         * Intent extra keys and saved-state keys; none of them is read within this class.
         */
        const val PROFILE_NAME = "org.strongswan.android.MainActivity.PROFILE_NAME"
        const val PROFILE_REQUIRES_PASSWORD = "org.strongswan.android.MainActivity.REQUIRES_PASSWORD"
        const val PROFILE_RECONNECT = "org.strongswan.android.MainActivity.RECONNECT"
        const val KEY_ERROR_CONNECTION_ID = "error_connection_id"
        const val KEY_DISMISSED_CONNECTION_ID = "dismissed_connection_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Log tag used only by the tab listener below.
     */
    private val TAG1 = "ServerListsActivity"

    override fun getViewBinding(): ActivityServerListsBinding {
        return ActivityServerListsBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        val adapter = ExploreTabsAdapter(this)
        // The order of the addFragment calls sets the positions: 0 is the free list and 1 is the
        // VIP list. The mediator reads titles by these same positions.
        adapter.addFragment(FreeServerFragment(), getString(R.string.free))
        adapter.addFragment(PaidVpnFragment(), getString(R.string.vip))
        binding.viewPager.adapter = adapter


        // attach() runs after the adapter is set, because TabLayoutMediator needs an adapter to
        // create one tab per page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getFragmentTitle(position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The null check only guards the log call; no tab data is used.
                tab?.let { Log.d(TAG1, "onTabSelected: ") }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.d(TAG1, "onTabUnselected: ")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d(TAG1, "onTabReselected: ")
            }
        })
    }
}
