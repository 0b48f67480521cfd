/*
 * Lists the free servers and shows the chosen country name and the device's public IP, then lets
 * the user start or switch an IKEv2-EAP VPN through strongSwan's VpnStateService. onCreate sets up
 * the views, observes the shared server list, opens the profile database, binds the state service
 * and loads CA certificates on an IO coroutine, which fills trustedCertificateEntry. A list click
 * picks a server, setupProfile builds and stores a new VpnProfile, and prepareVpnService asks for
 * VPN permission. onActivityResult with code 0 then connects through mService and closes the
 * screen. A click reaches a connection only once mService is bound and a certificate entry exists.
 */
package my.vpn.ip.activities

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.ktx.get
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Scanner
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.adapter.MainServersAdapter
import my.vpn.ip.databinding.ActivitySuccessBinding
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
import org.strongswan.android.logic.TrustedCertificateManager
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.security.TrustedCertificateEntry

class SuccessActivity : BaseClass<ActivitySuccessBinding>() {
    /**
     * Read once when the activity is constructed; handleNativeAd reads its "success_native" flag
     * from it.
     */
    private val remoteConfig = getRemoteConfig()
    /**
     * Replaced as a whole by each non-empty freeServers emission; items get their connected flag
     * set to 0 before any connection attempt.
     */
    private var serverArrayList = ArrayList<Server>()
    private var profile: VpnProfile? = null
    /**
     * Holds the Bundle from prepareVpnService until onActivityResult with code 0 reads it; while
     * null, a permission result starts nothing.
     */
    private var mProfileInfo: Bundle? = null
    private var serversListAdapter: MainServersAdapter? = null
    /**
     * Opened in initVPNProfiles; setupProfile inserts profiles into it and stopIPSec deletes them.
     */
    private var dataSource: VpnProfileDataSource? = null
    private var mErrorConnectionID: Long = 0
    private var mDismissedConnectionID: Long = 0
    /**
     * Set on the IO thread by loadCACertificates to the first LOCAL CA certificate; while null,
     * clicks only show the "getting things ready" toast and loadCertificate does nothing.
     */
    var trustedCertificateEntry: TrustedCertificateEntry? = null
    var certificateManager: TrustedCertificateManager? = null
    /**
     * The target that setupProfile turns into a profile; the delayed task in stopIPSec sets it
     * back to null.
     */
    var server: Server? = null
    /**
     * Set when the bind in initSetupIP completes and cleared when the service disconnects; every
     * connect or disconnect call goes through it.
     */
    var mService: VpnStateService? = null

    /**
     * True only when the service is bound, reports NO_ERROR, and is CONNECTED or CONNECTING. A
     * service that is still CONNECTING with no error counts as connected, so a click at that
     * moment takes the switch branch.
     */
    private val isConnected: Boolean
        get() {
            var mIsConnected = false
            if (mService != null) {
                if (mService!!.errorState == VpnStateService.ErrorState.NO_ERROR
                    && (mService!!.state == VpnStateService.State.CONNECTED
                            || mService!!.state == VpnStateService.State.CONNECTING)
                ) {
                    mIsConnected = true
                }
            }
            return mIsConnected
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initViews and handleClicks, because both read its views.
        binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        handleClicks()
        // Runs last because with no network it finishes the activity.
        initVPNProfiles(savedInstanceState)
    }

    override fun getViewBinding() = ActivitySuccessBinding.inflate(layoutInflater)

    private fun initViews() {
        val getVPNName = intent.getStringExtra("ServerName")
        Log.d("TEASTERQ", "initViews: $getVPNName")
        binding.tvVpnCountryName.text = getVPNName
        // The callback runs on the main thread; on failure it receives an empty string, so the IP
        // label is left blank.
        getPublicIP {
            Log.d("splashConfiguration", "publicIP= $it")
            binding.tvVpnIpName.text = it
        }
    }

    private fun handleClicks() {
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun getPublicIP(callback: (String) -> Unit) {
        var publicIP = ""
        // The URL read runs on the IO dispatcher, since Android rejects network access on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL("https://api.ipify.org")
                val stream = withContext(Dispatchers.IO) { url.openStream() }
                // The "\\A" delimiter matches only at the start of input, so next() returns the
                // whole response body as one token; use closes the Scanner and the stream.
                publicIP = Scanner(stream, "UTF-8").useDelimiter("\\A").use { it.next() }

                // Switches back to Main because the callback writes to a TextView.
                CoroutineScope(Dispatchers.Main).launch {
                    callback(publicIP)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                CoroutineScope(Dispatchers.Main).launch {
                    callback("")
                }
            }
        }
    }

