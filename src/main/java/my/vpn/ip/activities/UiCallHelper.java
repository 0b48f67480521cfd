/*
 * Holds guarded wrappers for drawers, layouts, handlers, logging, certificates, LiveData and
 * boxing, with the same XOR and hex decoders as its sibling helpers. Each wrapper casts its Object
 * arguments to the real types and makes the call only when the chosen guard() passes its
 * comparison. Otherwise it falls back to null, 0 or false, or does nothing. Its own guard() uses a
 * negative XOR constant, and every call site in the four helper classes compares it with < 0 or <=
 * 0.
 */
package my.vpn.ip.activities;

import android.graphics.drawable.Drawable;
import android.hardware.ConsumerIrManager;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.UUID;

import kotlin.random.Random;

public class UiCallHelper {
    public static boolean enabled;

    // XORs a slice of the array with the key to build a string.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Each char is the short XORed with key and cut to 16 bits, so key 0 leaves the values
        // unchanged.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static boolean hasIrEmitter(Object manager) {
        return GuardedCalls.guard() > 0 ? ((ConsumerIrManager) manager).hasIrEmitter() : false;
    }

    public static String decodeHex(String s) {
        int i = 0;
        String digits = "";
        String key = "";
        for (int index = 0; index < 15; index++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        for (int index = 0; index < s.length(); index += 2) {
            // Two chars give one byte, high nibble first, and an odd-length input throws
            // StringIndexOutOfBoundsException.
            stream.write(digits.indexOf(s.charAt(index)) << 4 | digits.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            // Each byte is XORed with the char of key at index % keyLength, reusing the key from
            // its start once it runs out.
            bytes[index] ^= key.charAt(index % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    public static Certificate generateCertificate(Object factory, Object stream) throws CertificateException {
        // A stream that holds no parseable certificate makes generateCertificate throw
        // CertificateException, which the throws clause passes on.
        return GuardedCalls.guard() >= 0 ? ((CertificateFactory) factory).generateCertificate((InputStream) stream)
                : null;
    }

    public static long unboxLong(Object value) {
        return ReflectionHelper.guard() > 0 ? ((Long) value).longValue() : 0L;
    }

    public static boolean postDelayed(Object handler, Object runnable, long delayMillis) {
        // Handler.postDelayed returns false when the runnable could not be queued, typically
        // because the looper is quitting; a failed guard also gives false.
        return guard() <= 0 ? ((Handler) handler).postDelayed((Runnable) runnable, delayMillis) : false;
    }

    public static String emptyString() {
        return GuardedCalls.guard() > 0 ? "" : null;
    }

    // Constant derived from a string hash, used to guard the calls here.
    public static int guard() {
        // 0xffe54d29 has its top bit set, so the constant is a negative int, and the XOR with a
        // fixed hash gives the same result on every call.
        return 0xffe54d29 ^ ReflectionHelper.hashOf("\u06e2\u06e1\u06e4");
    }

    public static String intToString(int value) {
        return ReflectionHelper.guard() >= 0 ? String.valueOf(value) : null;
    }

    public static CertificateFactory getCertificateFactory(Object type) throws CertificateException {
        return GuardedCalls.guard() >= 0 ? CertificateFactory.getInstance((String) type) : null;
    }

    public static String valueToString(Object value) {
        return guard() < 0 ? String.valueOf(value) : null;
    }

    public static Integer boxInt(int value) {
        return guard() <= 0 ? Integer.valueOf(value) : null;
    }

    public static String uuidToString(Object uuid) {
        return GuardedCalls.guard() >= 0 ? ((UUID) uuid).toString() : null;
    }

    public static void postValue(Object liveData, Object value) {
        // MutableLiveData.postValue hands the value to the main thread, so observers see it later,
        // and a newer post made before then replaces it.
        if (ReflectionHelper.guard() >= 0) {
            ((MutableLiveData) liveData).postValue(value);
        }
    }

    public static int logWarn(Object tag, Object message) {
        return GuardedCalls.guard() >= 0 ? Log.w((String) tag, (String) message) : 0;
    }

    public static Random.Default defaultRandom() {
        return ReflectionHelper.guard() > 0 ? Random.Default : null;
    }

    public static StringBuilder appendObject(Object builder, Object value) {
        // append(Object) goes through String.valueOf, so a null value appends "null".
        return OpaquePredicates.guard() >= 0 ? ((StringBuilder) builder).append(value) : null;
    }

    public static void closeDrawer(Object drawer, int gravity) {
        if (guard() < 0) {
            ((DrawerLayout) drawer).closeDrawer(gravity);
        }
    }

    public static void setBackground(Object layout, Object drawable) {
        if (guard() < 0) {
            ((FrameLayout) layout).setBackground((Drawable) drawable);
        }
    }

    public static int logError(Object tag, Object message) {
        return guard() < 0 ? Log.e((String) tag, (String) message) : 0;
    }
}
