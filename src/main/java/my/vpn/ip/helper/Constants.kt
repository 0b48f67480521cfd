/*
 * Holds shared preference keys, permission request codes, Android version checks, the language
 * list and small helpers. ensureBackgroundThread relies on isOnMainThread to choose between
 * starting a new thread and running inline. refreshLanguageStrings posts an event class from
 * Events on the default EventBus. The two ping functions turn an integer latency into a drawable
 * resource id.
 */
package my.vpn.ip.helper

import android.os.Build
import android.os.Looper
import android.util.Log

import my.vpn.ip.R
import my.vpn.ip.model.LanguageModel

import org.greenrobot.eventbus.EventBus

const val KEY_START_TIME = "vpn_pref_start_time"

/**
 * Each request code is a distinct integer, so a permission result callback can tell which request
 * it is answering.
 */
const val PERMISSION_READ_STORAGE = 1
const val PERMISSION_WRITE_STORAGE = 2
const val PERMISSION_CAMERA = 3
const val PERMISSION_RECORD_AUDIO = 4
const val PERMISSION_READ_CONTACTS = 5
const val PERMISSION_WRITE_CONTACTS = 6
const val PERMISSION_READ_CALENDAR = 7
const val PERMISSION_WRITE_CALENDAR = 8
const val PERMISSION_CALL_PHONE = 9
const val PERMISSION_READ_CALL_LOG = 10
const val PERMISSION_WRITE_CALL_LOG = 11
const val PERMISSION_GET_ACCOUNTS = 12
const val PERMISSION_READ_SMS = 13
const val PERMISSION_SEND_SMS = 14
const val PERMISSION_READ_PHONE_STATE = 15
const val PERMISSION_MEDIA_LOCATION = 16
const val PERMISSION_POST_NOTIFICATIONS = 17
const val PERMISSION_READ_MEDIA_IMAGES = 18
const val PERMISSION_READ_MEDIA_VIDEO = 19
const val PERMISSION_READ_MEDIA_AUDIO = 20
const val PERMISSION_ACCESS_FINE_LOCATION = 21
const val PERMISSION_ACCESS_COURSE_LOCATION = 22

const val KEY_VPN_IS_FIRST_CONNECTION = "KEY_VPN_IS_FIRST_CONNECTION_PREFS"
const val KEY_VPN_HOME_TIMER_RUNNING = "KEY_VPN_HOME_TIMER_RUNNING"
const val KEY_VPN_HOME_TIME_START = "KEY_VPN_HOME_TIME_START"
const val KEY_VPN_HOME_END_TIME = "KEY_VPN_HOME_END_TIME"
const val KEY_VPN_IS_RANDOM = "KEY_VPN_IS_RANDOM"
const val KEY_VPN_HOME_TIME_LEFT = "KEY_VPN_HOME_TIME_LEFT"
const val KEY_VPN_SELECTED_SERVER_ID = "KEY_VPN_SELECTED_SERVER_ID"

const val IS_USING_SYSTEM_THEME = "is_using_system_theme"

// MAIL & CALL PHONE
const val KEY_PHONE = "phone"
const val KEY_MAILTO = "mailto"


/**
 * Checks if the current thread is the main thread
 * @return true if on the main thread
 */
val isOnMainThread: Boolean
    get() = Looper.myLooper() == Looper.getMainLooper()

/**
 * Values declared without get() are computed once at initialization, while those with get()
 * re-read SDK_INT on each access; on a given device both give the same answer.
 */
val isMarshmallowPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

val isNougatPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

val isNougatMR1Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1

val isOreoPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

val isOreoMr1Plus get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

val isPiePlus get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

val isSV2Plus get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2

val isQPlus get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

val isRPlus get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

val isSPlus get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

val isTiramisuPlus get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * Each entry pairs a display name, a locale code and a string naming a flag. The list is mutable
 * and built once, so any later changes are seen by every reader.
 */
val languagesList = arrayListOf<LanguageModel>().apply {
    add(LanguageModel("English", "en", "flag_united_states"))
    add(LanguageModel("Arabic", "ar", "flag_asaudi_arabia"))
    add(LanguageModel("Spanish", "es", "flag_spain"))
    add(LanguageModel("French", "fr", "flag_france"))
    add(LanguageModel("Chinese", "zh", "flag_china"))
    add(LanguageModel("Korean", "ko", "flag_south_korea"))
    add(LanguageModel("Japanese", "ja", "flag_japan"))
    add(LanguageModel("Hindi", "hi", "flag_india"))
    add(LanguageModel("indonesian", "in", "flag_indonesia"))
    add(LanguageModel("Afrikaans", "af", "flag_afrika_af"))
    add(LanguageModel("German", "de", "flag_german_de"))
    add(LanguageModel("Russian", "ru", "flag_russia_ru"))
    add(LanguageModel("Vietnamese", "vi", "flag_vietnam_vi"))
    add(LanguageModel("Portuguese", "pt", "flag_portugal_pt"))

}


/**
 * On the main thread the callback runs on a new plain Thread and this call returns before the
 * callback finishes. On any other thread the callback runs synchronously before returning.
 */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (isOnMainThread) {
        Thread {
            callback()
        }.start()
    } else {
        callback()
    }
}


/**
 * Subscribers registered on the default EventBus for RefreshLanguageStrings receive this post and
 * can reload their text.
 */
fun refreshLanguageStrings() {
    Log.d("refreshLanguageStrings", "refreshLangaugeStrings called")
    EventBus.getDefault().post(Events.RefreshLanguageStrings())
}


/**
 * Branches are checked in order, so 55 gives ic_ping_60. Negative values and values above 100 fall
 * to ic_ping_100, the same drawable as 71..100.
 */
fun getServerPingImage(selectedLatency: Int): Int {
    return when (selectedLatency) {
        in 0..20 -> R.drawable.ic_ping_30
        in 21..50 -> R.drawable.ic_ping_40
        in 51..60 -> R.drawable.ic_ping_60
        in 61..70 -> R.drawable.ic_ping_70

        in 71..100 -> R.drawable.ic_ping_100

        else -> R.drawable.ic_ping_100
    }
}

/**
 * The mapping runs opposite to getServerPingImage: low values give ic_ping_100. A value of 15
 * matches 11..15 first, so it gives ic_ping_60. Negative values and values above 300 give
 * ic_ping_100.
 */
fun getPingImage(selectedLatency: Int): Int {
    return when (selectedLatency) {
        in 0..5 -> R.drawable.ic_ping_100
        in 6..10 -> R.drawable.ic_ping_70
        in 11..15 -> R.drawable.ic_ping_60
        in 15..20 -> R.drawable.ic_ping_40
        in 21..300 -> R.drawable.ic_ping_30

        else -> R.drawable.ic_ping_100
    }
}