    private fun initVPNProfiles(savedInstanceState: Bundle?) {
        // Without a network it shows a toast and calls finish(), but execution continues below, so
        // the data source is still opened and the service is still bound.
        if (isNetworkAvailable()) {
            binding.loadingLyt.beVisible()
            // The observer is tied to this activity's lifecycle; each non-empty emission replaces
            // serverArrayList and builds a new adapter.
            ApplicationClass.instance?.serverResponseModel?.observe(this@SuccessActivity) {
                if (it != null) {
                    binding.loadingLyt.beGone()
                    // When status is false or the list is empty, only the loading layout is hidden
                    // and nothing else appears.
                    if (it.status) {
                        if (!it.freeServers.isNullOrEmpty()) {
                            it.freeServers?.let { it1 -> serverArrayList = it1 }
                            Log.d("hdydhddd23d", "server list: $serverArrayList")
                            if (serverArrayList.isNotEmpty()) {
                                handleNativeAd()
                                initCountryList()
                            }
                        }
                    }
                } else {
                    binding.loadingLyt.beGone()
                    binding.noRecordLyt.beVisible()
                }
            }
        } else {
            toast(getString(R.string.no_internet_connection))
            finish()
        }
        // Opened before initSetupIP so that setupProfile can insert profiles later.
        dataSource = VpnProfileSource(this)
        dataSource!!.open()
        initSetupIP(savedInstanceState)
    }

    private fun initSetupIP(bundle: Bundle?) {
        // Binds through the application context; onDestroy unbinds through the same context.
        // BIND_AUTO_CREATE starts the service if it is not running, and mServiceConnection gets
        // the binder asynchronously.
        applicationContext.bindService(
            Intent(applicationContext, VpnStateService::class.java),
            mServiceConnection,
            BIND_AUTO_CREATE
        )
        // The callback runs on the main thread after the certificate load. It restores the two
        // connection ids from saved state, which has the keys only after a state save.
        loadCACertificates {
            certificateManager = it
            Log.d("checkStartvpn", "loadCACertificates: certificateManager: $certificateManager")
            mErrorConnectionID = 0L
            mDismissedConnectionID = 0L
            if (bundle != null && bundle.containsKey("error_connection_id")) {
                mErrorConnectionID = bundle.getSerializable("error_connection_id") as Long
                mDismissedConnectionID = bundle.getSerializable("dismissed_connection_id") as Long
            }
        }
    }

