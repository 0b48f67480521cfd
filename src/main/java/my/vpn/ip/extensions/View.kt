package my.vpn.ip.extensions

import android.os.SystemClock
import android.view.View

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/**
 * A click listener that ignores clicks coming within a second of the last one it let through, so a double tap acts
 * once.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = -1000L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 1000L) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}
