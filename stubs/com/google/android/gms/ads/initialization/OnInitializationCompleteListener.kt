// Stand-in for Google Mobile Ads (not served here): OnInitializationCompleteListener, written as a lambda by the app.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