    private fun initCountryList() {
        serversListAdapter = MainServersAdapter(this@SuccessActivity)
        binding.rcMoreServers.layoutManager = LinearLayoutManager(this@SuccessActivity)
        binding.rcMoreServers.adapter = serversListAdapter
        // A cache size equal to the list size keeps every row's view instead of recycling it.
        binding.rcMoreServers.setItemViewCacheSize(serverArrayList.size)
        serversListAdapter?.setData(serverArrayList)
        binding.loadingLyt.beGone()
        // Checks network first, then remaining time or subscription, then whether a connection is
        // active, and on that basis either starts a new connection or switches servers.
        serversListAdapter?.setOnItemClickListener {
            if (!isNetworkAvailable()) {
                NetworkUnavailableDialog(this) {}
                return@setOnItemClickListener
            }
            // A zero start time means no connection time is left; unsubscribed users get
            // NoTimeDialog and its true result closes the screen, while subscribed users go on.
            if (getBaseConfig().vpnConnectionStartTime == 0L) {
                if (!getBaseConfig().isSubscribed) {
                    NoTimeDialog(this) {
                        if (it) finish()
                    }
                    return@setOnItemClickListener
                }
            }
            if (!isConnected) {
                if (trustedCertificateEntry != null) {
                    Log.d("checkStartvpn", "TrustedCertificateEntry!=null...")

                    // The server list marks unusable entries with serverIP "down" and the random
                    // choice with "auto".
                    if (it.serverIP == "down") {
                        Log.d("checkStartvpn", "serverIP=down...")
                        toast(getString(R.string.server_down))
                    } else run {
                        if (it.serverIP == "auto") {
                            Log.d("checkStartvpn", "serverIP=auto...")
                            toast("Auto")
                            // Picks from the whole list and sets vpnIsRandom; stopIPSec sets that
                            // flag back to false.
                            server = Server.randomWorking(serverArrayList)
                            getBaseConfig().vpnIsRandom = true
                            loadCertificate()
                            toast(getString(R.string.searching_for_stable_server))
                        } else {
                            // Both branches connect in the same way; on the first connection only,
                            // the network-auth dialog is shown and isFirstConnection is then
                            // cleared, so the dialog appears once.
                            if (!getBaseConfig().isFirstConnection) {
                                Log.d("checkStartvpn", "serverIP=else...")

                                server = it
                                for (server1 in serverArrayList) {
                                    server1.connected = 0
                                }
                                loadCertificate()
                                toast("Connecting ${it.serverName}")

                            } else {
                                Log.d("checkStartvpn", "serverIP=else...")

                                server = it
                                for (server1 in serverArrayList) {
                                    server1.connected = 0
                                }
                                loadCertificate()
                                toast("Connecting ${it.serverName}")
                                showNetworkAuthDialog()
                                getBaseConfig().isFirstConnection = false
                            }
                        }
                    }
                } else {
                    toast(getString(R.string.getting_things_ready))
                }
            } else {
                // A switch refuses a down server and resolves "auto" as a first connection does.
                if (it.serverIP == "down") {
                    toast(getString(R.string.server_down))
                    return@setOnItemClickListener
                }
                // The target is resolved into a local value because stopIPSec's delayed task sets
                // server to null.
                val isAuto = it.serverIP == "auto"
                val target = if (isAuto) Server.randomWorking(serverArrayList) else it
                // Saves the remaining time as the next start time and stops the countdown. For
                // example, with 600000 ms left, vpnConnectionStartTime,
                // mConnectionStartTimeinMillis and mConnectionTimeLeftInMillis all become 600000
                // and the end, remaining and start fields become 0.
                if (Constant.mConnectionTimerRunning) {
                    Log.d("ddddddd", "initCountryLthis@SuccessActivity")
                    getBaseConfig().vpnConnectionStartTime = Constant.mConnectionTimeLeftInMillis
                    HomeActivity.connectionCountDownTimer?.cancel()
                    Constant.mConnectionStartTimeinMillis = getBaseConfig().vpnConnectionStartTime
                    Constant.mConnectionTimeLeftInMillis = Constant.mConnectionStartTimeinMillis
                    Constant.mConnectionTimerRunning = false
                    getBaseConfig().vpnIsTimerRunning = false
                    getBaseConfig().vpnConnectionEndTime = 0
                    getBaseConfig().vpnRemainingTime = 0
                    getBaseConfig().vpnStartTime = 0
                }
                // Disconnect first from current running server.
                stopIPSec()
                // The 100 ms delay lets stopIPSec's 1 ms task (disconnect and server = null) run
                // first, so this task's server = target is not erased.
                Handler(Looper.getMainLooper()).postDelayed({
                    server = target
                    if (isAuto) getBaseConfig().vpnIsRandom = true
                    for (server1 in serverArrayList) {
                        server1.connected = 0
                    }
                    loadCertificate()
                    toast("Connecting ${target.serverName}")

                    // Except on the first connection, the screen closes right after the connect
                    // starts; the first connection instead shows the auth dialog once.
                    if (!getBaseConfig().isFirstConnection) {
                        finish()
                    } else {
                        showNetworkAuthDialog()
                        getBaseConfig().isFirstConnection = false
                    }
                }, 100)
            }
        }
    }

    /**
     * Starts the VPN profile whose id is passed in the intent.
     */
    private fun startVpnProfile(intent: Intent) {
        val dataSource = VpnProfileSource(this)
        dataSource.open()
        // The profile is looked up by the string id extra; if that extra is absent, profile keeps
        // its previous value.
        intent.getStringExtra("org.strongswan.android.VPN_PROFILE_ID")?.let {
            profile = dataSource.getVpnProfile(it)
        }
            ?: Log.d("checkStartvpn", "stringExtra else...").apply {
                intent.getLongExtra("org.strongswan.android.VPN_PROFILE_ID", 0L)
            }

        // Closes only this local data source; the dataSource field stays open.
        dataSource.close()
        Log.d("checkStartvpn", "vpn profile $profile...")

        profile?.let { this@SuccessActivity.startVpnProfile(it) }
    }


