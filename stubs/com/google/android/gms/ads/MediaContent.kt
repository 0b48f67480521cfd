// Stand-in for Google Mobile Ads (not served here): MediaContent, a native ad's image or video; the ads of this plain
// stand-in have none.
package com.google.android.gms.ads

interface MediaContent
