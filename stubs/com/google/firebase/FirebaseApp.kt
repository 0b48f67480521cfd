// Stand-in for Firebase core (not served here): FirebaseApp.initializeApp keeps the application context it is given,
// through which the Remote Config stand-in reads its XML defaults. No server is reached.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(internal val context: Context) {

    companion object {
        @Volatile
        internal var app: FirebaseApp? = null
            private set

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            app = FirebaseApp(context.applicationContext ?: context)
            return app
        }
    }
}