    private fun startVpnProfile(vpnProfile: VpnProfile) {
        val bundleInfo = Bundle()
        bundleInfo.putString("_uuid", vpnProfile.uuid.toString())
        bundleInfo.putString("username", vpnProfile.username)
        bundleInfo.putString("password", vpnProfile.password)
        bundleInfo.putBoolean(
            "org.strongswan.android.MainActivity.REQUIRES_PASSWORD",
            vpnProfile.vpnType.has(VpnType.VpnTypeFeature.USER_PASS)
        )
        bundleInfo.putString("org.strongswan.android.MainActivity.PROFILE_NAME", vpnProfile.name)
        // While a connection is active the user must confirm first; RECONNECT is true when the
        // active profile has the same UUID.
        if (isConnected) {
            bundleInfo.putBoolean(
                "org.strongswan.android.MainActivity.RECONNECT",
                mService!!.profile!!.uuid == vpnProfile.uuid
            )
            ConfirmationDialog(this, bundleInfo) { yes -> if (yes) prepareVpnService(bundleInfo) }
        } else {
            Log.v("size", "startVpnProfile")
            prepareVpnService(bundleInfo)
        }
    }


    /**
     * Handles the DISCONNECT action. When the service is CONNECTED or CONNECTING it disconnects
     * whether or not the intent's profile matches the active one.
     */
    private fun disconnectVpn(intent: Intent) {
        var profile: VpnProfile? = null
        val uuid = intent.getStringExtra("org.strongswan.android.VPN_PROFILE_ID")
        if (uuid != null) {
            val dataSource = VpnProfileSource(this)
            dataSource.open()
            profile = dataSource.getVpnProfile(uuid)
            dataSource.close()
        }
        if (mService != null && (mService!!.state == VpnStateService.State.CONNECTED
                    || mService!!.state == VpnStateService.State.CONNECTING)
        ) {
            if (profile != null && profile == mService?.profile) {
                mService?.disconnect()
                return
            }
            mService?.disconnect()
        }
    }

    /**
     * VpnService.prepare returns null when permission is already granted and returns a consent
     * intent otherwise; IllegalStateException is reported as the lockdown message.
     */
    private fun prepareVpnService(bundle: Bundle) {
        Log.d("checkStartvpn", "prepareVpnService()...")
        try {
            val intent = VpnService.prepare(this)
            // Stored before either branch, because both end up in onActivityResult, which reads
            // it.
            mProfileInfo = bundle
            // store profile info to reuse in callback

            if (intent != null) {
                try {
                    // Request code 0 is the one that onActivityResult answers with a connect.
                    startActivityForResult(intent, 0)
                    Log.d("checkStartvpn", "prepareVpnService() startActivityForResult...")

                } catch (ex: ActivityNotFoundException) {
                    toast(getString(R.string.vpn_not_supported))
                }
            } else {
                // Permission is already granted, so this calls the result handler directly with
                // RESULT_OK to use the same connect path.
                onActivityResult(0, RESULT_OK, null)
                Log.d("checkStartvpn", "prepareVpnService() onActivityResult...")

            }
        } catch (ex: IllegalStateException) {
            toast(getString(R.string.vpn_not_supported_during_lockdown))
            Log.v("VPN", "vpn_not_supported_during_lockdown")
        }
    }

    /**
     * Does nothing while trustedCertificateEntry is null, so a click made before the certificates
     * finish loading starts no profile.
     */
    private fun loadCertificate() {
        Log.d("checkStartvpn", "loadCertificate...")

        trustedCertificateEntry?.let {
            Log.d("checkStartvpn", "TrustedCertificateEntry !=null...")
            setupProfile(it)
        }
    }

    private fun showNetworkAuthDialog() {
        val dialog: NetworkAuthenticationDialog =
            NetworkAuthenticationDialog.newInstance()
        dialog.show(supportFragmentManager, "fragment_alert")
        // Set after show, so the user can dismiss the dialog by tapping outside or pressing back.
        dialog.isCancelable = true
    }

