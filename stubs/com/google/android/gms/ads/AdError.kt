// Stand-in for Google Mobile Ads (not served here): AdError, an error with a code and a message.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
