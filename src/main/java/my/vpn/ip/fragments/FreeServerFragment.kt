/*
 * Lists free servers from an observed server response and turns a tapped server into a strongSwan
 * IKEv2-EAP VPN profile, which is stored and handed to the bound VpnStateService. On view creation
 * it opens the profile database, binds the state service and loads CA certificates on an IO
 * coroutine; a tap connects only once a certificate entry is present. A tap goes through
 * loadCertificate, setupProfile and onVpnProfileSelected to prepareVpnService, which asks
 * VpnService for permission and resumes in onActivityResult, where the service connects with the
 * saved bundle and the activity finishes. When a connection is already up, a tap first stops it
 * and the shared timer state in Constant, then starts the new profile after a short delay.
 * mService, profile, server and mProfileInfo carry state between these steps, and a native ad is
 * shown only to users who are not subscribed.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.activities.HomeActivity
import my.vpn.ip.adapter.MainServersAdapter
import my.vpn.ip.databinding.FragmentFreeServerBinding
import my.vpn.ip.dialogs.ConfirmationDialog
import my.vpn.ip.dialogs.NetworkAuthenticationDialog
import my.vpn.ip.dialogs.NetworkUnavailableDialog
import my.vpn.ip.dialogs.NoTimeDialog
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.showNativeAd
import my.vpn.ip.extensions.toast
import my.vpn.ip.vpn.Constant
import my.vpn.ip.vpn.Server
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.data.VpnProfileSource
import org.strongswan.android.data.VpnType
import org.strongswan.android.data.VpnType.VpnTypeFeature
import org.strongswan.android.logic.TrustedCertificateManager
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.security.TrustedCertificateEntry
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.UUID

/**
 * The host activity is finished after a connection is handed to the service and in several dialog
 * outcomes. All work runs on the main thread except the certificate load.
 */
class FreeServerFragment : BaseFragment() {

    /**
     * Set from the first LOCAL CA certificate found by loadCACertificates, and written from its IO
     * coroutine. While it is null, a tap shows the "getting things ready" toast and
     * loadCertificate does nothing.
     */
    var trustedCertificateEntry: TrustedCertificateEntry? = null
    /**
     * Assigned in the loadCACertificates callback, which runs on the main dispatcher after loading
     * finishes.
     */
    var certificateManager: TrustedCertificateManager? = null

    /**
     * Replaced as a whole by each observed response, not appended to. Each entry's connected flag
     * is reset to 0 before a new connection starts.
     */
    private var serverArrayList: ArrayList<Server> = ArrayList()
    private var serversListAdapter: MainServersAdapter? = null
    /**
     * Obtained once, when the fragment object is constructed. handleNativeAd reads a boolean flag
     * from it.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    /**
     * Opened in onViewCreated and closed in onDestroyView. setupProfile inserts profiles through
     * it and stopIPSec deletes them.
     */
    private var dataSource: VpnProfileDataSource? = null
    /**
     * Set by mServiceConnection once binding completes and cleared when the service disconnects.
     * While it is null, isConnected is false and onActivityResult does not connect.
     */
    var mService: VpnStateService? = null
    /**
     * The bundle saved by prepareVpnService, so that onActivityResult can pass it to connect after
     * the permission screen returns.
     */
    private var mProfileInfo: Bundle? = null
    /**
     * Both ids are reset to 0 in initSetupIP and then restored from saved state when the error id
     * key is present.
     */
    private var mDismissedConnectionID = 0L
    private var mErrorConnectionID = 0L
    /**
     * The last profile built by setupProfile or loaded by startVpnProfile. stopIPSec deletes it
     * from the database.
     */
    private var profile: VpnProfile? = null

