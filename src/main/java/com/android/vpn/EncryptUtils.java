/*
 * Turns strings into Base64 text disguised by a fixed character rotation, and back: base64Encode
 * encodes the bytes and then applies invertString, while base64Decode applies reInvertString
 * before decoding, so the two round-trip only when used as a pair.
 */
package com.android.vpn;

import android.util.Base64;

public class EncryptUtils {
    /**
     * Throws IndexOutOfBoundsException unless 0 <= start <= end <= pass.length().
     */
    public static String subString(String pass, int start, int end) {
        return pass.substring(start, end);
    }

    private static String reverseString(String str) {
        return new StringBuilder(str).reverse().toString();
    }

    public static String base64Encode(String str) {
        // Every Base64 output character (letters, digits, '+', '/', '=') falls in a rotated range,
        // so none passes through unchanged; NO_WRAP keeps line breaks out of the result.
        return invertString(new String(Base64.encode(str.getBytes(), Base64.NO_WRAP)));
    }

    public static String base64Decode(String str) {
        return new String(Base64.decode(reInvertString(str), Base64.NO_WRAP));
    }

    // Rotates upper-case letters by 5, lower-case by 7 and '!'..'@' by 3, each within its own range.
    public static String invertString(String str) {
        char[] temp = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                temp[i] = (char) (ch + 5);
                // Wraps within the 26 letters: 'Y' (89) + 5 = 94, and minus 26 gives 'D'.
                if (temp[i] > 'Z') {
                    temp[i] -= 26;
                }
            } else if (ch >= 'a' && ch <= 'z') {
                temp[i] = (char) (ch + 7);
                if (temp[i] > 'z') {
                    temp[i] -= 26;
                }
            } else if (ch < '!' || ch > '@') {
                temp[i] = ch;
            } else {
                temp[i] = (char) (ch + 3);
                // The '!'..'@' range holds 32 characters, so '?' (63) + 3 = 66 wraps to 34, '"'.
                if (temp[i] > '@') {
                    temp[i] -= 32;
                }
            }
        }
        return String.valueOf(temp);
    }

    // Undoes invertString.
    public static String reInvertString(String str) {
        char[] temp = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                temp[i] = (char) (ch - 5);
                if (temp[i] < 'A') {
                    temp[i] += 26;
                }
            } else if (ch >= 'a' && ch <= 'z') {
                temp[i] = (char) (ch - 7);
                if (temp[i] < 'a') {
                    temp[i] += 26;
                }
            } else if (ch < '!' || ch > '@') {
                temp[i] = ch;
            } else {
                temp[i] = (char) (ch - 3);
                // Mirrors the forward wrap: '"' (34) - 3 = 31, and plus 32 gives '?'.
                if (temp[i] < '!') {
                    temp[i] += 32;
                }
            }
        }
        return String.valueOf(temp);
    }
}
