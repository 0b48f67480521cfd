/*
 * Shows the list of paid servers and turns a chosen one into a strongSwan IKEv2 EAP profile, which
 * the bound VpnStateService is then asked to connect. On view creation it observes the
 * application-wide server response and fills the RecyclerView, adding ad marker rows for
 * unsubscribed users when remote config allows. It also opens the profile data source, binds
 * VpnStateService and loads CA certificates on an IO coroutine. A server picked on
 * VipServerListsActivity arrives through onServerSelected, and setupProfile can only build and
 * store a profile once that certificate load has found an entry. Both connect paths go through
 * prepareVpnService, which keeps the profile bundle in mProfileInfo until onActivityResult with
 * request code 0 hands it to mService; that connect and the disconnect path act only after the
 * service binding has completed.
 */
package my.vpn.ip.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import java.io.FileNotFoundException
import java.io.IOException
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.activities.VipServerListsActivity
import my.vpn.ip.adapter.VipMainServersAdapter
import my.vpn.ip.ads.BannerState
import my.vpn.ip.ads.showBannerAdmob
import my.vpn.ip.databinding.FragmentPaidVpnBinding
import my.vpn.ip.dialogs.ConfirmationDialog
import my.vpn.ip.dialogs.NetworkAuthenticationDialog
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.toast
import my.vpn.ip.vpn.Constant
import my.vpn.ip.vpn.Server
import my.vpn.ip.vpn.ServerModel
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.data.VpnProfileSource
import org.strongswan.android.data.VpnType
import org.strongswan.android.data.VpnType.VpnTypeFeature
import org.strongswan.android.logic.TrustedCertificateManager
import org.strongswan.android.logic.TrustedCertificateManager.TrustedCertificateSource
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.logic.VpnStateService.ErrorState.NO_ERROR
import org.strongswan.android.logic.VpnStateService.LocalBinder
import org.strongswan.android.logic.VpnStateService.State.CONNECTED
import org.strongswan.android.logic.VpnStateService.State.CONNECTING
import org.strongswan.android.security.TrustedCertificateEntry

/**
 * Implements OnServerSelectedListener so VipServerListsActivity can hand back the chosen Server;
 * the registration happens in onViewCreated.
 */
class PaidVpnFragment : BaseFragment(), VipServerListsActivity.OnServerSelectedListener {
    private lateinit var binding: FragmentPaidVpnBinding
    /**
     * Last profile built by setupProfile or loaded by startVpnProfile(Intent); stopIPSec deletes
     * this one from the data source.
     */
    private var profile: VpnProfile? = null
    /**
     * Connect bundle waiting for VPN permission: prepareVpnService writes it before the consent
     * screen opens, and onActivityResult reads it.
     */
    private var mProfileInfo: Bundle? = null
    private var vipServersListAdapter: VipMainServersAdapter? = null
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Ad layout for the list: the first marker follows numberOfLinesForFirstAd servers, then one
     * follows every numberOfLinesForNextAds further servers.
     */
    private var numberOfLinesForFirstAd = 2
    private var numberOfLinesForNextAds = 10
    /**
     * Paid servers from the last successful response; onResume reuses them to rebuild the list
     * without ad markers.
     */
    private var vipServersList: ArrayList<ServerModel> = ArrayList()
    private val TAG = "PaidVpnFragment"
    /**
     * Opened in onViewCreated and kept open so setupProfile can insert profiles and stopIPSec can
     * delete them.
     */
    private var dataSource: VpnProfileDataSource? = null
    /**
     * Main-thread handler that stopIPSec uses to post the disconnect.
     */
    private val mUIHandler = Handler(Looper.getMainLooper())

