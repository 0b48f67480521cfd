// Stand-in for Firebase Remote Config (not served here): the settings built by `remoteConfigSettings { }`.
// Nothing is fetched, so the interval is only kept.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        // Firebase's documented default: 12 hours.
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
