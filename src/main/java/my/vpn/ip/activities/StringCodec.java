/*
 * Provides a XOR char decoder, a hex-and-XOR byte decoder and a guard() value that wrappers can
 * test. It keeps no state between calls.
 */
package my.vpn.ip.activities;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int marker = 79;

    // XORs a slice of the array with the key to build a string.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Output char index is data[offset + index] ^ key, so length chars are read starting at
        // offset.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String s) {
        int i = 0;
        String digits = "";
        String key = "";
        for (int index = 0; index < 15; index++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ index).toString();
        }
        while (digits.length() > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        for (int index = 0; index < s.length(); index += 2) {
            // Each pair of hex chars from 0 to e becomes one byte, high nibble first, so "1c"
            // gives 1 << 4 | 12 = 28.
            stream.write(digits.indexOf(s.charAt(index)) << 4 | digits.indexOf(s.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; i < length; i++) {
            bytes[i] ^= key.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    // Constant derived from a string hash.
    public static int guard() {
        // The value is fixed because String.hashCode is specified, and only its sign matters to
        // callers.
        return 0x1abde0 ^ ReflectionHelper.hashOf("\u06e5\u06e0\u06e5");
    }
}