    private lateinit var binding: FragmentFreeServerBinding
    /**
     * The server chosen for the next connection. The delayed task in stopIPSec sets it back to
     * null, and request 123 in onActivityResult can set it.
     */
    var server: Server? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentFreeServerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * True only when the service is bound, reports NO_ERROR, and is CONNECTED or CONNECTING. For
     * example, CONNECTING together with an error state counts as not connected. The tap handler
     * uses this to choose between starting a first connection and switching servers.
     */
    private fun isConnected(): Boolean {
        return mService != null &&
                mService!!.errorState == VpnStateService.ErrorState.NO_ERROR &&
                (mService!!.state == VpnStateService.State.CONNECTED || mService!!.state == VpnStateService.State.CONNECTING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("checkStartmvpn", "onViewCreated: ")
        // If there is no context nothing happens here, and a subscribed user skips the ad
        // entirely.
        context?.let { getBaseConfig(it) }?.let {
            if (!it.isSubscribed) {
                handleNativeAd()
            }
        }

        // Without network the activity is finished. The data source and service binding after this
        // if/else still run in both branches.
        if (activity?.isNetworkAvailable() == true) {
            binding.loadingLyt.beVisible()
            // Observing with viewLifecycleOwner stops updates when the view is destroyed. If the
            // application instance or its model is null, the loader stays visible.
            ApplicationClass.instance?.let { applicationClass ->
                applicationClass.serverResponseModel?.observe(viewLifecycleOwner) { data ->
                    if (data != null) {
                        binding.loadingLyt.beGone()
                        // A false status or an empty free list hides the loader and leaves the
                        // list as it was. Only a null value shows the no-record layout.
                        if (data.getStatus()) {
                            if (!data.getFreeServers().isNullOrEmpty()) {
                                data.getFreeServers()?.let {
                                    serverArrayList = it
                                }
                                Log.d("hdydhdddd", "server list: ${serverArrayList.toString()}")
                                if (serverArrayList.isNotEmpty()) {
                                    initCountryList()
                                }
                            }
                        }
                    } else {
                        binding.loadingLyt.beGone()
                        binding.noRecordLyt.beVisible()
                    }
                }
            }
        } else {
            activity?.toast(getString(R.string.no_internet_connection))
            activity?.finish()
        }
        // Opened before initSetupIP so that profiles can be inserted by the time a tap reaches
        // setupProfile.
        dataSource = VpnProfileSource(activity)
        dataSource!!.open()
        initSetupIP(savedInstanceState)
    }

    /**
     * Binds through the application context, so onDestroyView can unbind with that same context.
     * BIND_AUTO_CREATE creates the service if it is not already running. The certificate load that
     * follows runs in parallel with the binding, and either may finish first.
     */
    private fun initSetupIP(savedInstanceState: Bundle?) {
        Log.d("checkStartmvpn", "initSetupIP()...")
        context?.applicationContext?.let { applicationContext ->
            applicationContext.bindService(
                Intent(applicationContext, VpnStateService::class.java),
                mServiceConnection, Context.BIND_AUTO_CREATE
            )
        }
        loadCACertificates {
            certificateManager = it
            Log.d("checkStartmvpn", "loadCACertificates: certificateManager: $certificateManager")
            // Reset first so that a start without saved state begins from 0 for both ids.
            mErrorConnectionID = 0L
            mDismissedConnectionID = 0L

            // restore the saved connection ids
            if (savedInstanceState != null && savedInstanceState.containsKey("error_connection_id")) {
                // The dismissed id is read with the same cast on the assumption that it was saved
                // together with the error id.
                mErrorConnectionID =
                    savedInstanceState.getSerializable("error_connection_id") as Long
                mDismissedConnectionID =
                    savedInstanceState.getSerializable("dismissed_connection_id") as Long
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases what onViewCreated opened and bound; a new view opens and binds them again.
        dataSource?.close()
        context?.applicationContext?.unbindService(mServiceConnection)
    }

    /**
     * Runs each time a response brings a non-empty list and builds a new adapter every time. If
     * the activity is gone, the adapter is null and the list stays empty.
     */
    private fun initCountryList() {
        Log.d("checkStartmvpn", "initCountryList: ")
        serversListAdapter = activity?.let { MainServersAdapter(it) }
        val rcvFreeServers = binding.rcvFreeServers
        rcvFreeServers.layoutManager = LinearLayoutManager(rcvFreeServers.context)
        rcvFreeServers.adapter = serversListAdapter
        // The cache holds one view per server, so with 12 servers, 12 row views stay bound without
        // being recycled.
        rcvFreeServers.setItemViewCacheSize(serverArrayList.size)
        serversListAdapter?.setData(serverArrayList)
        binding.loadingLyt.beGone()

        // Checks are made in this order: network, remaining free time, then whether a connection
        // is up. Only after these does a tap go on to the certificate and server checks.
        serversListAdapter?.setOnItemClickListener {
            if (activity?.isNetworkAvailable() == true) {
                // A free user whose stored start time is 0 has no time left. The NoTimeDialog
                // finishes the activity when its callback gets true.
                if (activity?.let { getBaseConfig(it) }?.vpnConnectionStartTime == 0L &&
                    activity?.let { getBaseConfig(it) }?.isSubscribed == false
                ) {

                    NoTimeDialog(requireActivity()) {
                        if (it) {
                            activity?.finish()
                        }
                    }
                    return@setOnItemClickListener
                }
                if (!isConnected()) {
                    // The certificate entry from loadCACertificates is needed first. "down" and
                    // "auto" below are special values of serverIP, not addresses.
                    if (trustedCertificateEntry != null) {
                        Log.d("checkStartmvpn", "TrustedCertificateEntry!=null...")
                        if (it.serverIP == "down") {
                            Log.d("checkStartmvpn", "serverIP=down...")
                            context?.toast(getString(R.string.server_down))
                        } else if (it.serverIP == "auto") {
                            Log.d("checkStartmvpn", "serverIP=auto...")
                            context?.toast("Auto")

                            // The pick is made among the working servers of the list.
                            server = Server.randomWorking(serverArrayList)
                            // Marks the connection as a random pick. stopIPSec clears this flag
                            // again.
                            activity?.let { getBaseConfig(it) }?.vpnIsRandom = true

                            loadCertificate()
                            context?.toast(getString(R.string.searching_for_stable_server))
                        } else {
                            // After the first connection, the network authentication dialog is
                            // skipped. Only the very first connection shows it, and then
                            // isFirstConnection is set to false.
                            if (activity?.let { getBaseConfig(it) }?.isFirstConnection == false) {
                                Log.d("checkStartmvpn", "serverIP=else...")
                                server = it
                                // Clears every row's connected flag before the new server is used.
                                for (i in serverArrayList)
                                    i.connected = 0
                                loadCertificate()
                                context?.toast("Connecting ${it.serverName}")
                                return@setOnItemClickListener
                            }

                            Log.d("checkStartmvpn", "serverIP=else...")
                            server = it
                            for (i in serverArrayList)
                                i.connected = 0
                            loadCertificate()
                            context?.toast("Connecting ${it.serverName}")
                            // The dialog opens after loadCertificate has already started the
                            // profile, so it may appear alongside the permission request.
                            showNetworkAuthDialog()
                            activity?.let { getBaseConfig(it) }?.isFirstConnection = false
                        }
                    } else {
                        context?.toast(getString(R.string.getting_things_ready))
                    }
                }
                else {
                    // A switch refuses a down server and resolves "auto" as a first connection does.
                    if (it.serverIP == "down") {
                        context?.toast(getString(R.string.server_down))
                        return@setOnItemClickListener
                    }
                    // The target is chosen before stopIPSec runs, because stopIPSec's delayed task
                    // sets server to null.
                    val isAuto = it.serverIP == "auto"
                    val target = if (isAuto) Server.randomWorking(serverArrayList) else it
                    // The remaining time becomes the new start time. For example, 600000 ms left
                    // is stored as vpnConnectionStartTime, mConnectionStartTimeinMillis and
                    // mConnectionTimeLeftInMillis. The timer is then cancelled and flagged as
                    // stopped, and the end, remaining and start times are zeroed.
                    if (Constant.mConnectionTimerRunning) {
                        Log.d("checkStartmvpn", "initCountryList: FreeServerFragment")

                        activity?.let { getBaseConfig(it) }?.vpnConnectionStartTime =
                            Constant.mConnectionTimeLeftInMillis
                        HomeActivity.connectionCountDownTimer?.cancel()
                        Constant.mConnectionStartTimeinMillis =
                            activity?.let { getBaseConfig(it) }?.vpnConnectionStartTime!!
                        Constant.mConnectionTimeLeftInMillis =
                            Constant.mConnectionStartTimeinMillis
                        Constant.mConnectionTimerRunning = false
                        activity?.let { getBaseConfig(it) }?.vpnIsTimerRunning = false
                        activity?.let { getBaseConfig(it) }?.vpnConnectionEndTime = 0L
                        activity?.let { getBaseConfig(it) }?.vpnRemainingTime = 0L
                        activity?.let { getBaseConfig(it) }?.vpnStartTime = 0L
                    }
                    // stopIPSec posts the disconnect 1 ms later on the main looper. The 100 ms
                    // task below runs on the same looper, so it runs after that task has set
                    // server to null, then sets the new target.
                    stopIPSec()
                    Handler(Looper.getMainLooper()).postDelayed({
                        server = target
                        if (isAuto) activity?.let { getBaseConfig(it) }?.vpnIsRandom = true
                        for (i in serverArrayList)
                            i.connected = 0
                        loadCertificate()
                        context?.toast("Connecting ${target.serverName}")
                        // On later connections the activity is finished straight after the profile
                        // is started. Only the first connection stays here to show the
                        // authentication dialog.
                        if (activity?.let { getBaseConfig(it) }?.isFirstConnection == false) {
                            activity?.finish()
                            return@postDelayed
                        }
                        showNetworkAuthDialog()
                        activity?.let { getBaseConfig(it) }?.isFirstConnection = false
                    }, 100)
                }
            } else {
                activity?.let { NetworkUnavailableDialog(it) {} }
            }

        }
    }

    /**
     * Reads the profile by the string id extra from a short-lived data source of its own. If the
     * extra is missing, profile keeps whatever value it had, and a non-null profile is then
     * started.
     */
    private fun startVpnProfile(intent: Intent) {
        Log.d("checkStartmvpn", "startVpnProfile: ")
        val data = VpnProfileSource(activity)
        data.open()
        val profileString = intent.getStringExtra("org.strongswan.android.VPN_PROFILE_ID")
        if (profileString != null) {
            this.profile = data.getVpnProfile(profileString)
        } else {
            Log.d("checkStartmvpn", "stringExtra else...")
            intent.getLongExtra("org.strongswan.android.VPN_PROFILE_ID", 0)
        }
        data.close()

        Log.d("checkStartmvpn", "vpn profile $profile...")
        if (this.profile != null) {
            this.startVpnProfile(profile!!)
        }
    }

    /**
     * Builds the bundle that the service's connect call receives: uuid, username, password,
     * whether a password is needed, and the display name.
     */
    private fun startVpnProfile(vpnProfile: VpnProfile) {
        Log.d("checkStartmvpn", "startVpnProfile: ")
        val bundle = Bundle()
        bundle.putString(
            VpnProfileDataSource.KEY_UUID,
            vpnProfile.uuid.toString()
        )
        bundle.putString(
            VpnProfileDataSource.KEY_USERNAME,
            vpnProfile.username
        )
        bundle.putString(
            VpnProfileDataSource.KEY_PASSWORD,
            vpnProfile.password
        )
        bundle.putBoolean(
            "org.strongswan.android.MainActivity.REQUIRES_PASSWORD", vpnProfile.vpnType!!.has(
                VpnTypeFeature.USER_PASS
            )
        )
        bundle.putString(
            "org.strongswan.android.MainActivity.PROFILE_NAME",
            vpnProfile.name
        )
        // While connected, the user confirms the reconnect before prepareVpnService runs.
        if (isConnected()) {
            // RECONNECT is true when the running profile has the same uuid as the one being
            // started.
            bundle.putBoolean(
                "org.strongswan.android.MainActivity.RECONNECT",
                mService!!.profile!!.uuid == vpnProfile.uuid
            )
            activity?.let { ConfirmationDialog(it, bundle) { yes -> if (yes) prepareVpnService(bundle) } }
        } else {
            Log.v("checkStartmvpn", "startVpnProfile")
            // show the VPN preparation dialog if necessary
            prepareVpnService(bundle)
        }
    }

    /**
     * Looks up the profile named by the intent, if any. Whenever the service is CONNECTED or
     * CONNECTING it disconnects, whether or not that profile matches the running one.
     */
    private fun disconnectVpn(intent: Intent) {
        Log.d("checkStartmvpn", "disconnectVpn: ")
        var vpnProfile: VpnProfile? = null
        val profileString = intent.getStringExtra("org.strongswan.android.VPN_PROFILE_ID")
        if (profileString != null) {
            var source = VpnProfileSource(activity);
            source.open();
            vpnProfile = source.getVpnProfile(profileString);
            source.close();
        }
        if (mService != null) {
            if (mService?.state == VpnStateService.State.CONNECTED ||
                mService?.state == VpnStateService.State.CONNECTING
            ) {
                if (vpnProfile != null && vpnProfile == mService?.profile) {
                    mService?.disconnect();
                } else {
                    mService?.disconnect();
                }
            }
        }
    }

    /**
     * VpnService.prepare returns an intent when user consent is still needed, and null once it has
     * been granted. mProfileInfo is stored before the consent screen opens, so the result handler
     * can find it.
     */
    private fun prepareVpnService(bundle: Bundle) {
        Log.d("checkStartmvpn", "prepareVpnService()...")
        // store profile info until the user grants us permission
        try {
            val intent = VpnService.prepare(activity)
            this.mProfileInfo = bundle
            if (intent != null) {
                try {
                    // Request code 0 is handled by the first branch of onActivityResult.
                    startActivityForResult(intent, 0)
                    Log.d("checkStartmvpn", "prepareVpnService() startActivityForResult...")
                } catch (ex: ActivityNotFoundException) {
                    // no VPN confirmation dialog is available on this device
                    activity?.toast(getString(R.string.vpn_not_supported))
                }
            } else {
                // Consent already exists, so the result path is entered directly as if the user
                // had accepted.
                onActivityResult(0, Activity.RESULT_OK, null)
                Log.d("checkStartmvpn", "prepareVpnService() onActivityResult...")
            }
        } catch (ex: IllegalStateException) {
            // thrown while an always-on VPN is active
            activity?.toast(getString(R.string.vpn_not_supported_during_lockdown))
            Log.v("checkStartmvpn", "vpn_not_supported_during_lockdown")
        }
    }


    /**
     * onServiceConnected runs asynchronously after bindService. It reacts to START_PROFILE or
     * DISCONNECT actions on the host activity's intent only after mService has been set.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is the service's LocalBinder, which gives direct access to the service
            // object.
            mService = (service as VpnStateService.LocalBinder).service
            // check if we're started by another app
            Log.d("checkStartmvpn", "onServiceConnected()...")
            if (activity != null && activity!!.intent != null) {
                if ("org.strongswan.android.action.START_PROFILE" == activity!!.intent.action) {
                    Log.d("checkStartvpn", "startVpnProfile()...")
                    startVpnProfile(activity!!.intent)
                } else if ("org.strongswan.android.action.DISCONNECT" == activity!!.intent.action) {
                    Log.d("checkStartvpn", "disconnectVpn()...")
                    disconnectVpn(activity!!.intent)
                }
            }
        }
    }

    /**
     * Does nothing while no certificate entry has been loaded, so a profile is only built once the
     * CA is available.
     */
    private fun loadCertificate() {
        Log.d("checkStartmvpn", "loadCertificate...")
        if (trustedCertificateEntry != null) {
            Log.d("checkStartmvpn", "TrustedCertificateEntry !=null...")
            setupProfile(trustedCertificateEntry!!)
        }
    }

    /**
     * The dialog is shown under the tag "fragment_alert" only when there is a host activity. The
     * cancelable flag is set on the instance in either case.
     */
    private fun showNetworkAuthDialog() {
        Log.d("checkStartmvpn", "showNetworkAuthDialog: ")
        val fm = activity?.supportFragmentManager
        val networkAuthenticationDialog = NetworkAuthenticationDialog.newInstance()
        if (fm != null) {
            networkAuthenticationDialog.show(fm, "fragment_alert")
        }
        networkAuthenticationDialog.isCancelable = true
    }

    /**
     * Does nothing when server is null. Otherwise it builds a new profile with a random UUID,
     * using the server IP as the gateway. The name falls back to the IP when the server name is
     * empty.
     */
    private fun setupProfile(trustedCertificateEntry: TrustedCertificateEntry) {
        Log.d("checkStartmvpn", "setupProfile...")
        trustedCertificateEntry.let {
            if (server != null) {
                val serverName: String = server?.serverName!!
                val profileName: String? = server?.serverIP
                val vpnProfile = VpnProfile()

                vpnProfile.name = if (serverName.isEmpty()) profileName else serverName
                vpnProfile.gateway = profileName
                vpnProfile.vpnType = VpnType.IKEV2_EAP
                vpnProfile.uuid = UUID.randomUUID()

                if (VpnType.IKEV2_EAP.has(VpnTypeFeature.USER_PASS)) {
                    vpnProfile.username = (server?.userName)
                    // An empty password is stored as null instead of an empty string.
                    vpnProfile.password = server?.pass!!.ifEmpty { null }
                }

                Log.d(
                    "checkStartvpn",
                    "setupProfile... ip:${profileName} name:$${vpnProfile.username}"
                )
                // The profile is stored before selection, and the bundle built next carries its
                // id.
                dataSource?.insertProfile(vpnProfile)
                profile = vpnProfile
                onVpnProfileSelected(vpnProfile)
            }
        }
    }


    /**
     * Works like startVpnProfile but also puts KEY_ID in the bundle. It asks for confirmation only
     * when the state is CONNECTED, not CONNECTING, and compares the running profile by id rather
     * than by uuid.
     */
    private fun onVpnProfileSelected(profile: VpnProfile) {
        Log.d("checkStartmvpn", "onVpnProfileSelected... profile:$profile")
        val bundle = Bundle()
        bundle.putString(VpnProfileDataSource.KEY_UUID, profile.uuid.toString())
        bundle.putLong(VpnProfileDataSource.KEY_ID, profile.id)
        bundle.putString(VpnProfileDataSource.KEY_USERNAME, profile.username)
        bundle.putString(VpnProfileDataSource.KEY_PASSWORD, profile.password)
        bundle.putBoolean(
            "org.strongswan.android.MainActivity.REQUIRES_PASSWORD", profile.vpnType
                .has(VpnTypeFeature.USER_PASS)
        )
        bundle.putString("org.strongswan.android.MainActivity.PROFILE_NAME", profile.name)
        if (mService != null && mService?.state === VpnStateService.State.CONNECTED) {
            bundle.putBoolean(
                "org.strongswan.android.MainActivity.RECONNECT",
                mService!!.profile!!.id == profile.id
            )
            activity?.let { ConfirmationDialog(it, bundle) { yes -> if (yes) prepareVpnService(bundle) } }
        } else {
            Log.d("checkStartmvpn", "start prepareVpnService...")
            // show the VPN preparation dialog if necessary
            prepareVpnService(bundle)
        }
    }


    /**
     * Does nothing when no service is bound. Otherwise it deletes the current profile from the
     * database, then posts a task that disconnects, clears vpnIsRandom and sets server to null.
     */
    private fun stopIPSec() {
        Log.d("checkStartmvpn", "stopIPSec: ")
        if (mService != null) {
            if (profile != null) {
                Log.v("profile", "" + profile!!.id)
                dataSource?.deleteVpnProfile(profile)
            }
            mUIHandler.postDelayed({
                mService?.disconnect()
                activity?.let { getBaseConfig(it) }?.vpnIsRandom = false
                server = null
            }, 1)
            if (activity != null && !requireActivity().isFinishing) {
                if (Constant.reportedError) {

                }
            }
        }
    }

    /**
     * Loads LOCAL CA certificates on an IO coroutine and keeps the first one. When none is stored
     * yet, it imports the bundled one and loads again. The callback always runs on the main
     * dispatcher with the last manager loaded, even when no entry was found.
     */
    private fun loadCACertificates(callback: (TrustedCertificateManager) -> Unit) {
        Log.d("checkStartmvpn", "loadCACertificates: ")
        CoroutineScope(Dispatchers.IO).launch {
            var certMan = TrustedCertificateManager.getInstance().load()
            val claList =
                certMan.getCACertificates(TrustedCertificateManager.TrustedCertificateSource.LOCAL)
            val certlist = ArrayList<TrustedCertificateEntry>()
            for (cert in claList) {
                certlist.add(
                    TrustedCertificateEntry(
                        cert.key,
                        cert.value
                    )
                )
            }
            Log.v("size", "" + certlist.size)
            // When several LOCAL certificates exist, the first in the map's order is used.
            if (certlist.size != 0) {
                trustedCertificateEntry = certlist[0]
            }
            // nothing stored yet, import the bundled CA certificate and reload
            else if (importCertificate()) {
                certMan = TrustedCertificateManager.getInstance().load()
                val claList =
                    certMan.getCACertificates(TrustedCertificateManager.TrustedCertificateSource.LOCAL)
                certlist.clear()
                for (cert in claList) {
                    certlist.add(
                        TrustedCertificateEntry(
                            cert.key,
                            cert.value
                        )
                    )
                }
                Log.v("size", "" + certlist.size)
                if (certlist.size != 0) {
                    trustedCertificateEntry = certlist[0]
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                callback(certMan)
            }
        }
    }

    /**
     * Returns false when parsing fails. Otherwise it returns whether the parsed certificate could
     * be stored.
     */
    private fun importCertificate(): Boolean {
        Log.d("checkStartmvpn", "importCertificate: ")
        val x509Certificate = parseCertificate()
        return if (x509Certificate != null) {
            storeCertificate(x509Certificate)
        } else {
            false
        }
    }

    /**
     * Parses the asset ca-cert.pem as X.509. A certificate, missing-file or IO exception gives
     * null.
     */
    private fun parseCertificate(): X509Certificate? {
        return try {
            Log.d("checkStartmvpn", "parseCertificate: ")
            val cf: CertificateFactory = CertificateFactory.getInstance("X.509")
            val caInput: InputStream? = activity?.assets?.open("ca-cert.pem")
            cf.generateCertificate(caInput) as X509Certificate
        } catch (e: CertificateException) {
            e.printStackTrace()
            null
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Adds the certificate to strongSwan's local certificate KeyStore, then resets the manager so
     * that the following load() includes it. Any exception gives false.
     */
    private fun storeCertificate(x509Certificate: X509Certificate): Boolean {
        return try {
            Log.d("checkStartmvpn", "storeCertificate: ")
            val keyStore: KeyStore = KeyStore.getInstance("LocalCertificateStore")
            keyStore.load(null, null)
            keyStore.setCertificateEntry(null, x509Certificate)
            TrustedCertificateManager.getInstance().reset()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Tied to the main looper, so the delayed disconnect in stopIPSec runs on the UI thread.
     */
    private val mUIHandler = Handler(Looper.getMainLooper())


    /**
     * Request 0 comes from prepareVpnService and request 123 delivers a selected server. Any other
     * code goes to the superclass.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        Log.d("checkStartmvpn", "onActivityResult...")
        when (requestCode) {
            // Connects only with an OK result, a saved bundle and a bound service. The activity
            // finishes only after connect is called, so a refused permission leaves it open.
            0 -> if (resultCode == Activity.RESULT_OK && mProfileInfo != null && mService != null) {
                mService!!.connect(mProfileInfo, true)
                activity?.finish()
            }

            else -> {
                Log.d("checkStartmvpn", "requestCode != 0...")
                // request code 123 returns the selected server
                if (requestCode == 123) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The server extra is read as a Serializable and cast. A cancelled result
                        // leaves server unchanged.
                        server = data?.getSerializableExtra("server") as Server?
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * The ad frame is visible only when there is network, the remote flag free_fragment_native is
     * true, and the observed ad is non-null. Every other case hides it.
     */
    private fun handleNativeAd() {
        if (requireActivity().isNetworkAvailable()) {
            if (remoteConfig["free_fragment_native"].asBoolean()) {
                ApplicationClass.instance?.let { applicationClass ->
                    applicationClass.nativeFreeFragment?.observe(viewLifecycleOwner) { nativeAd ->
                        if (nativeAd != null) {
                            binding.flAdNative.beVisible()
                            binding.flAdNative.background = null
                            requireActivity().showNativeAd(nativeAd, binding.flAdNative, R.layout.layout_native_large_new)
                        } else {
                            binding.flAdNative.beGone()
                        }
                    }
                }
            } else {
                binding.flAdNative.beGone()
            }
        } else {
            binding.flAdNative.beGone()
        }
    }

    /**
     * A subscription recorded after the view was created hides the ad on resume. Ads already being
     * observed are not stopped here.
     */
    override fun onResume() {
        super.onResume()
        context?.let { getBaseConfig(it) }?.let {
            if (it.isSubscribed) {
                binding.flAdNative.beGone()
            }
        }
    }

}
