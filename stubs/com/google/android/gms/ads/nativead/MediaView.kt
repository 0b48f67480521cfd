// Stand-in for Google Mobile Ads (not served here): MediaView, a plain FrameLayout where a native ad's media would go;
// the plain ads have none.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