    /**
     * Needs server to be set. Each call makes a new profile with a random UUID, so every
     * connection attempt inserts a new database row.
     */
    private fun setupProfile(trustedCertificateEntry: TrustedCertificateEntry) {
        Log.d("checkStartvpn", "setupProfile...")

        if (server != null) {
            val profile = VpnProfile()
            val name = server?.serverName
            val ip = server?.serverIP
            profile.name = if (name!!.isEmpty()) ip else name
            profile.gateway = ip

            profile.vpnType = VpnType.IKEV2_EAP
            profile.uuid = UUID.randomUUID()
            if (VpnType.IKEV2_EAP.has(VpnType.VpnTypeFeature.USER_PASS)) {
                profile.username = server?.userName
                // An empty password becomes null in the profile rather than an empty string.
                profile.password = if (server?.pass!!.isEmpty()) null else server?.pass
            }
            Log.d(
                "checkStartvpn",
                "setupProfile... ip:" + ip + " name:$" + profile.username
            )

            // Inserted and kept in this.profile, so that stopIPSec can delete this row on the next
            // switch.
            dataSource?.insertProfile(profile)
            this.profile = profile
            onVpnProfileSelected(profile)
        }
    }

    /**
     * Start the selected VPN profile
     *
     * @param vpnProfile profile to start
     */
    private fun onVpnProfileSelected(vpnProfile: VpnProfile) {
        // Unlike startVpnProfile, it also passes the "_id" and asks for confirmation only in the
        // CONNECTED state, comparing ids instead of UUIDs.
        Log.d("checkStartvpn", "onVpnProfileSelected... profile:" + vpnProfile)

        val bundleInfo = Bundle()
        bundleInfo.putString("_uuid", vpnProfile.uuid.toString())
        bundleInfo.putLong("_id", vpnProfile.id)
        bundleInfo.putString("username", vpnProfile.username)
        bundleInfo.putString("password", vpnProfile.password)
        bundleInfo.putBoolean(
            "org.strongswan.android.MainActivity.REQUIRES_PASSWORD",
            vpnProfile.vpnType.has(VpnType.VpnTypeFeature.USER_PASS)
        )
        bundleInfo.putString("org.strongswan.android.MainActivity.PROFILE_NAME", vpnProfile.name)
        if (mService != null && mService!!.state == VpnStateService.State.CONNECTED) {
            bundleInfo.putBoolean(
                "org.strongswan.android.MainActivity.RECONNECT",
                mService!!.profile!!.id == vpnProfile.id
            )
            ConfirmationDialog(this, bundleInfo) { yes -> if (yes) prepareVpnService(bundleInfo) }
        } else {
            Log.d("checkStartvpn", "start prepareVpnService...")

            prepareVpnService(bundleInfo)
        }
    }


    /**
     * stop vpn connection
     */
    private fun stopIPSec() {
        // Without a bound service nothing happens, not even the profile delete. Otherwise the
        // disconnect is posted 1 ms later on the main looper, which the 100 ms switch task relies
        // on.
        if (mService != null) {
            if (profile != null) {
                Log.v("profile", "" + profile!!.id)
                dataSource?.deleteVpnProfile(profile)
            }
            mUIHandler.postDelayed({
                mService?.disconnect()
                getBaseConfig().vpnIsRandom = false
                server = null
            }, 1)
        }
    }


    /**
     * Receives the binder asynchronously after the bind. It then acts on the launching intent's
     * action, DISCONNECT or START_PROFILE, and ignores any other action.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mService = (service as VpnStateService.LocalBinder).service
            Log.d("checkStartvpn", "onServiceConnected()...")
            intent?.action?.let {
                if (it == "org.strongswan.android.action.DISCONNECT") {
                    Log.d("checkStartvpn", "disconnectVpn()...")
                    this@SuccessActivity.disconnectVpn(intent)
                } else if (it == "org.strongswan.android.action.START_PROFILE") {
                    Log.d("checkStartvpn", "startVpnProfile()...")

                    this@SuccessActivity.startVpnProfile(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the applicationContext bind in initSetupIP; unbinding through a different
        // context would not release it.
        applicationContext.unbindService(mServiceConnection)
        super.onDestroy()
    }

    /**
     * Created when the activity is constructed, so it exists before stopIPSec can post to it.
     */
    private val mUIHandler = Handler(Looper.getMainLooper())

