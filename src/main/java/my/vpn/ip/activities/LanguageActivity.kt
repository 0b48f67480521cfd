/*
 * Shows a selectable language list and, when confirmed, applies the chosen language code and moves
 * on. On first run (introDone false), remote config decides whether the ad slot observes the
 * app-wide nativeLanguage LiveData, and may also preload a second ad into nativeLanguageDup; the
 * first language tap then switches the slot to that second ad. Before langDone is set, confirming
 * marks it done and opens onboarding or the welcome screen. Later, confirming only applies a
 * changed language and finishes. initView must run before initListeners, because the listeners
 * attach to the adapter that initView creates.
 */
package my.vpn.ip.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.ktx.get
import my.vpn.ip.ApplicationClass
import my.vpn.ip.R
import my.vpn.ip.adapter.LanguagesAdapter
import my.vpn.ip.ads.NativeType
import my.vpn.ip.databinding.ActivityLanguageBinding
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.changeLanguage
import my.vpn.ip.extensions.getBaseConfig
import my.vpn.ip.extensions.loadNativeAd
import my.vpn.ip.extensions.showNativeAd
import my.vpn.ip.helper.languagesList
import my.vpn.ip.helper.refreshLanguageStrings
import my.vpn.ip.model.LanguageModel

class LanguageActivity : BaseClass<ActivityLanguageBinding>() {

    var lang = "English"
    private lateinit var adapter: LanguagesAdapter
    private var languageList = arrayListOf<LanguageModel>()
    /**
     * Only an item tap sets this, so confirming without tapping skips changeLanguage and keeps the
     * current language.
     */
    private var codeChanged = false
    /**
     * An empty value means no language is known yet, and the confirm button ignores taps while it
     * stays empty.
     */
    private var selectedLanguage = ""
    private val remoteConfig = getRemoteConfig()

    /**
     * Turns true only when a non-null duplicate ad is actually shown, which stops later taps from
     * observing nativeLanguageDup again.
     */
    private var isNativeDupLoaded = false

    override fun getViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ads appear only before the intro is finished; once introDone is set, the slot is always
        // hidden.
        if (!getBaseConfig().introDone) {
            val langNativeEnabled = remoteConfig["language_native"].asBoolean()
            val langNativeDupEnabled = remoteConfig["language_native_dup"].asBoolean()

            if (langNativeEnabled) {
                showNativeAd()
                if (langNativeDupEnabled) {
                    // This only loads the duplicate ad; it is shown after the first language tap.
                    loadLanguageNativeDupAd()
                }
            } else {
                binding.nativeAdvanceAd.beGone()
            }
        } else {
            binding.nativeAdvanceAd.beGone()
        }

        initView()
        initListeners()
    }

    private fun showNativeAd() {
        // An ad present in the shared LiveData clears the placeholder background and is shown in the
        // slot; a null value hides the ad slot.
        ApplicationClass.instance?.nativeLanguage?.observe(this) { ad ->
            if (ad != null) {
                binding.nativeAdvanceAd.background = null
                showNativeAd(ad, binding.nativeAdvanceAd, R.layout.layout_native_large_new)
            } else {
                binding.nativeAdvanceAd.beGone()
            }
        }
    }

    /**
     * This uses the same view as showNativeAd. Both observers stay registered with this activity,
     * so a later value on either LiveData replaces what the slot shows.
     */
    private fun showNativeDupAd() {

        ApplicationClass.instance?.nativeLanguageDup?.observe(this) { ad ->
            if (ad != null) {
                binding.nativeAdvanceAd.background = null
                showNativeAd(ad, binding.nativeAdvanceAd, R.layout.layout_native_large_new)
                isNativeDupLoaded = true
            } else {
                binding.nativeAdvanceAd.beGone()
            }
        }
    }


    private fun initView() {
        adapter = LanguagesAdapter(this)
        languageList = languagesList

        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        binding.rvLanguages.adapter = adapter

        val baseLang = getBaseConfig().selectedLanguage

        // A stored "Empty" becomes "en", a stored code such as "fr" is kept, and null becomes "",
        // which blocks confirm until the user taps a language.
        selectedLanguage = if (baseLang != null) {
            if (baseLang == "Empty") {
                "en"
            } else {
            baseLang
        } } else ""

        adapter.setItems(languageList)

        // On the very first run (appRunCount 0) the back arrow is hidden, so the user must pick a
        // language and confirm to leave.
        if (getBaseConfig().appRunCount == 0) {
            binding.ivBack.beGone()
        }

    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        adapter.setOnClickListener {
            selectedLanguage = it.code
            codeChanged = true

            // The flag flips only when a non-null duplicate ad arrives, so every tap before that
            // calls showNativeDupAd again.
            if (!isNativeDupLoaded){
                Log.d("nativedup", "initListeners: clicked dup 2 called")
                if (remoteConfig["language_native_dup"].asBoolean()){
                    showNativeDupAd()
                } else{
                    binding.nativeAdvanceAd.beGone()
                }
            }

        }

        binding.ivChecked.setOnClickListener {
            if (selectedLanguage.isEmpty()) return@setOnClickListener
            // First-time path: the language is marked done whether or not it changed, so this
            // branch runs only once.
            if (!getBaseConfig().langDone) {
                if (codeChanged) {
                    changeLanguage(selectedLanguage)
                }
                getBaseConfig().langDone = true

                val welcomeScr = remoteConfig["welcome_screen"].asString()
                // Only the exact string "0" leads to onboarding; any other value opens
                // WelcomeActivity.
                if (welcomeScr == "0") {
                    startActivity(
                        Intent(
                            this@LanguageActivity,
                            OnBoardingActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            this@LanguageActivity,
                            WelcomeActivity::class.java
                        )
                    )
                }

                // Finishing here keeps Back from returning to the language picker.
                finish()
            } else {
                // On later visits, only a changed code triggers changeLanguage and
                // refreshLanguageStrings; otherwise the screen just closes.
                if (codeChanged) {
                    changeLanguage(selectedLanguage)
                    finish()
                    refreshLanguageStrings()
                } else {
                    finish()
                }
            }

        }
    }


    /**
     * Requests an ad using the high and low unit ids from string resources. Whatever the callback
     * receives, including null, is published with postValue, which also works when called off the
     * main thread.
     */
    private fun loadLanguageNativeDupAd() {
        val nativeHigh = getString(R.string.native_language_dup_high)
        val nativeLow = getString(R.string.native_language_dup_low)

        // Publishes the loaded duplicate native ad (or null) to the shared LiveData
        val onNativeLoaded: (NativeAd?, NativeType) -> Unit = { nativeAd, adType ->
            Log.d(
                "nativeAdFlow",
                "LanguageDupLoaded: nativeAd:$nativeAd  adType:$adType"
            )
            ApplicationClass.instance?.nativeLanguageDup?.postValue(nativeAd)
        }
        loadNativeAd(nativeHigh, nativeLow, onNativeLoaded)
    }

}
