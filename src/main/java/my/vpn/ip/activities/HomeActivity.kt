/*
 * Drives the home screen from the bound VPN state service. onCreate binds the service, registers
 * for language-change events and wires the views. Each state the service reports runs
 * stateChanged, which updates the status text, opens or closes the connecting dialog and starts or
 * stops the free-time countdown. The countdown keeps its time left in Constant and saves it to
 * baseConfig.vpnConnectionStartTime when it stops, so the allowance carries over to the next home
 * screen and launch. Ads load only for users who are not subscribed, each under its remote config
 * switch, and onDestroy undoes the registrations and the binding.
 */
package my.vpn.ip.activities

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.os.SystemClock
import androidx.core.view.GravityCompat
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.databinding.ActivityHomeLayoutBinding
import my.vpn.ip.dialogs.ConnectingDialog
import my.vpn.ip.dialogs.DisconnectDialog
import my.vpn.ip.dialogs.ExitDialog
import my.vpn.ip.dialogs.FeedbackDialog
import my.vpn.ip.dialogs.WatchAdDialog
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.getTimeInHours
import my.vpn.ip.extensions.getTimeInMinutes
import my.vpn.ip.extensions.getTimeInSeconds
import my.vpn.ip.extensions.toast
import my.vpn.ip.ads.BannerState
import my.vpn.ip.ads.loadAdmobInterstitial
import my.vpn.ip.ads.showAdmobInterstitial
import my.vpn.ip.ads.showBannerAdmob
import my.vpn.ip.helper.Events
import my.vpn.ip.vpn.Constant
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.strongswan.android.logic.VpnStateService

/**
 * The home screen: connection status, selected server, time left, connect / disconnect and the drawer.
 */
class HomeActivity : BaseClass<ActivityHomeLayoutBinding>(), VpnStateService.VpnStateListener {

    /**
     * Kept in the companion so the values outlive one home instance; a home recreated after a
     * language change can still reach and cancel the timer the previous instance started.
     */
    companion object {
        var connectionCountDownTimer: CountDownTimer? = null
        var serverChanged = false
    }

