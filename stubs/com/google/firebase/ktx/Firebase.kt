// Stand-in for Firebase KTX (not served here): the `Firebase` object that the Kotlin extensions such as
// `Firebase.remoteConfig` hang on.
package com.google.firebase.ktx

object Firebase
