/*
 * Null-safe emptiness checks: each helper returns true for a null argument as well as for a
 * string, buffer, collection, map or array that holds nothing.
 */
package app.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 判断是否为空
 */
public class EmptyUtils {

    public static final boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isBlank(String str) {
        if (str == null || "".equals(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // Only space, tab, carriage return and newline count as blank; any other character,
            // including other Unicode whitespace such as a non-breaking space, makes the string
            // non-blank. So a string of spaces and a tab is blank, while a string of spaces around
            // an x is not.
            if (!(charAt == ' ' || charAt == '\t' || charAt == '\r' || charAt == '\n')) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isEmptyBuffer(StringBuffer stringBuffer) {
        return stringBuffer == null || stringBuffer.length() == 0;
    }

    public static final boolean isEmptyList(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static final boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.size() == 0;
    }

    public static final boolean isEmptySet(Set<?> set) {
        return set == null || set.size() == 0;
    }

    public static final boolean isEmptyBytes(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static final boolean isEmptyInts(int[] values) {
        return values == null || values.length == 0;
    }

    public static final boolean isEmptyStrings(String[] strings) {
        return strings == null || strings.length == 0;
    }
}