    /**
     * Target chosen through onServerSelected or returned under request code 123; setupProfile
     * builds nothing while it is null, and stopIPSec clears it.
     */
    var server: Server? = null
    var canShowAd = false
    /**
     * First LOCAL CA entry found by loadCACertificates; it is written on the IO thread and read by
     * loadCertificate, which does nothing until it is set.
     */
    var trustedCertificateEntry: TrustedCertificateEntry? = null
    var certificateManager: TrustedCertificateManager? = null
    /**
     * Null before onServiceConnected and after onServiceDisconnected.
     */
    var mService: VpnStateService? = null
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mService = (service as LocalBinder).service
            Log.d("checkStartvpn", "onServiceConnected()...")

            // The host activity's intent decides what happens once the service is reachable:
            // START_PROFILE starts the profile named in its extras, DISCONNECT stops the tunnel,
            // and any other action does nothing.
            activity?.intent?.apply {
                if ("org.strongswan.android.action.START_PROFILE" == action) {
                    Log.d("checkStartvpn", "startVpnProfile()...")
                    this@PaidVpnFragment.startVpnProfile(this)
                } else if ("org.strongswan.android.action.DISCONNECT" == action) {
                    Log.d("checkStartvpn", "disconnectVpn()...")
                    this@PaidVpnFragment.disconnectVpn(this)
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
        }
    }
    /**
     * An error state counts as not connected even while the state is CONNECTED or CONNECTING; with
     * no bound service the result is false.
     */
    private fun isConnected(): Boolean {
        mService?.apply {
            if (errorState != NO_ERROR) {
                return false
            }
            return state == CONNECTED || state == CONNECTING
        }
        return false
    }
    /**
     * Connection IDs that initSetupIP resets to 0 unless the saved state holds them.
     */
    private var mErrorConnectionID: Long = 0
    private var mDismissedConnectionID: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaidVpnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a network the host activity is finished with a toast; the data source and
        // service binding further down still run in this call.
        if (activity?.isNetworkAvailable() == true) {
            binding.loadingLyt.beVisible()
            // A null response value hides the spinner and shows the empty layout; a response with
            // status false or no paid servers only hides the spinner.
            ApplicationClass.instance?.serverResponseModel?.observe(viewLifecycleOwner) {
                it?.apply {
                    binding.loadingLyt.beGone()
                    if (status && !paidServers.isNullOrEmpty()) {
                        this@PaidVpnFragment.vipServersList = paidServers ?: ArrayList()
                        Log.d("hdydhdddd", "vip server list: $vipServersList ")
                        if (vipServersList.isNotEmpty()) {
                            initVipCountryList()
                            // The banner is shown only when the config says the user is not
                            // subscribed; a null context skips it as well.
                            if (context?.baseConfig?.isSubscribed == false) {
                                handleBannerAD()
                            }
                        }
                    }
                } ?: kotlin.run {
                    binding.loadingLyt.beGone()
                    binding.noRecordLyt.beVisible()
                }
            }
        } else {
            activity?.toast(getString(R.string.no_internet_connection))
            activity?.finish()
        }

        dataSource = VpnProfileSource(activity)
        dataSource!!.open()
        // Registers this fragment so a selection on VipServerListsActivity comes back through
        // onServerSelected.
        VipServerListsActivity.registerOnServerSelectedListener(this)

        val applicationContext: Context? = context?.applicationContext
        // BIND_AUTO_CREATE creates the service if it is not running; mService stays null until the
        // asynchronous onServiceConnected callback arrives.
        applicationContext?.bindService(
            Intent(applicationContext, VpnStateService::class.java),
            mServiceConnection,
            Context.BIND_AUTO_CREATE
        )
        // Certificate loading starts here and finishes later on the main thread.
        initSetupIP(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding that onViewCreated made; a new view binds again.
        context?.applicationContext?.unbindService(mServiceConnection)
    }