    /**
     * Set once the service is bound and cleared when it goes away; every use goes through a null
     * check, so before binding the screen reacts to nothing.
     */
    private var mService: VpnStateService? = null
    /**
     * The state seen by the previous stateChanged call, null until the first one; it tells a
     * connection made while home watched apart from one already up when home appeared.
     */
    private var lastState: VpnStateService.State? = null
    /**
     * Non-null only while a connection attempt shows its dialog, so repeated CONNECTING reports
     * never stack a second dialog.
     */
    private var connectingDialog: ConnectingDialog? = null
    private var isLoading = false
    private var isBackPressed = false
    /**
     * True only when bindService succeeded, so onDestroy never unbinds a connection that was not
     * made.
     */
    private var isBound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mService = (service as VpnStateService.LocalBinder).service
            mService?.registerListener(this@HomeActivity)
            // Called once by hand so the screen shows the current state at once, e.g. a VPN
            // already connected before home opened, instead of waiting for the next change.
            stateChanged()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // With the service gone, stateChanged returns early and isConnected reads false, so
            // the power button leads to the server lists.
            mService = null
        }
    }

    override fun getViewBinding() = ActivityHomeLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseConfig.appRunCount++
        ApplicationClass.instance?.getServers(baseConfig.baseUrl)
        // BIND_AUTO_CREATE creates the service if it is not running; the returned result decides
        // the unbind in onDestroy.
        isBound = bindService(Intent(this, VpnStateService::class.java), serviceConnection, BIND_AUTO_CREATE)
        // Needed for onRefreshLanguageStrings to receive its event; the registration is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        initViews()
        if (!baseConfig.isSubscribed) loadAds()
    }

    /**
     * The server-list interstitial, home's own native ad and banner, and the native ads of the screens home leads to,
     * preloaded into ApplicationClass.
     */
    private fun loadAds() {
        val remoteConfig = getRemoteConfig()
        // Preloaded under the same switch and unit id that openServerLists checks before showing
        // an interstitial.
        if (remoteConfig["countries_list_interstitial"].asBoolean()) {
            loadAdmobInterstitial(getString(R.string.interstitial_server_list))
        }
        if (remoteConfig["main_native"].asBoolean()) {
            val callback = HomeNativeAdCallback(remoteConfig["main_native_type"].asString(), this)
            // A high and a low unit id are passed; the second lambda argument is ignored and only
            // the ad reaches the callback.
            loadNativeAd(getString(R.string.native_Home_high), getString(R.string.native_Home_low)) { ad, _ -> callback(ad) }
        } else {
            binding.mainLyt.flAdNative.beGone()
        }
        val main = binding.mainLyt
        if (remoteConfig["main_banner"].asBoolean()) {
            // A loaded banner replaces its shimmer placeholder; any other reported state collapses
            // the whole banner area.
            showBannerAdmob(main.bannerAdView.bannerContainer, this, getString(R.string.banner_ad_id)) {
                if (it == BannerState.LOADED) {
                    main.bannerAdView.flShimemr.beGone()
                    main.bannerAdView.bannerContainer.beVisible()
                } else {
                    main.bannerAdViewLyt.beGone()
                }
            }
        } else {
            main.bannerAdViewLyt.beGone()
        }
        // Each entry is a remote config switch, an ad unit string resource and the callback that
        // receives the ad; both dialogs share one unit, as do both exit screens.
        val preloads = listOf(
            Triple("connecting_dialog_native", R.string.native_dialogs, ConnectingNativeAdCallback),
            Triple("disconnecting_dialog_native", R.string.native_dialogs, DisconnectingNativeAdCallback),
            Triple("native_exit", R.string.native_exit, ExitNativeAdCallback),
            Triple("native_exit_activity", R.string.native_exit, ExitActivityNativeAdCallback),
            Triple("success_native", R.string.native_success_and_congratulation, SuccessNativeAdCallback),
            Triple("free_fragment_native", R.string.native_free_fragment, FreeFragmentNativeAdCallback)
        )
        for ((key, adId, callback) in preloads) {
            if (remoteConfig[key].asBoolean()) loadNativeAd(getString(adId), callback)
        }
    }

    private fun initViews() {
        val main = binding.mainLyt
        val drawer = binding.navLytId
        main.drawerBtn.setOnClickListener { binding.darwerId.openDrawer(GravityCompat.START) }
        main.selectCountryLyt.setOnClickListener { openServerLists() }
        main.selectedCountryLyt.setOnClickListener { openServerLists() }
        // CONNECTING counts as connected here, so a tap during an attempt offers the disconnect
        // dialog rather than another server choice.
        main.imvOff.setOnClickListener {
            if (isConnected()) {
                DisconnectDialog(this, this).showExitPopUpDialog(DisconnectConfirmListener(this))
            } else {
                openServerLists()
            }
        }
        main.plusTwentyLyt.setOnClickListener { WatchAdDialog(this, 1, WatchAdCallback(this)) }
        main.plusHourLyt.setOnClickListener { WatchAdDialog(this, 2, Add60MinCallback(this)) }
        main.goPremiumlyt.setOnClickListener { startActivity(Intent(this, PointsPurchaseActivity::class.java)) }

        drawer.changeLanguageDrawerId.setOnClickListener { openFromDrawer(Intent(this, LanguageActivity::class.java)) }
        drawer.privacyPolicyDrawerId.setOnClickListener { openFromDrawer(Intent(this, PrivacyPolicyActivity::class.java)) }
        drawer.goPremiumDrawerId.setOnClickListener { openFromDrawer(Intent(this, PointsPurchaseActivity::class.java)) }
        drawer.feedbackDrawerId.setOnClickListener {
            binding.darwerId.closeDrawers()
            FeedbackDialog(this, SupportEmailAction(this))
        }
        drawer.shareAppDrawerId.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            openFromDrawer(Intent.createChooser(share, getString(R.string.share_via)))
        }
        drawer.rateUsDrawerId.setOnClickListener {
            // A market link needs a store app to handle it; without one the default no-app toast
            // shows.
            openFromDrawer(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        drawer.moreAppsDrawerId.setOnClickListener {
            openFromDrawer(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:${getString(R.string.app_name)}")))
        }
        drawer.manageSubscriptions.setOnClickListener {
            // An https link, so the fallback message is the no-browser one rather than the
            // default.
            openFromDrawer(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")),
                R.string.no_browser_found
            )
        }
        // Shows the saved allowance before any countdown runs; stateChanged takes over once the
        // service reports CONNECTED.
        showTimeLeft(baseConfig.vpnConnectionStartTime)
    }

    /**
     * Closes the drawer first, then starts the intent; when no activity can handle it, a toast
     * shows the given string, R.string.no_app_found unless a caller passes another.
     */
    private fun openFromDrawer(intent: Intent, missing: Int = R.string.no_app_found) {
        binding.darwerId.closeDrawers()
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast(getString(missing))
        }
    }

    /**
     * The server lists open behind the countries-list interstitial, when that is switched on.
     */
    private fun openServerLists() {
        // Subscribers and users with the switch off go straight to the lists; otherwise the
        // interstitial is shown for the unit loadAds preloads, with both openers as its callbacks.
        if (!baseConfig.isSubscribed && getRemoteConfig()["countries_list_interstitial"].asBoolean()) {
            showAdmobInterstitial(
                getString(R.string.interstitial_server_list), ServerListOpener(this), ServerListOpenerAlt(this)
            )
        } else {
            ServerListOpener(this).invoke()
        }
    }

    private fun isConnected() = mService?.state == VpnStateService.State.CONNECTED ||
            mService?.state == VpnStateService.State.CONNECTING

    override fun stateChanged() {
        // Does nothing until the service is bound; onServiceConnected calls again once it is.
        val service = mService ?: return
        val state = service.state
        val main = binding.mainLyt
        // Every state other than CONNECTING and CONNECTED falls to the last branch, which resets
        // the screen to disconnected.
        when (state) {
            VpnStateService.State.CONNECTING -> {
                main.tvConnectionStatus.text = getString(R.string.state_connecting)
                if (connectingDialog == null) {
                    connectingDialog = ConnectingDialog(this, this).also { it.showDialog() }
                }
            }

            VpnStateService.State.CONNECTED -> {
                main.tvConnectionStatus.text = getString(R.string.state_connected)
                main.tvServerName.text = service.profile?.name
                Constant.isVpnConnected = true
                // Only a free server's connection spends the free allowance; a VIP location has its own unlock, and
                // a switch to one stops the countdown.
                val gateway = service.profile?.gateway
                // The gateway is matched against the loaded server list; if the app instance or
                // the list is missing, free is null and the connection counts as not free.
                val free = ApplicationClass.instance?.serversList?.value?.any { it.serverIP == gateway }
                // Example: a non-subscriber on a listed gateway gets a running countdown; the same
                // user on an unlisted gateway, or any subscriber, has the countdown stopped with
                // its time kept.
                if (!baseConfig.isSubscribed && free == true) startCountdown() else stopCountdown()
                // Closed and dropped so the next attempt builds a new dialog.
                connectingDialog?.dismissDialog { }
                connectingDialog = null
                // Only a connection made while home watched opens the connected screen, not a recreated home.
                if (lastState == VpnStateService.State.CONNECTING) {
                    startActivity(Intent(this, SuccessActivity::class.java).putExtra("ServerName", service.profile?.name))
                }
            }

            else -> {
                main.tvConnectionStatus.text = getString(R.string.state_disabled)
                Constant.isVpnConnected = false
                // Stopping saves the remaining time, so a reconnect resumes from it rather than
                // from the full allowance.
                stopCountdown()
                connectingDialog?.dismissDialog { }
                connectingDialog = null
            }
        }
        // Recorded last, so the CONNECTED branch above still sees the state before this one.
        lastState = state
    }

    /**
     * Counts the free user's time down while connected to a free server, each second by the time that passed, from
     * what is left; time added meanwhile joins Constant.mConnectionTimeLeftInMillis. It stops at zero, when the VPN
     * disconnects and no time is left, and when the connection ends or moves to a VIP location, keeping the time left.
     */
    private fun startCountdown() {
        // Only a countdown not already running is seeded from the saved allowance; a running one
        // keeps its live value in Constant, so a recreated home does not reset the time.
        if (!Constant.mConnectionTimerRunning) {
            Constant.mConnectionStartTimeinMillis = baseConfig.vpnConnectionStartTime
            Constant.mConnectionTimeLeftInMillis = Constant.mConnectionStartTimeinMillis
            Constant.mConnectionTimerRunning = true
            // The in-memory and the saved running flag rise together; stopCountdown lowers both.
            baseConfig.vpnIsTimerRunning = true
        }
        // A countdown that an earlier home screen (before a recreate) started goes on here.
        connectionCountDownTimer?.cancel()
        // Time is taken from elapsed real time rather than by counting ticks, so a late tick still
        // removes the right amount.
        var lastTick = SystemClock.elapsedRealtime()
        connectionCountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val now = SystemClock.elapsedRealtime()
                // Example: 90,000 ms left and a tick 1,020 ms after the last leaves 88,980; with
                // 500 ms left and 1,000 ms passed the value clamps to 0 instead of going negative.
                Constant.mConnectionTimeLeftInMillis = maxOf(0L, Constant.mConnectionTimeLeftInMillis - (now - lastTick))
                lastTick = now
                showTimeLeft(Constant.mConnectionTimeLeftInMillis)
                // At zero the saved allowance is cleared, the countdown stopped and the VPN
                // disconnected, in that order; stopCountdown then also writes back the zero it
                // finds.
                if (Constant.mConnectionTimeLeftInMillis == 0L) {
                    baseConfig.vpnConnectionStartTime = 0
                    stopCountdown()
                    disconnectVpn()
                }
            }

            override fun onFinish() {}
        }.start()
    }

    /** Stops the countdown; the time left of one that ran is kept as the allowance. */
    private fun stopCountdown() {
        connectionCountDownTimer?.cancel()
        // Only a countdown that ran writes its time back, so a stop with none running leaves the
        // saved allowance alone. Example: seeded with 600,000 ms and stopped at 420,000, the next
        // start begins from 420,000.
        if (Constant.mConnectionTimerRunning) baseConfig.vpnConnectionStartTime = Constant.mConnectionTimeLeftInMillis
        Constant.mConnectionTimerRunning = false
        baseConfig.vpnIsTimerRunning = false
    }

    private fun showTimeLeft(millis: Long) {
        // Each part is padded to two digits, e.g. 1, 5 and 9 show as 01:05:09.
        binding.mainLyt.tvTime.text = String.format(
            "%02d:%02d:%02d", getTimeInHours(millis), getTimeInMinutes(millis), getTimeInSeconds(millis)
        )
    }

    fun disconnectVpn() {
        // Does nothing while the service is unbound; any state change it causes arrives through
        // the listener.
        mService?.disconnect()
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setBackPressedFlag(pressed: Boolean) {
        isBackPressed = pressed
    }

    override fun onResume() {
        super.onResume()
        // A subscriber, from the start or since the premium screen, sees no ad slots.
        if (baseConfig.isSubscribed) {
            binding.mainLyt.flAdNative.beGone()
            binding.mainLyt.bannerAdViewLyt.beGone()
        }
        // With no countdown running the saved allowance is shown, so a change made to it while
        // home was hidden appears on return; a running countdown updates the text itself.
        if (!Constant.mConnectionTimerRunning) showTimeLeft(baseConfig.vpnConnectionStartTime)
    }

    /** Public, so that GuardedCalls.dispatchActivityResult can hand a result on to home. */
    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open drawer takes the back press and nothing else happens.
        if (binding.darwerId.isDrawerOpen(GravityCompat.START)) {
            binding.darwerId.closeDrawers()
            return
        }
        // Confirming opens ExitActivity; BackPressedCallback receives the choice either way.
        ExitDialog(this, this).showExitPopUpDialog { exit ->
            if (exit) startActivity(Intent(this, ExitActivity::class.java))
            BackPressedCallback(this).invoke(exit)
        }
    }

    @Subscribe
    fun onRefreshLanguageStrings(event: Events.RefreshLanguageStrings) {
        // Rebuilding reloads every string in the new language; the new instance binds the service
        // and registers again in onCreate.
        recreate()
    }

    override fun onDestroy() {
        // Guarded so unregister runs only for a registration that exists.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Removed before unbinding, so the service stops calling into this activity before the
        // binding is dropped.
        mService?.unregisterListener(this)
        if (isBound) unbindService(serviceConnection)
        super.onDestroy()
    }
}
