// Stand-in for Firebase Remote Config (not served here): one shared instance whose values are its defaults, set from
// the XML defaults resource (<defaultsMap><entry><key/><value/></entry>...) or from a map. No server is reached, so
// the values are the defaults; each "Async" call takes effect before it returns.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.firebase.FirebaseApp
import my.vpn.ip.App
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var settings: FirebaseRemoteConfigSettings? = null

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        this.settings = settings
    }

    /** Replaces the defaults with the entries of an XML resource of the app. */
    fun setDefaultsAsync(resourceId: Int) {
        val parser = context().resources.getXml(resourceId)
        try {
            defaults = readEntries(parser)
        } finally {
            parser.close()
        }
    }

    /** Replaces the defaults with the given map; each value is kept as its string form. */
    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults = defaults.mapValues { it.value.toString() }
    }

    fun getValue(key: String) = FirebaseRemoteConfigValue(defaults[key])

    // The running application; Firebase's own context, as given to initializeApp, when there is none.
    private fun context(): Context = App.context ?: FirebaseApp.app?.context
        ?: throw IllegalStateException("No application context for the remote config defaults")

    private fun readEntries(parser: XmlResourceParser): Map<String, String> {
        val entries = HashMap<String, String>()
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "entry" -> { key = null; value = null }
                    "key" -> key = parser.nextText().trim()
                    "value" -> value = parser.nextText()
                }
            } else if (event == XmlPullParser.END_TAG && parser.name == "entry") {
                if (key != null && value != null) entries[key] = value
            }
            event = parser.next()
        }
        return entries
    }

    companion object {
        internal val shared = FirebaseRemoteConfig()
    }
}