    /**
     * The saved-state restore runs inside the certificate callback, so the IDs are set on the main
     * thread only after the IO load finishes.
     */
    private fun initSetupIP(savedInstanceState: Bundle?) {
        loadCACertificates {
            certificateManager = it
            Log.d("checkStartvpn", "loadCACertificates: certificateManager: $certificateManager")
            mErrorConnectionID = 0
            mDismissedConnectionID = 0
            if (savedInstanceState != null && savedInstanceState.containsKey("error_connection_id")) {
                // Only error_connection_id is checked; dismissed_connection_id is expected to be
                // stored alongside it.
                mErrorConnectionID = savedInstanceState.getSerializable("error_connection_id") as Long
                mDismissedConnectionID =
                    savedInstanceState.getSerializable("dismissed_connection_id") as Long
            }
        }
    }

    private fun initVipCountryList() {
        vipServersListAdapter = activity?.let { VipMainServersAdapter(it, viewLifecycleOwner) }
        binding.rcvVipServers.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = vipServersListAdapter
            // Keeps as many off-screen item views cached as there are servers.
            setItemViewCacheSize(vipServersList.size)
        }
        // Remote config flag that allows native ad rows inside the list.
        val isRemoteConfigTrue = remoteConfig["paid_fragment_scroll_native"].asBoolean()
        val finalList = ArrayList<Any>()
        // Marker rows are added only when online, with the flag on and the user known to be
        // unsubscribed; otherwise the servers are copied unchanged.
        if (context?.isNetworkAvailable() == true && isRemoteConfigTrue && context?.baseConfig?.isSubscribed == false) {
            var isAdded = false
            for (index in vipServersList.indices) {
                finalList.add(vipServersList[index])
                // an ad row after the first few servers, then one every numberOfLinesForNextAds rows
                if (!isAdded && index + 1 == numberOfLinesForFirstAd) {
                    // The Int 1 is a marker row that the adapter receives among the ServerModel
                    // items.
                    finalList.add(1)
                    isAdded = true
                } else if (isAdded && (index + 1 - numberOfLinesForFirstAd) % numberOfLinesForNextAds == 0) {
                    finalList.add(1)
                }
            }
        } else {
            finalList.addAll(vipServersList)
        }

