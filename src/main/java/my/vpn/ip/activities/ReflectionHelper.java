/*
 * Holds more guarded wrappers over platform calls, covering VPN preparation, bundles, key stores,
 * assets, threads and text views, plus XOR and hex decoders, hashOf and a rethrow helper. Each
 * wrapper casts its Object arguments and calls through only when a guard() of this class or a
 * sibling class passes its sign test; otherwise it returns null, 0 or false. Wrappers whose
 * targets throw checked exceptions catch every Throwable and hand it to rethrow, so callers get
 * the original exception without a throws clause. The guard values of the helper classes come from
 * hashOf on fixed strings.
 */
package my.vpn.ip.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public class ReflectionHelper {
    public static int flag = -61;

    public static Class<?> forName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    // XORs a slice of the array with the key to build a string.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * Uses the same XOR as decodeChars: each char is data[offset + index] ^ key, so with key 0 the
     * shorts are copied straight to chars.
     */
    public static String decodeXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String formatLocale(Object locale, Object format, Object args) {
        // args must be an actual Object[] array, and the locale decides the digit and separator
        // forms.
        return guard() > 0 ? String.format((Locale) locale, (String) format, (Object[]) args) : null;
    }

    public static void printCertificateTrace(Object exception) {
        if (UiCallHelper.guard() < 0) {
            ((CertificateException) exception).printStackTrace();
        }
    }

    public static boolean isNaN(double value) {
        return OpaquePredicates.guard() >= 0 ? Double.isNaN(value) : false;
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
            // Each pair of chars forms one byte, high nibble first; a char outside 0 to e makes
            // indexOf return -1 and spoils that byte.
            stream.write(digits.indexOf(s.charAt(index)) << 4 | digits.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // XORs the byte at index with the char of key at index % keyLength, so the key repeats
        // from its start once the bytes outrun it.
        for (int index = 0; index < length; index++) {
            bytes[index] ^= key.charAt(index % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    public static void setThreadName(Object thread, Object name) {
        if (guard() > 0) {
            ((Thread) thread).setName((String) name);
        }
    }

    public static int length(Object text) {
        return OpaquePredicates.guard() > 0 ? ((CharSequence) text).length() : 0;
    }

    public static int logInfo(Object tag, Object message) {
        return GuardedCalls.guard() > 0 ? Log.i((String) tag, (String) message) : 0;
    }

    public static void loadKeyStore(Object keyStore, Object stream, Object password) {
        try {
            if (OpaquePredicates.guard() > 0) {
                ((KeyStore) keyStore).load((InputStream) stream, (char[]) password);
            }
        } catch (Throwable thrown) {
            // rethrow throws by itself; the outer throw only lets the compiler see that the block
            // ends, so IOException or the other checked exceptions from load reach the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    public static Object listGet(Object list, int index) {
        return guard() > 0 ? ((ArrayList) list).get(index) : null;
    }

    public static Object[] copyOf(Object array, int newLength) {
        // Arrays.copyOf truncates, or pads with nulls up to newLength; a negative newLength throws
        // NegativeArraySizeException.
        return UiCallHelper.guard() <= 0 ? Arrays.copyOf((Object[]) array, newLength) : null;
    }

    // Constant derived from a string hash, used to guard the calls here.
    public static int guard() {
        // The XOR constant and the String hash are both fixed, so the value never changes; many
        // wrappers here and in the other helpers branch on its sign.
        return 0x1aaae5 ^ hashOf("\u06e0\u06e0\u06e2");
    }

    public static Intent prepareVpn(Object context) {
        // VpnService.prepare returns an Intent when the user still has to grant VPN consent and
        // null when consent is already given, so a null here can mean either that or a failed
        // guard.
        return guard() > 0 ? VpnService.prepare((Context) context) : null;
    }

    public static void setText(Object view, Object text) {
        if (GuardedCalls.guard() >= 0) {
            ((TextView) view).setText((CharSequence) text);
        }
    }

    public static Looper getMainLooper() {
        return GuardedCalls.guard() > 0 ? Looper.getMainLooper() : null;
    }

    public static void putString(Object bundle, Object key, Object value) {
        if (guard() > 0) {
            ((Bundle) bundle).putString((String) key, (String) value);
        }
    }

    public static void putBoolean(Object bundle, Object key, boolean value) {
        if (UiCallHelper.guard() < 0) {
            ((Bundle) bundle).putBoolean((String) key, value);
        }
    }

    public static void putLong(Object bundle, Object key, long value) {
        if (UiCallHelper.guard() < 0) {
            ((Bundle) bundle).putLong((String) key, value);
        }
    }

    public static Long boxLong(long value) {
        return GuardedCalls.guard() > 0 ? Long.valueOf(value) : null;
    }

    public static InputStream openAsset(Object assets, Object fileName) {
        try {
            // AssetManager.open throws IOException for a missing file, and the catch passes it on
            // unchanged through rethrow.
            return guard() > 0 ? ((AssetManager) assets).open((String) fileName) : null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void startThread(Object thread) {
        if (UiCallHelper.guard() < 0) {
            ((Thread) thread).start();
        }
    }

    public static StringBuilder appendBoolean(Object builder, boolean value) {
        return GuardedCalls.guard() > 0 ? ((StringBuilder) builder).append(value) : null;
    }

    public static Object iteratorNext(Object iterator) {
        return OpaquePredicates.guard() >= 0 ? ((Iterator) iterator).next() : null;
    }

    public static void setLayoutClickListener(Object layout, Object listener) {
        if (GuardedCalls.guard() > 0) {
            ((LinearLayout) layout).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static int hashOf(Object value) {
        // A null value throws NullPointerException; for the String arguments the guards use, the
        // hash is fixed by the Java spec.
        return value.hashCode();
    }

    public static KeyStore getKeyStore(Object type) {
        try {
            return OpaquePredicates.guard() > 0 ? KeyStore.getInstance((String) type) : null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is and the declared return is never reached.
        throw (T) thrown;
    }
}