    // load ca certificates
    private fun loadCACertificates(callback: (TrustedCertificateManager) -> Unit) {
        // Loading the certificate store and possibly importing the asset both run off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            var caCertificates: Set<Map.Entry<String, X509Certificate>>
            val list = ArrayList<TrustedCertificateEntry>()
            // Only LOCAL-source certificates are read; the first entry in the returned set is
            // used.
            var manager: TrustedCertificateManager = TrustedCertificateManager.getInstance().load()
            caCertificates =
                manager.getCACertificates(TrustedCertificateManager.TrustedCertificateSource.LOCAL).entries

            for ((key, value) in caCertificates) {
                val trustedCertificateEntry = TrustedCertificateEntry(key, value)
                list.add(trustedCertificateEntry)
            }
            Log.v("size", "" + list.size)


            if (list.size != 0) {
                // This field is written from the IO thread and read by click handling on the main
                // thread.
                trustedCertificateEntry = list[0]

            } else {
                // With no local CA yet, it imports the bundled certificate, reloads the manager
                // and takes the first entry again; if the import fails the entry stays null.
                if (importCertificate()) {
                    manager = TrustedCertificateManager.getInstance().load()
                    caCertificates =
                        manager.getCACertificates(TrustedCertificateManager.TrustedCertificateSource.LOCAL).entries
                    list.clear()
                    for ((key, value) in caCertificates) {
                        val trustedCertificateEntry = TrustedCertificateEntry(key, value)
                        list.add(trustedCertificateEntry)
                    }
                    Log.v("size", "" + list.size)
                    if (list.size != 0) {
                        trustedCertificateEntry = list[0]
                    }
                }
            }

            // The manager is delivered on the main thread whether or not an entry was found.
            CoroutineScope(Dispatchers.Main).launch {
                callback(manager)
            }
        }

    }

    /**
     * Returns false when parsing yields no certificate; otherwise it returns storeCertificate's
     * result.
     */
    private fun importCertificate(): Boolean {
        val cert = parseCertificate()
        return cert?.let { storeCertificate(it) } ?: false
    }

    private fun parseCertificate(): X509Certificate? {
        try {
            val certificateFactory = CertificateFactory.getInstance("X.509")
            // Reads the bundled "ca-cert.pem" asset; use closes the stream after the certificate
            // is generated.
            val inStream = assets?.open("ca-cert.pem")
            return inStream.use { certificateFactory.generateCertificate(it) as X509Certificate }
        } catch (ex: CertificateException) {
            ex.printStackTrace()
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return null
    }

    private fun storeCertificate(cert: X509Certificate): Boolean {
        try {
            // "LocalCertificateStore" is the strongSwan keystore type. Any failure is printed and
            // reported as false.
            val trustedStorage = KeyStore.getInstance("LocalCertificateStore")
            trustedStorage.load(null, null)
            trustedStorage.setCertificateEntry(null, cert)
            // Resets the manager so that the next load() in loadCACertificates sees the newly
            // stored certificate.
            TrustedCertificateManager.getInstance().reset()
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }


    /**
     * Handles the result of the VPN permission request and of request code 123.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("checkStartvpn", "onActivityResult...")

        when (requestCode) {
            0 -> {
                // All three values are needed; if the service is not bound yet, the granted
                // permission starts nothing and the screen stays open.
                if (resultCode == RESULT_OK && mProfileInfo != null && mService != null) {
                    mService!!.connect(mProfileInfo!!, true)
                    finish()
                }
            }
            123 -> {
                Log.d("checkStartvpn", "requestCode != 0...")
                if (resultCode == RESULT_OK) {
                    // Code 123 only stores the returned server; it does not start a connection.
                    server = data?.getSerializableExtra("server") as Server?
                }
            }
            else -> {
                Log.d("checkStartvpn", "requestCode != 0...")
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun handleNativeAd() {
        // The ad is hidden when offline or subscribed, and also when the remote flag below is
        // false.
        if (!isNetworkAvailable() || getBaseConfig().isSubscribed) {
            binding.flAdNative.beGone()
            return
        }

        if (!remoteConfig["success_native"].asBoolean()) {
            binding.flAdNative.beGone()
            return
        }

        // Observes the shared ad LiveData, so a later emission shows the ad or hides the frame
        // again.
        ApplicationClass.instance?.nativeSuccess?.observe(this) { ad ->
            if (ad != null) {
                binding.flAdNative.beVisible()
                // Removes the frame's placeholder background once a real ad fills it.
                binding.flAdNative.background = null
                this.showNativeAd(
                    ad,
                    binding.flAdNative,
                    R.layout.layout_native_large_new
                )
            } else {
                binding.flAdNative.beGone()
            }
        }
    }

}