        vipServersListAdapter?.setData(finalList)
        // The clicked model is handed over through a static field on VipServerListsActivity before
        // that screen is opened.
        vipServersListAdapter?.setOnItemClickListener {
            VipServerListsActivity.serverModel = it
            startActivity(Intent(context, VipServerListsActivity::class.java))
        }
    }

    /**
     * Looks the profile up by its string UUID extra; without that extra the profile field keeps
     * its previous value and is still started if it is non-null.
     */
    private fun startVpnProfile(intent: Intent) {
        val dataSource = VpnProfileSource(activity)
        dataSource.open()

        val profileUUID = intent.getStringExtra("org.strongswan.android.VPN_PROFILE_ID")
        if (profileUUID != null) {
            profile = dataSource.getVpnProfile(profileUUID)
        } else {
            Log.d("checkStartvpn", "stringExtra else...")
            intent.getLongExtra("org.strongswan.android.VPN_PROFILE_ID", 0)
        }
        // This local data source is closed right after the lookup and is separate from the one
        // opened in onViewCreated.
        dataSource.close()
        Log.d("checkStartvpn", "vpn profile $profile...")
        profile?.let {
            startVpnProfile(it)
        }
    }

    /**
     * Builds the connect bundle from a stored profile, with its credentials and a flag saying
     * whether its VPN type needs a username and password.
     */
    private fun startVpnProfile(profile: VpnProfile) {
        val bundle = Bundle()
        bundle.putString("_uuid", profile.getUUID().toString())
        bundle.putString("username", profile.getUsername())
        bundle.putString("password", profile.getPassword())
        bundle.putBoolean(
            "org.strongswan.android.MainActivity.REQUIRES_PASSWORD",
            profile.getVpnType().has(VpnTypeFeature.USER_PASS)
        )
        bundle.putString("org.strongswan.android.MainActivity.PROFILE_NAME", profile.getName())
        // When a tunnel is already up, the user confirms the reconnect before the permission and
        // connect path is taken.
        if (isConnected()) {
            // RECONNECT is true when the running profile has the same UUID as this one.
            bundle.putBoolean(
                "org.strongswan.android.MainActivity.RECONNECT",
                mService!!.getProfile().getUUID() == profile.getUUID()
            )
            activity?.let { ConfirmationDialog(it, bundle) { yes -> if (yes) prepareVpnService(bundle) } }
        } else {
            Log.v("size", "startVpnProfile")
            prepareVpnService(bundle)
        }
    }

    /**
     * Loads the named profile when a UUID extra is present, then calls disconnect only while the
     * service reports CONNECTED or CONNECTING; with no bound service nothing happens.
     */
    private fun disconnectVpn(intent: Intent) {
        val profileUUID = intent.getStringExtra("org.strongswan.android.VPN_PROFILE_ID")
        var profile: VpnProfile? = null
        if (profileUUID != null) {
            val dataSource = VpnProfileSource(activity)
            dataSource.open()
            profile = dataSource.getVpnProfile(profileUUID)
            dataSource.close()
        }
        if (mService != null &&
            (mService!!.getState() == CONNECTED || mService!!.getState() == CONNECTING)
        ) {
            if (profile == null ||
                profile == (if (mService != null) mService!!.getProfile() else null) &&
                (if (mService != null) mService!!.getProfile() else null) != null
            ) {
                mService?.disconnect()
            } else {
                mService?.disconnect()
            }
        }
    }

    private fun prepareVpnService(bundle: Bundle) {
        Log.d("checkStartvpn", "prepareVpnService()...")
        try {
            // VpnService.prepare returns a consent Intent when the user has not yet approved this
            // app, or null when approval already exists.
            val intent: Intent? = VpnService.prepare(activity)
            // store the info to start the selected profile as soon as the user granted us permission
            // to control the VPN.
            mProfileInfo = bundle
            if (intent != null) {
                try {
                    // Request code 0 sends the user's answer to the first branch of
                    // onActivityResult.
                    startActivityForResult(intent, 0)
                    Log.d("checkStartvpn", "prepareVpnService() startActivityForResult...")
                } catch (ex: ActivityNotFoundException) {
                    // no system component handles the VPN permission request
                    activity?.toast(getString(R.string.vpn_not_supported))
                }
            } else {
                // user already granted permission to use VpnService
                onActivityResult(0, Activity.RESULT_OK, null)
                Log.d("checkStartvpn", "prepareVpnService() onActivityResult...")
            }
        } catch (ex: IllegalStateException) {
            // this happens if the always-on VPN feature is activated
            activity?.toast(getString(R.string.vpn_not_supported_during_lockdown))
            Log.v("VPN", "vpn_not_supported_during_lockdown")
        }
    }

    /**
     * A location picked on the VIP list screen is connected to.
     */
    override fun onServerSelected(server: Server) {
        // The server is stored before loadCertificate so that setupProfile can read it.
        this.server = server
        loadCertificate()
    }

    /**
     * Nothing happens while certificates are still loading or when none were found, so a selection
     * made in that window is dropped.
     */
    private fun loadCertificate() {
        Log.d("checkStartvpn", "loadCertificate...")
        if (trustedCertificateEntry != null) {
            Log.d("checkStartvpn", "TrustedCertificateEntry !=null...")
            setupProfile(trustedCertificateEntry!!)
        }
    }

    /**
     * Shows NetworkAuthenticationDialog through the host activity's fragment manager under the tag
     * fragment_alert; nothing is shown without an activity.
     */
    private fun showNetworkAuthDialog() {
        val fm: FragmentManager? = activity?.supportFragmentManager
        val networkAuthenticationDialog = NetworkAuthenticationDialog.newInstance()
        fm?.let { networkAuthenticationDialog.show(it, "fragment_alert") }
        networkAuthenticationDialog.isCancelable = true
    }

    private fun setupProfile(certificateWithAlias: TrustedCertificateEntry) {
        Log.d("checkStartvpn", "setupProfile...")
        if (server != null) {
            val profile = VpnProfile()
            val serverName = server?.serverName
            val serverIP = server?.serverIP
            // The name falls back to the IP address when serverName is empty; a null serverName
            // throws here.
            profile.setName(if (serverName!!.isEmpty()) serverIP else serverName)
            profile.setGateway(serverIP)
            profile.setVpnType(VpnType.IKEV2_EAP)
            profile.setUUID(UUID.randomUUID())
            // Credentials are set only when the IKEV2_EAP type reports the USER_PASS feature.
            if(VpnType.IKEV2_EAP.has(VpnTypeFeature.USER_PASS)) {
                profile.setUsername(server?.userName)
                // An empty password is stored as null.
                val pass = if (server?.pass!!.isNotEmpty()) server?.pass else null
                profile.setPassword(pass)
            }
            Log.d(
                "checkStartvpn",
                "setupProfile... ip:$serverIP name:$${profile.getUsername()}"
            )

            // The profile is saved and also kept in the profile field so that stopIPSec can delete
            // it later.
            dataSource?.insertProfile(profile)
            this.profile = profile
            onVpnProfileSelected(profile)
        }
    }

    /**
     * Builds the same bundle as startVpnProfile(VpnProfile) plus _id; here only CONNECTED asks for
     * confirmation, and RECONNECT compares ids rather than UUIDs.
     */
    private fun onVpnProfileSelected(profile: VpnProfile) {
        Log.d("checkStartvpn", "onVpnProfileSelected... profile:$profile")
        val bundle = Bundle()
        bundle.putString("_uuid", profile.getUUID().toString())
        bundle.putLong("_id", profile.getId())
        bundle.putString("username", profile.getUsername())
        bundle.putString("password", profile.getPassword())
        bundle.putBoolean(
            "org.strongswan.android.MainActivity.REQUIRES_PASSWORD",
            profile.getVpnType().has(VpnTypeFeature.USER_PASS)
        )
        bundle.putString("org.strongswan.android.MainActivity.PROFILE_NAME", profile.getName())
        if (mService?.getState() == CONNECTED) {
            bundle.putBoolean(
                "org.strongswan.android.MainActivity.RECONNECT",
                mService!!.getProfile().getId() == profile.getId()
            )
            activity?.let { ConfirmationDialog(it, bundle) { yes -> if (yes) prepareVpnService(bundle) } }
        } else {
            Log.d("checkStartvpn", "start prepareVpnService...")
            prepareVpnService(bundle)
        }
    }

    /**
     * Deletes the stored profile right away, then posts the disconnect and the reset of
     * vpnIsRandom and server to the main handler with a 1 ms delay, so they run after the current
     * message finishes.
     */
    private fun stopIPSec() {
        if (mService != null) {
            if (profile != null) {
                Log.v("profile", "" + profile!!.getId())
                dataSource?.deleteVpnProfile(profile)
            }
            mUIHandler.postDelayed({
                mService?.disconnect()
                activity?.baseConfig?.vpnIsRandom = false
                server = null
            }, 1)
            if (activity != null && !requireActivity().isFinishing) {
                val reportedError = Constant.reportedError
            }
        }
    }

    /**
     * Loads the trusted certificate manager off the main thread, picks the CA entry used for new
     * profiles, and passes the manager to the callback on the main thread.
     */
    private fun loadCACertificates(callback: (TrustedCertificateManager) -> Unit) {
        // Launch the coroutine on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            var certificateManager = TrustedCertificateManager.getInstance().load()
            val caCerts = certificateManager.getCACertificates(TrustedCertificateSource.LOCAL)
            val trustedCertificateEntries: MutableList<TrustedCertificateEntry?> = ArrayList()

            for ((key, value) in caCerts.entries) {
                trustedCertificateEntries.add(TrustedCertificateEntry(key, value))
            }

            Log.v("size", "" + trustedCertificateEntries.size)

            // The first LOCAL CA entry wins; when the store has none, the bundled ca-cert.pem is
            // imported and the store is read again.
            if (trustedCertificateEntries.size != 0) {
                trustedCertificateEntry = trustedCertificateEntries[0]
            } else {
                if (importCertificate()) {
                    certificateManager = TrustedCertificateManager.getInstance().load()
                    val caCerts2 = certificateManager.getCACertificates(TrustedCertificateSource.LOCAL)
                    trustedCertificateEntries.clear()
                    for ((key, value) in caCerts2.entries) {
                        trustedCertificateEntries.add(TrustedCertificateEntry(key, value))
                    }
                    Log.v("size", "" + trustedCertificateEntries.size)
                    if (trustedCertificateEntries.size != 0) {
                        trustedCertificateEntry = trustedCertificateEntries[0]
                    }
                }
            }

            // Switch to the Main dispatcher to invoke the callback on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                callback(certificateManager)
            }
        }
    }

    /**
     * Returns false when either parsing or storing fails.
     */
    private fun importCertificate(): Boolean {
        val cert = parseCertificate()
        return cert != null && storeCertificate(cert)
    }

    private fun parseCertificate(): X509Certificate? {
        try {
            val factory = CertificateFactory.getInstance("X.509")
            // Reads the asset ca-cert.pem; any parse or I/O failure is printed and yields null.
            return factory.generateCertificate(activity?.assets?.open("ca-cert.pem")) as X509Certificate
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun storeCertificate(cert: X509Certificate): Boolean {
        return try {
            // The KeyStore type is requested by name, and load(null, null) initialises it before
            // the entry is added.
            val store: KeyStore = KeyStore.getInstance("LocalCertificateStore")
            store.load(null, null)
            store.setCertificateEntry(
                null,
                cert
            )
            // The reset happens before the second load() call in loadCACertificates.
            TrustedCertificateManager.getInstance().reset()
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Code 0 is the VPN consent answer: on RESULT_OK, with a stored bundle and a bound service, it
     * connects and finishes the host activity. Code 123 carries a Server extra under the key
     * server.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("checkStartvpn", "onActivityResult...")
        if (0 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (mProfileInfo != null && mService != null) {
                    mService?.connect(mProfileInfo, true)
                    activity?.finish()
                }
            }
        } else if (requestCode == 123) {
            Log.d("checkStartvpn", "requestCode != 0...")
            if (resultCode == Activity.RESULT_OK) {
                server = data?.getSerializableExtra("server") as Server?
            }
        } else {
            Log.d("checkStartvpn", "requestCode != 0...")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleBannerAD() {
        if (remoteConfig["paid_fragment_banner"].asBoolean()) {
            val bannerContainer = binding.bannerAdView.bannerContainer
            val activityContext: Context = requireActivity()
            val bannerAdId = getString(R.string.banner_ad_id)
            // LOADED replaces the shimmer with the ad container; any other state hides the whole
            // banner area.
            val onBannerState: (BannerState) -> Unit = {
                if (it == BannerState.LOADED) {
                    binding.bannerAdViewLyt.beVisible()
                    binding.bannerAdView.flShimemr.beGone()
                    binding.bannerAdView.bannerContainer.beVisible()
                } else {
                    binding.bannerAdViewLyt.beGone()
                }
            }
            showBannerAdmob(bannerContainer, activityContext, bannerAdId, onBannerState)
        } else {
            binding.bannerAdViewLyt.beGone()
        }
    }

    /**
     * On each resume a subscribed user gets the banner hidden and the plain server list without ad
     * markers; nothing changes if the adapter was never created.
     */
    override fun onResume() {
        super.onResume()
        if (context?.baseConfig?.isSubscribed == true) {
            binding.bannerAdViewLyt.beGone()
            val finalList: ArrayList<Any> = ArrayList()
            finalList.addAll(vipServersList)
            vipServersListAdapter?.setData(finalList)
        }
    }
}
