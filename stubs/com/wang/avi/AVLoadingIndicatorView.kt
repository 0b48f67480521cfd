// Stand-in for com.wang.avi AVLoadingIndicatorView (not served here): a plain View; smoothToShow makes it visible,
// smoothToHide makes it gone.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun smoothToShow() {
        visibility = VISIBLE
    }

    fun smoothToHide() {
        visibility = GONE
    }
}
