/*
 * Wraps platform and library calls behind sign tests on guard values, and supplies two string
 * decoders. Each wrapper takes its receiver and arguments as Object and casts them to the real
 * types. It makes the call only when the chosen guard() of this class, ReflectionHelper,
 * UiCallHelper or OpaquePredicates passes its comparison; otherwise it returns 0, false or null,
 * or does nothing. guard() here is a fixed constant XORed with a String hash, so each wrapper
 * takes the same branch on every call. The methods keep no state between calls.
 */
package my.vpn.ip.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.text.DecimalFormat;
import java.util.UUID;

import kotlin.random.Random;

public class GuardedCalls {
    public static boolean enabled;

    // XORs a slice of the array with the key to build a string.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Each output char is the matching short XORed with key and cut to 16 bits: for data
        // {0x61, 0x62}, offset 0, length 2 and key 3 the result is "ba". An offset plus length
        // that runs past the array end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    // Constant derived from a string hash, used to guard the calls below.
    public static int guard() {
        // String.hashCode is fixed by the Java spec, so the result is the same on every run and
        // device, and callers only test its sign.
        return 0x1aab2b ^ ReflectionHelper.hashOf("\u06e0\u06e5\u06e1");
    }

    public static int nextRandomInt(Object random, int until) {
        // A receiver of another type throws ClassCastException; when the guard fails, 0 is
        // returned and random is never touched.
        return ReflectionHelper.guard() > 0 ? ((Random.Default) random).nextInt(until) : 0;
    }

    public static void setTextColor(Object view, int color) {
        if (OpaquePredicates.guard() >= 0) {
            ((TextView) view).setTextColor(color);
        }
    }

    public static int logDebug(Object tag, Object message) {
        return ReflectionHelper.guard() > 0 ? Log.d((String) tag, (String) message) : 0;
    }

    public static UUID randomUuid() {
        return ReflectionHelper.guard() > 0 ? UUID.randomUUID() : null;
    }

    public static void printIoTrace(Object exception) {
        if (guard() >= 0) {
            ((IOException) exception).printStackTrace();
        }
    }

    public static String formatLong(Object format, long value) {
        return ReflectionHelper.guard() >= 0 ? ((DecimalFormat) format).format(value) : null;
    }

    public static String decodeHex(String s) {
        int i = 0;
        String digits = "";
        String key = "";
        // digits becomes the hex digits 0 through e in order, so a char's index in it is its
        // nibble value. key gets one decimal number per pass, each a random 0 to 9 XORed with the
        // pass index.
        for (int index = 0; index < 15; index++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ index).toString();
        }
        while (digits.length() > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        // Reads two chars per byte, high nibble first, so "4a" gives 4 << 4 | 10 = 74. An
        // odd-length input throws StringIndexOutOfBoundsException at the second charAt.
        for (int index = 0; index < s.length(); index += 2) {
            stream.write(digits.indexOf(s.charAt(index)) << 4 | digits.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; i < length; i++) {
            // Each byte is XORed with the char of key at the same position, wrapping round with i
            // % keyLength once the bytes outrun the key.
            bytes[i] ^= key.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    public static void setCertificateEntry(Object keyStore, Object alias, Object certificate) throws KeyStoreException {
        if (UiCallHelper.guard() <= 0) {
            ((KeyStore) keyStore).setCertificateEntry((String) alias, (Certificate) certificate);
        }
    }

    public static boolean isDrawerOpen(Object drawer, int gravity) {
        return UiCallHelper.guard() <= 0 ? ((DrawerLayout) drawer).isDrawerOpen(gravity) : false;
    }

    public static void setImageResource(Object view, int resId) {
        if (UiCallHelper.guard() <= 0) {
            ((ImageView) view).setImageResource(resId);
        }
    }

    public static void printExceptionTrace(Object exception) {
        if (UiCallHelper.guard() < 0) {
            ((Exception) exception).printStackTrace();
        }
    }

    public static String getStringExtra(Object intent, Object name) {
        return UiCallHelper.guard() < 0 ? ((Intent) intent).getStringExtra((String) name) : null;
    }

    public static void dispatchActivityResult(Object activity, int requestCode, int resultCode, Object data) {
        if (ReflectionHelper.guard() >= 0) {
            ((HomeActivity) activity).onActivityResult(requestCode, resultCode, (Intent) data);
        }
    }

    public static String formatDouble(Object format, double value) {
        return guard() > 0 ? ((DecimalFormat) format).format(value) : null;
    }

    public static long currentTimeMillis() {
        return ReflectionHelper.guard() > 0 ? System.currentTimeMillis() : 0L;
    }

    public static void setImageDrawable(Object view, Object drawable) {
        if (OpaquePredicates.guard() >= 0) {
            ((ImageView) view).setImageDrawable((Drawable) drawable);
        }
    }
}
