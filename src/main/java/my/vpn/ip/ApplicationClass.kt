/*
 * Extends the base application to apply the chosen language, start ads and Firebase for
 * non-subscribers, load the bundled country list, and fetch servers from a remote source. Fetch
 * results are published through LiveData: serverResponseModel gets each response, or null on
 * failure, and serversList gets the free servers. isListLoaded stops repeat fetches once a
 * non-empty list has arrived. Country names resolve against the list loaded in onCreate, so every
 * code yields "Unknown" if a lookup runs before that. A set of NativeAd LiveData holders lets
 * screens share loaded ads through this instance.
 */
package my.vpn.ip

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.FirebaseApp
import my.vpn.ip.extensions.applySelectedLanguage
import my.vpn.ip.extensions.baseConfig
import my.vpn.ip.extensions.handleConnectionChange
import my.vpn.ip.extensions.readToObjectList
import my.vpn.ip.model.CountryModel
import my.vpn.ip.model.MainServerModel
import my.vpn.ip.serverSide.RemoteDatabase
import my.vpn.ip.vpn.Server

@Suppress("DEPRECATION")
class ApplicationClass : App() {

    /**
     * Becomes true only after a response with status true and a non-empty free-server list. A null
     * response sets it back to false.
     */
    private var isListLoaded = false
    var countries: List<CountryModel> = ArrayList()
    /**
     * postValue lets fetch callbacks update these from any thread. If several posts arrive before
     * the main thread runs, observers get only the latest value.
     */
    var serverResponseModel: MutableLiveData<MainServerModel?> = MutableLiveData()
    var serversList: MutableLiveData<ArrayList<Server>> = MutableLiveData()

    override fun onCreate() {
        super.onCreate()
        // Assigns this class's own companion instance. App's instance was already set by
        // super.onCreate.
        instance = this
        applySelectedLanguage()
        // Subscribers skip ads SDK and Firebase initialization entirely.
        if (!baseConfig.isSubscribed) {
            val listener = OnInitializationCompleteListener { initializationStatus -> }
            MobileAds.initialize(this, listener)
            FirebaseApp.initializeApp(this)
        }
        // Parsed synchronously on the main thread during startup. Until this line runs, countries
        // is an empty list.
        countries = readToObjectList("larger_countries.json", this, CountryModel::class.java)

    }

    companion object {
        /**
         * The getter is synchronized. The setter is private and is used only in onCreate.
         */
        @get:Synchronized
        var instance: ApplicationClass? = null
            private set
    }

    /**
     * Scans entries in list order and calls callback exactly once: with the name of the first
     * entry that matches, or "Unknown" if none does. The special cases compare countryCode
     * case-sensitively. For example, "uk" finds the entry coded "GB", while "UK" falls through to
     * the direct comparison, which ignores case and would need an entry coded "uk".
     */
    fun getCountryNameFromCode(countryCode: String, callback: (String) -> Unit) {
        // Some server codes differ from the ISO codes in the country list
        for (i in countries) {
            if (countryCode == "uk" && i.code.equals("gb", ignoreCase = true)) {
                callback(i.name)
                return
            } else if (countryCode == "isl" && i.code.equals("is", ignoreCase = true)) {
                callback(i.name)
                return
            } else if (countryCode == "fl" && i.code.equals("fi", ignoreCase = true)) {
                callback(i.name)
                return
            } else if (countryCode == "cs" && i.code.equals("rs", ignoreCase = true)) {
                callback(i.name)
                return
            } else if (countryCode == "dn" && i.code.equals("dk", ignoreCase = true)) {
                callback(i.name)
                return
            } else if (i.code.equals(countryCode, ignoreCase = true)) {
                callback(i.name)
                return
            }
        }
        callback("Unknown")
    }

    /**
     * Forwards the RemoteDatabase result to callback unchanged, null included.
     */
    private fun getServersList(baseUrl: String, callback: (MainServerModel?) -> Unit) {
        RemoteDatabase.getAllServers(this, baseUrl) {
            Log.d("hdydhdddd", "RemoteDatabase getAllServers: $it ")
            callback(it)
        }
    }

    /**
     * Each holder starts as an empty LiveData. The nullable type also allows a holder to be set to
     * null.
     */
    var nativeLanguage: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeLanguageDup: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeWelcome: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeWelcomeDup: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeOnBoarding1: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeOnBoarding3: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeOnBoardingFullScreenAd: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeMain: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeExitActivity: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeExit: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeConnectingDialog: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeDisconnectingDialog: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeSuccess: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeFreeFragment: MutableLiveData<NativeAd?>? = MutableLiveData()
    var nativeCongratulation: MutableLiveData<NativeAd?>? = MutableLiveData()

    /**
     * In both connectivity branches, a fetch happens only while isListLoaded is false. Apart from
     * their logging, the two branches follow the same steps.
     */
    fun getServers(baseUrl: String) {
        handleConnectionChange(this, { isConnected ->
            if (isConnected) {
                // We are connected.
                Log.d("appClass", "getServersList internet ok")
                if (isListLoaded) {
                    Log.d("appClass", "getServersList isListLoaded")

                } else {
                    getServersList(baseUrl) {
                        Log.d("splashConfiguration", "getServersList")
                        if (it != null) {
                            serverResponseModel.postValue(it)
                            // A response whose status is false, or that has no free servers, still
                            // updates serverResponseModel but leaves serversList and isListLoaded
                            // unchanged.
                            if (it.status) {
                                if (!it.freeServers.isNullOrEmpty()) {
                                    it.freeServers?.let {
                                        Log.d("appClass", "getServersList size=" + it.size)
                                       serversList.postValue(it)
                                        isListLoaded = true
                                    }
                                }
                            }
                        } else {
                            // A null response clears both LiveData values, so observers see an
                            // empty list rather than the previous servers.
                            isListLoaded = false
                            serverResponseModel.postValue(null)
                            serversList.postValue(
                                ArrayList()
                            )
                        }
                    }
                }
            } else {
                Log.d("appClass", "getServersList internet gone")
                if (!isListLoaded) {
                Log.d("appClass", "getServersList !isListLoaded")
                // Same fetch-and-publish steps as the connected branch above.
                getServersList(baseUrl) {
                    if (it != null) {
                        serverResponseModel.postValue(it)
                        if (it.status) {
                            if (!it.freeServers.isNullOrEmpty()) {
                                it.freeServers?.let {
                                    Log.d("appClass", "getServersList size=" + it.size)
                                    serversList.postValue(it)
                                    isListLoaded = true
                                }
                            }
                        }
                    } else {
                        isListLoaded = false
                        serverResponseModel.postValue(null)
                        serversList.postValue(
                            ArrayList()
                        )
                    }
                }
             }
            }
        })

    }
}
