// Stand-in for Firebase Remote Config (not served here): one value as read through `remoteConfig["key"]`, with
// Firebase's conversions; a key with no value reads as "" / false.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {

    fun asString(): String = value ?: ""

    fun asBoolean(): Boolean {
        val text = value ?: return false
        return when (text.lowercase()) {
            "true", "1", "yes", "y", "on" -> true
            "false", "0", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException("[Value: $text] cannot be converted to a boolean.")
        }
    }
}
