/*
 * Static text helpers: null, empty and blank tests, whole-stream reading, truncation, quoted
 * joining and left padding.
 */
package com.ixtarix.naturalsoccer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Set;

public final class StringUtils {

    public static boolean isNullOrEmpty(final String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrBlank(String text) {
        // Whitespace-only text counts as blank, e.g. "  " is blank but not empty.
        return text == null || text.trim().length() == 0;
    }

    public static String readStream(InputStream inputStream, Charset encoding) throws IOException {

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, encoding));

        StringBuilder str = new StringBuilder();

        String line;

        while ((line = reader.readLine()) != null) {
            // readLine strips line terminators, so every line, the last included, gets "\n":
            // "a\r\nb" becomes "a\nb\n", and an empty stream gives "".
            str.append(line + "\n");
        }

        // Closing the reader also closes the caller's stream.
        reader.close();

        return str.toString();
    }

    public static String readStream(InputStream inputStream) throws IOException {
        return readStream(inputStream, Charset.forName("UTF-8"));
    }

    public static String truncate(String src, int num, boolean addEllipses) {

        // src must be non-null and num not negative, or this throws. ("abcdef", 3, true) gives
        // "abc..."; the ellipsis is added only when something was cut.
        String result = src.substring(0, Math.min(num, src.length()));

        if ((addEllipses) && (result.length() < src.length())) {
            result += "...";
        }
        return result;
    }

    public static String joinQuoted(Set<String> strings) {

        if (strings == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();

        for (String str : strings) {

            if (result.length() > 0) {
                result.append(",");
            }
            // Values are wrapped as is, in set iteration order, so {a, b} may come out as 'a','b'
            // or 'b','a'.
            result.append("'" + str + "'");
        }
        return result.toString();
    }

    public static String padLeft(String str, int length, char symbol) {

        if (length<0)
        {
            length = 0;
        }
        if (str == null) {

            str = "";
        }
        StringBuffer result = new StringBuffer();

        // When str is at least length long, only its last length characters are kept: ("12345", 3,
        // '0') gives "345", while ("7", 3, '0') pads to "007".
        if (str.length() > length - 1)
        {
            result.append(str.substring(str.length() - length));
        }
        else
            {
            for (int i = 0; i < length - str.length(); i++) {
                result.append(symbol);
            }
            result.append(str);
        }

        return result.toString();

    }
}
