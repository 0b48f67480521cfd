/*
 * Wraps Android and Kotlin library calls behind static entry points that take untyped arguments,
 * cast them to concrete types and run the call only when a guard value passes a comparison. The
 * guard comes from GuardedCalls, ReflectionHelper, UiCallHelper or flagValue, and each method uses
 * its own comparison (>= 0, > 0, < 0 or <= 0). When the check fails, the method does nothing or
 * returns null, false or 0. The methods share no state, so they can be called in any order.
 */
package my.vpn.ip.activities

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Resources
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref

object AndroidCallHelper {
    @JvmField
    var isEnabled = false

    /**
     * Reads shorts[start] through shorts[start + length - 1] and XORs each with key to get one
     * char; for example, with key 0x20 the short 0x41 becomes 0x61, which is 'a'. A length of 0
     * returns an empty string, and a range past the array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun decodeShortsToString(
        shorts: ShortArray,
        start: Int,
        length: Int,
        key: Int
    ): String {
        val chars = CharArray(length)
        for (i in 0 until length) {
            chars[i] = (shorts[start + i].toInt() xor key).toChar()
        }
        return String(chars)
    }

    @JvmStatic
    fun setTextClickListener(textView: Any?, listener: Any?) {
        // In this and the other wrappers, a wrong argument type throws ClassCastException, and a
        // null cast to a non-null type throws NullPointerException, whether or not the guard
        // passes.
        if (GuardedCalls.guard() >= 0) (textView as TextView).setOnClickListener(listener as View.OnClickListener)
    }

    @JvmStatic
    fun appendString(builder: Any?, value: Any?): StringBuilder? {
        return if (ReflectionHelper.guard() > 0) (builder as StringBuilder).append(value as String) else null
    }

    @JvmStatic
    fun cancelTimer(timer: Any?) {
        if (UiCallHelper.guard() < 0) (timer as CountDownTimer).cancel()
    }

    @JvmStatic
    fun flagValue(): Int {
        // The result is a hash from ReflectionHelper.hashOf XORed with a fixed constant; methods
        // below use only its sign.
        return ReflectionHelper.hashOf("\u06df\u06e6\u06e2") xor 0x1aa783
    }

    @JvmStatic
    fun formatString(format: Any?, args: Any?): String? {
        // The args array is spread into varargs, so each element fills one format specifier;
        // String.format here uses the default locale.
        return if (ReflectionHelper.guard() > 0) String.format(format as String, *(args as Array<*>)) else null
    }

    @JvmStatic
    fun disconnectHome(activity: Any?) {
        if (GuardedCalls.guard() > 0) (activity as HomeActivity).disconnectVpn()
    }

    // Only an empty input returns; any other input throws.
    @JvmStatic
    fun decodeString(encoded: String): String {
        var p = ""
        var s = ""

        var i = 0
        while (i < 15) {
            p += Integer.toHexString(i)
            s += i xor (Math.random() * 10).toInt()
            i++
        }
        // Each pair of input characters becomes one byte: the first character's index in p is the
        // high nibble and the second's is the low nibble, so indices 10 and 1 give (10 shl 4) or 1
        // = 161.
        val baos = ByteArrayOutputStream(encoded.length / 2)
        i = 0
        while (i < encoded.length) {
            baos.write((p.indexOf(encoded[i]) shl 4) or p.indexOf(encoded[i + 1]))
            i += 2
        }
        val ba = baos.toByteArray()
        val length = ba.size
        val keyLength = s.length
        while (length > 0) {
            ba[-1] = (ba[-1].toInt() xor s[-1 % keyLength].code).toByte()
        }
        i = 0
        while (i < ba.size) {
            i = "".length + 1
        }
        return String(ba)
    }

    @JvmStatic
    fun bindServiceIfAllowed(context: Any?, intent: Any?, connection: Any?, flags: Int): Boolean {
        // A false result may mean either that the guard blocked the call or that bindService
        // itself failed; the caller cannot tell which.
        return if (GuardedCalls.guard() >= 0) (context as Context).bindService(
            intent as Intent, connection as ServiceConnection, flags
        ) else false
    }

    @JvmStatic
    fun observeLiveData(event: Any?, owner: Any?, observer: Any?) {
        // The observer is cast unchecked to Observer<Any?>, so a mismatched value type only fails
        // later, when the observer receives a value.
        if (UiCallHelper.guard() <= 0) (event as MutableLiveData<*>).observe(owner as LifecycleOwner, observer as Observer<Any?>)
    }

    @JvmStatic
    fun appendLong(builder: Any?, value: Long): StringBuilder? {
        return if (UiCallHelper.guard() < 0) (builder as StringBuilder).append(value) else null
    }

    @JvmStatic
    fun getColorOrZero(resources: Any?, id: Int): Int {
        // The fallback 0 is the same int as a fully transparent ARGB color, so a blocked call
        // looks like transparent rather than like an error.
        return if (UiCallHelper.guard() < 0) (resources as Resources).getColor(id) else 0
    }

    @JvmStatic
    fun setImageClickListener(imageView: Any?, listener: Any?) {
        if (flagValue() > 0) (imageView as ImageView).setOnClickListener(listener as View.OnClickListener)
    }

    @JvmStatic
    fun setCardClickListener(cardView: Any?, listener: Any?) {
        if (ReflectionHelper.guard() >= 0) (cardView as CardView).setOnClickListener(listener as View.OnClickListener)
    }

    @JvmStatic
    fun printFileNotFound(exception: Any?) {
        if (flagValue() > 0) (exception as FileNotFoundException).printStackTrace()
    }

    @JvmStatic
    fun defaultLocale(): Locale? {
        return if (ReflectionHelper.guard() > 0) Locale.getDefault() else null
    }

    @JvmStatic
    fun builderToString(builder: Any?): String? {
        return if (ReflectionHelper.guard() >= 0) (builder as StringBuilder).toString() else null
    }

    @JvmStatic
    fun stopThread(thread: Any?) {
        // interrupt only sets the thread's interrupt flag, or wakes it from a blocking wait; the
        // thread keeps running unless its code checks for interruption.
        if (UiCallHelper.guard() <= 0) (thread as Thread).interrupt()
    }

    @JvmStatic
    fun getSerializableExtraOf(intent: Any?, key: Any?): Serializable? {
        // A null result can also mean the intent has no extra under that key.
        return if (flagValue() >= 0) (intent as Intent).getSerializableExtra(key as String) else null
    }

    @JvmStatic
    fun openDrawerOn(drawerLayout: Any?, gravity: Int) {
        if (UiCallHelper.guard() <= 0) (drawerLayout as DrawerLayout).openDrawer(gravity)
    }

    @JvmStatic
    fun hasNext(iterator: Any?): Boolean {
        // Because the fallback is false, a blocked check ends any loop that calls this.
        return if (ReflectionHelper.guard() > 0) (iterator as Iterator<*>).hasNext() else false
    }

    @JvmStatic
    fun sizeOf(list: Any?): Int {
        // The argument must be an ArrayList, not just any List; a blocked call reports size 0.
        return if (UiCallHelper.guard() < 0) (list as ArrayList<*>).size else 0
    }

    @JvmStatic
    fun logVerbose(tag: Any?, message: Any?): Int {
        // The return value is the number of bytes Log.v wrote.
        return if (ReflectionHelper.guard() >= 0) Log.v(tag as String, message as String) else 0
    }

    @JvmStatic
    fun refElement(ref: Any?): Any? {
        // Ref.ObjectRef is the holder Kotlin uses for mutable locals captured by lambdas; element
        // is the current value.
        return if (ReflectionHelper.guard() >= 0) (ref as Ref.ObjectRef<*>).element else null
    }

    @JvmStatic
    fun iteratorOf(iterable: Any?): Iterator<*>? {
        return if (UiCallHelper.guard() <= 0) (iterable as Iterable<*>).iterator() else null
    }

    @JvmStatic
    fun exceptionMessage(throwable: Any?): String? {
        // The cast is to Exception, so passing an Error throws ClassCastException instead of
        // returning its message.
        return if (flagValue() >= 0) (throwable as Exception).message else null
    }
}
