/*
 * Shows the server locations of one ServerModel in a list, with its country name, flag and an
 * optional native ad, and handles the user's pick. serverModel is read from the companion object,
 * so it must be set before the activity starts, and a listener registered there is told about each
 * accepted choice. Tapping a row goes through serverSelected. Subscribers switch at once. Others
 * get one hour of use per server, counted from a stored start time, and must buy the server again
 * through PurchaseServerDialog once that hour has passed. Each accepted choice updates
 * baseConfig.selectedServerCountry, sets HomeActivity.serverChanged, redraws the adapter and calls
 * the listener.
 */
package my.vpn.ip.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.ByteArrayOutputStream
import java.io.IOException
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.adapter.ServersLocationsAdapter
import my.vpn.ip.databinding.ActivityVipServerListsBinding
import my.vpn.ip.dialogs.PurchaseServerDialog
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beInvisible
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.isNetworkAvailable
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd
import my.vpn.ip.vpn.Server
import my.vpn.ip.vpn.ServerModel

class VipServerListsActivity : BaseClass<ActivityVipServerListsBinding>() {

    private var adapter: ServersLocationsAdapter? = null
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    companion object {
        /**
         * Static, so it is shared with the code that opens this screen and outlives any one
         * instance; a null value makes initViews call finish.
         */
        var serverModel: ServerModel? = null
        /**
         * Held statically and replaced by each call to registerOnServerSelectedListener; it is
         * called on every accepted server choice, paid or subscribed.
         */
        private var onServerSelectedListener: OnServerSelectedListener? = null



        fun registerOnServerSelectedListener(listener: OnServerSelectedListener) {
            onServerSelectedListener = listener
        }
    }

    // Interface for callback
    interface OnServerSelectedListener {
        fun onServerSelected(server: Server)
    }


    override fun getViewBinding() = ActivityVipServerListsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }


    /**
     * When serverModel is null, finish is called and the steps below still run, so the adapter
     * stays null and no country name is set.
     */
    private fun initViews() {

        if(serverModel==null){
            finish()
        }else{

            handleNativeAd()
        }

        binding.rcvLocations.layoutManager = LinearLayoutManager(this)

        adapter = serverModel?.data?.let {
            ServersLocationsAdapter(this,

                it
            ) { model ->
                serverSelected(model)
            }
        }
        binding.rcvLocations.adapter = adapter

        // Map ISO country code to country name
        val locationParts = serverModel?.title?.split(".")


        // The part before the first dot is taken as the country code. For example, a title
        // "de.png" splits into ["de", "png"] and passes "de". A title without a dot passes the
        // whole string.
        locationParts?.let {
            ApplicationClass.instance?.getCountryNameFromCode(it[0]) { countryName ->
                binding.txtPoints1.text = countryName
            }
        }

        showFlagImage(binding.ivServer)
    }

    private fun serverSelected(
        model: Server,
        ) {


        // Subscribers skip the hourly timer and the purchase dialog entirely.
        if (baseConfig.isSubscribed) {

            baseConfig.selectedServerCountry = model.id
            HomeActivity.serverChanged = true


            adapter?.notifyDataSetChanged()


            onServerSelectedListener?.onServerSelected(model)

        }
        else {



            // The stored value is a start time in epoch milliseconds for this server id. With the
            // 0 written below, the elapsed time equals the current clock and always exceeds one
            // hour. With a purchase 30 minutes ago, it is 1,800,000 ms and the server is selected
            // directly.
            var savedServerTime = baseConfig.serverSelectedStartTime(model.id.toString())
            var currentTime = System.currentTimeMillis()
            var serverSelectedTime = currentTime - savedServerTime


            // 60 * 60 * 1000 is 3,600,000 ms, one hour, well within Int range.
            if (serverSelectedTime > (60 * 60 * 1000)) {

                // here we saved server id as key and 0 as value that mean server  need a subcription so we can purchase server user get one hour time to use it. so it is like one time payment

                baseConfig.setServerSelectedStartTime(model.id.toString(), 0L)
                // The screen is hidden while the dialog is up, and the callback restores it
                // whatever the result.
                binding.root.beInvisible()
                PurchaseServerDialog(this) {
                    binding.root.beVisible()
                    // Only a true result records the new start time; otherwise the stored 0 keeps
                    // the server locked for the next tap.
                    if (it) {

                        val currentTimeMillis = System.currentTimeMillis()

//                        store the purchase time so the server stays unlocked for an hour
                        baseConfig.setServerSelectedStartTime(model.id.toString(), currentTimeMillis)



//                        this will show selected server to user

                        baseConfig.selectedServerCountry = model.id


                        HomeActivity.serverChanged = true
                        adapter?.notifyDataSetChanged()
                        onServerSelectedListener?.onServerSelected(model)

                        // The success screen opens only on this purchase path, not when an
                        // unexpired hour is reused.
                        startActivity(Intent(this, SuccessVipServerActivity::class.java))

                    }

                    if (baseConfig.isSubscribed) {
                    }

                }

            } else {

//                server purchased by user so server appear as selected server in home screen.

                baseConfig.selectedServerCountry = model.id


                HomeActivity.serverChanged = true
                adapter?.notifyDataSetChanged()
                onServerSelectedListener?.onServerSelected(model)


            }
        }

    }


    /**
     * The asset name is the lowercased title, so "US.png" loads "flag/us.png". The file is copied
     * fully into memory before Glide decodes the bytes, and any IOException falls back to the
     * default flag asset.
     */
    private fun showFlagImage(imvFlag: ImageView) {
        try {
            val inputStream = assets.open("flag/${serverModel?.title?.lowercase()}")
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var length: Int
            // read returns the byte count of each 1024-byte chunk and -1 at end of stream, which
            // ends the loop.
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            inputStream.close()
            Glide.with(this).load(outputStream.toByteArray()).into(imvFlag)
        } catch (e: IOException) {
            Log.e("flagmissed", "Flag not Found: ${e.message}")

            // Handle default flag case here
            val inputStream = assets.open("flag/ic_random_connection.png")
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var length: Int
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            inputStream.close()
            Glide.with(this).load(outputStream.toByteArray()).into(imvFlag)

        }
    }


    private fun handleNativeAd() {
        // The native ad slot is shown only when the device is online, the user is not subscribed,
        // and the remote config flag is on; it loads its own ad. Otherwise it is removed from the layout.
        if (isNetworkAvailable() && !baseConfig.isSubscribed) {
            // A remote config flag can switch this screen's ad off without an app update.
            if (remoteConfig["vip_server_list_activity_native"].asBoolean()) {
                binding.flAdNative.beVisible()
                loadNativeAd(getString(R.string.native_vip_servers)) { nativeAd ->
                    if (nativeAd != null) {
                        // The placeholder background is cleared so only the loaded ad is drawn.
                        binding.flAdNative.background = null
                        showNativeAd(nativeAd, binding.flAdNative, R.layout.layout_native_large_new)
                    } else {
                        binding.flAdNative.beGone()
                    }
                }
            } else {
                binding.flAdNative.beGone()
            }
        } else {
            binding.flAdNative.beGone()
        }

    }


    override fun onResume() {
        super.onResume()

//        check user has bought subscription last time or not.
        if (baseConfig.isSubscribed) {
            // Catches a subscription bought while the user was on another screen, since
            // handleNativeAd runs only in onCreate.
            binding.flAdNative.beGone()
        }

        // Redraws the rows so they reflect selection or purchase changes made on other screens,
        // such as after returning from the success screen.
        adapter?.notifyDataSetChanged()
    }


}
