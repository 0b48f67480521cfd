/*
 * Every property access reads or writes SharedPreferences directly, with no copy held in the
 * object, so separate BaseConfig instances see the same values. Setters use apply, which updates
 * the in-memory values at once and writes to disk in the background, so a read right after a write
 * sees it.
 */
package my.vpn.ip.helper

import android.content.Context

/**
 * The app's settings, kept in its default SharedPreferences.
 */
class BaseConfig(context: Context) {
    /**
     * This file name is the one PreferenceManager's default preferences use, so code reading those
     * sees these keys.
     */
    private val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    companion object {
        const val DEFAULT_BASE_URL = "https://vpn-servers.example/"

        // Cheap to call often, since the platform caches one SharedPreferences object per file
        // name.
        fun newInstance(context: Context) = BaseConfig(context)
    }

    /**
     * getString returns DEFAULT_BASE_URL while the key is unset, and the setter only stores
     * non-null strings, so the !! holds for values written here.
     */
    var baseUrl: String
        get() = prefs.getString("base_url", DEFAULT_BASE_URL)!!
        set(value) = prefs.edit().putString("base_url", value).apply()

    var isSubscribed: Boolean
        get() = prefs.getBoolean("is_subscribed", false)
        set(value) = prefs.edit().putBoolean("is_subscribed", value).apply()

    var langDone: Boolean
        get() = prefs.getBoolean("lang_done", false)
        set(value) = prefs.edit().putBoolean("lang_done", value).apply()

    var isWelcomeDone: Boolean
        get() = prefs.getBoolean("welcome_done", false)
        set(value) = prefs.edit().putBoolean("welcome_done", value).apply()

    var introDone: Boolean
        get() = prefs.getBoolean("intro_done", false)
        set(value) = prefs.edit().putBoolean("intro_done", value).apply()

    var appRunCount: Int
        get() = prefs.getInt("app_run_count", 0)
        set(value) = prefs.edit().putInt("app_run_count", value).apply()

    /**
     * Unset reads as null. Assigning null passes null to putString, which removes the key and
     * restores that state.
     */
    var selectedLanguage: String?
        get() = prefs.getString("selected_language", null)
        set(value) = prefs.edit().putString("selected_language", value).apply()

    var selectedServerCountry: String?
        get() = prefs.getString(KEY_VPN_SELECTED_SERVER_ID, null)
        set(value) = prefs.edit().putString(KEY_VPN_SELECTED_SERVER_ID, value).apply()

    /**
     * Defaults to true, unlike the other flags, so a read before any write reports a first
     * connection.
     */
    var isFirstConnection: Boolean
        get() = prefs.getBoolean(KEY_VPN_IS_FIRST_CONNECTION, true)
        set(value) = prefs.edit().putBoolean(KEY_VPN_IS_FIRST_CONNECTION, value).apply()

    var vpnIsRandom: Boolean
        get() = prefs.getBoolean(KEY_VPN_IS_RANDOM, false)
        set(value) = prefs.edit().putBoolean(KEY_VPN_IS_RANDOM, value).apply()

    var vpnIsTimerRunning: Boolean
        get() = prefs.getBoolean(KEY_VPN_HOME_TIMER_RUNNING, false)
        set(value) = prefs.edit().putBoolean(KEY_VPN_HOME_TIMER_RUNNING, value).apply()

    /** The free user's time left, in milliseconds. */
    var vpnConnectionStartTime: Long
        get() = prefs.getLong(KEY_START_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_START_TIME, value).apply()

    var vpnStartTime: Long
        get() = prefs.getLong(KEY_VPN_HOME_TIME_START, 0L)
        set(value) = prefs.edit().putLong(KEY_VPN_HOME_TIME_START, value).apply()

    var vpnConnectionEndTime: Long
        get() = prefs.getLong(KEY_VPN_HOME_END_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_VPN_HOME_END_TIME, value).apply()

    var vpnRemainingTime: Long
        get() = prefs.getLong(KEY_VPN_HOME_TIME_LEFT, 0L)
        set(value) = prefs.edit().putLong(KEY_VPN_HOME_TIME_LEFT, value).apply()

    /** When a VIP location was unlocked, by its id; 0 when it is locked. */
    fun serverSelectedStartTime(serverId: String): Long = prefs.getLong("server_start_$serverId", 0L)

    /**
     * Each server id gets its own key by appending it to server_start_; for example, id de1 uses
     * server_start_de1. Writing 0 makes serverSelectedStartTime read the same as never written.
     */
    fun setServerSelectedStartTime(serverId: String, time: Long) =
        prefs.edit().putLong("server_start_$serverId", time).apply()
}
