package com.briletec.core.net;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unicode转义工具。
 */
public final class UnicodeUtil {

    /* 十六进制字符串补零 */
    public static String toHexPadded(int value) {
        String hex = Integer.toHexString(value);
        // Pads only up to two digits, so 5 gives 05 and 300 gives 12c.
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        return hex;
    }

    /* 文本转Unicode转义串 */
    public static String toUnicodeEscape(String text) {
        int i;
        char[] arr = text.toCharArray();
        String res = "";
        int length = arr.length;
        for (i = 0; i < length; i++) {
            String hex = Integer.toHexString(arr[i]);
            while (hex.length() < 4) {
                hex = "0" + hex;
            }
            res += "\\u" + hex;
        }
        return res;
    }

    /* Unicode转义串转文本 */
    public static String fromUnicodeEscape(String input) {
        Matcher m = Pattern.compile("(\\\\u(\\p{XDigit}{4}))").matcher(input);
        while (m.find()) {
            char ch = (char) Integer.parseInt(m.group(2), 16);
            input = input.replace(m.group(1), ch + "");
        }
        return input;
    }
}
