// Stand-in for Google Mobile Ads (not served here): NativeAdOptions, built with NativeAdOptions.Builder().build().
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor() {

    class Builder {
        fun build() = NativeAdOptions()
    }
}
