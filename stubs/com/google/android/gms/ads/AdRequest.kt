// Stand-in for Google Mobile Ads (not served here): AdRequest, built with AdRequest.Builder().build(); it carries
// nothing, as the code adds nothing to it.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
