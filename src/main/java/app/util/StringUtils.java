/*
 * String helpers on the shared INSTANCE singleton, which holds no state: blank and empty checks,
 * lenient number parsing, URL dissection, Chinese numeral spelling and hex or backslash-u escape
 * conversion. Number parsing first asks ValidateUtils whether the text looks numeric or integral,
 * then parses and falls back to a default on failure, and isVersionNewer builds on that part by
 * part. URL work flows from extractHost to extractRootDomain to isNumericDomain, while
 * parseUrlParamsEncoded hands the text after '?' to parseQuery. Several methods split with a
 * Kotlin Regex and then trim trailing empty parts, matching Java's String.split with limit 0.
 */
package app.util;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();
    public final boolean hasLetter(String hasLetter) {
        Intrinsics.checkNotNullParameter(hasLetter, "<this>");
        // Only ASCII letters count; accented or other-script letters do not. A null argument fails
        // the Kotlin parameter check and throws.
        return Pattern.compile("[a-zA-Z]").matcher(hasLetter).find();
    }

    public final boolean isNull(Object value) {
        return value == null;
    }

    public final boolean isBlank(String value) {
        if (value == null || Intrinsics.areEqual("", value)) {
            return true;
        }

        int len = value.length();
        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            // Only space, tab, CR and LF count as blank; any other character, including other
            // Unicode whitespace such as a non-breaking space, makes the text non-blank.
            if (!(c == ' ' || c == '\t' || c == '\r' || c == '\n')) {
                return false;
            }
        }

        return true;
    }

    public final boolean isEmptyBuffer(StringBuffer value) {
        return value == null || value.length() == 0;
    }

    public final boolean isEmptyList(List<?> value) {
        return value == null || value.isEmpty();
    }

    public final boolean isEmptyMap(Map<?, ?> value) {
        return value == null || value.isEmpty();
    }

    public final boolean isEmptySet(Set<?> value) {
        return value == null || value.isEmpty();
    }

    public final boolean isEmptyBytes(byte[] value) {
        return value == null || value.length == 0;
    }

    public final boolean isEmptyInts(int[] value) {
        return value == null || value.length == 0;
    }

    public final boolean isEmptyStrings(String[] value) {
        return value == null || value.length == 0;
    }

    public final boolean isNumericDomain(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String host = extractRootDomain(url);
        if (host == null) {
            return false;
        }
        return ValidateUtils.INSTANCE.isNumeric(new Regex("\\.").replace(host, ""));
    }

    /**
     * Returns true only when currentVersion is greater than newVersion: both are normalized by
     * ValidateUtils, split at '.', and compared part by part as doubles over the shorter length.
     * The first unequal part decides; if all shared parts match, the first argument wins only by
     * having more parts. Parts 1,2,10 against 1,2,9 give true; 1,2 against 1,2,0 give false; 1,2,0
     * against 1,2 give true.
     */
    public final boolean isVersionNewer(String currentVersion, String newVersion) {
        if (currentVersion == null) {
            return false;
        }
        if (newVersion == null) {
            return false;
        }
        ValidateUtils helper = ValidateUtils.INSTANCE;
        String current = helper.normalizeVersion(currentVersion);
        String news = helper.normalizeVersion(newVersion);
        int length = 0;
        if (isBlank(current) || isBlank(news)) {
            return false;
        }
        // drop trailing empty parts
        List<String> currentParts = new Regex("\\.").split(current, 0);
        List<String> currentKept = null;
        ListIterator<String> currentIterator = currentParts.listIterator(currentParts.size());
        while (currentIterator.hasPrevious()) {
            if (currentIterator.previous().length() != 0) {
                // After previous(), nextIndex() is that element's index, so take keeps everything
                // up to and including the last non-empty part: "1.2." splits to 1, 2, "" and keeps
                // 1, 2. If every part is empty the list stays null and becomes empty below.
                currentKept = CollectionsKt.take(currentParts, currentIterator.nextIndex() + 1);
                break;
            }
        }
        if (currentKept == null) {
            currentKept = CollectionsKt.emptyList();
        }
        String[] split = currentKept.toArray(new String[0]);
        // drop trailing empty parts
        List<String> newParts = new Regex("\\.").split(news, 0);
        List<String> newKept = null;
        ListIterator<String> newIterator = newParts.listIterator(newParts.size());
        while (newIterator.hasPrevious()) {
            if (newIterator.previous().length() != 0) {
                newKept = CollectionsKt.take(newParts, newIterator.nextIndex() + 1);
                break;
            }
        }
        if (newKept == null) {
            newKept = CollectionsKt.emptyList();
        }
        String[] split2 = newKept.toArray(new String[0]);
        int count = split.length;
        // The loop runs over the shorter part list, so extra parts on either side are never
        // compared numerically.
        if (split2.length <= count) {
            count = split2.length;
        }

        for (int i = 0; i < count; i++) {
            // Each part is read as a number. A part that fails the numeric check or
            // the parse counts as 0.0.
            double v1 = toDouble(split[i]);
            double v2 = toDouble(split2[i]);
            if (v1 > v2) {
                return true;
            }
            if (v1 < v2) {
                return false;
            }
        }

        if (split.length > split2.length) {
            length = 1;
        }

        return length != 0;
    }

    public final String formatBadgeCount(int count) {
        // Negative counts are not capped and print as is.
        if (count > 99) {
            return "99+";
        }
        return String.valueOf(count);
    }

    public final String stringToHex(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            // Each char becomes its hex code without padding, so "A" plus a tab gives "419"; the
            // width per char varies, and hexToString, which reads fixed pairs of UTF-8 bytes, does
            // not reverse it.
            stringBuilder.append(Integer.toHexString(input.charAt(i)));
        }

        return stringBuilder.toString();
    }

    public final String unicodeToString(String unicode) {
        StringBuffer stringBuffer = new StringBuffer();
        // drop trailing empty parts
        List<String> parts = new Regex("\\\\u").split(unicode, 0);
        List<String> kept = null;
        ListIterator<String> iterator = parts.listIterator(parts.size());
        while (iterator.hasPrevious()) {
            if (iterator.previous().length() != 0) {
                kept = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                break;
            }
        }
        if (kept == null) {
            kept = CollectionsKt.emptyList();
        }
        String[] split = kept.toArray(new String[0]);

        for (int i = 1; i < split.length; i++) {
            // Each part must be pure hex; any text after the code, such as a space, makes parseInt
            // throw NumberFormatException, which is not caught here.
            stringBuffer.append((char) Integer.parseInt(split[i], 16));
        }

        return stringBuffer.toString();
    }

    public final String appendRen(String target) {
        StringBuilder builder = new StringBuilder();
        // A null target yields just the suffix character.
        if (target == null) {
            target = "";
        }

        builder.append(target);
        builder.append('人');
        return builder.toString();
    }

    public final String prependYuan(String target) {
        StringBuilder builder = new StringBuilder();
        builder.append('¥');
        // A null target yields just the ¥ sign.
        if (target == null) {
            target = "";
        }

        builder.append(target);
        return builder.toString();
    }

    public final boolean allBlank(String... texts) {
        Intrinsics.checkNotNullParameter(texts, "texts");
        // An empty argument list counts as all blank, and null elements count as blank through
        // isBlank.
        if (texts.length < 1) {
            return true;
        } else {
            int length = texts.length;

            for (int i = 0; i < length; i++) {
                String text = texts[i];
                if (!isBlank(text)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Below 100000 every digit is spelled with its place unit and zeros are dropped: 305 gives
     * "三百五", 12 gives "十二". Below 10^8 the value splits at 万, so 123456 gives "十二万三千四百五十六". From
     * 10^8 up, the leading one or two digits become the 亿 part.
     */
    public final String toChineseNumber(int number) {
        int num = number;
        String negative = number < 0 ? "负" : "";
        // Integer.MIN_VALUE cannot be negated without overflow, so it skips this branch.
        if (number < 0 && number != Integer.MIN_VALUE) {
            return negative + this.toChineseNumber(-number);
        } else if (number < 100000) {
            return toChineseDigits(String.valueOf(number));
        } else if (number < 100000000) {
            int wanyu = number / 10000;
            int rest = number % 10000;
            // A rest from 1 to 999 needs 零 to mark the gap: 1000050 gives 一百 + 万零 + 五十; 2000000
            // gives 二百万 because toChineseNumber(0) spells nothing; 1234567 gives 一百二十三万四千五百六十七.
            return this.toChineseNumber(wanyu) + (rest == 0 || rest >= 1000 ? "万" : "万零") + this.toChineseNumber(rest);
        } else {
            String numText = String.valueOf(num);
            // Values from 10^9 up keep two digits before 亿. Nine-digit values
            // keep one.
            int limit = num >= 1000000000 ? 2 : 1;
            // 123456789 splits into "1" and "23456789", giving 一亿 followed by 二千三百四十五万六千七百八十九.
            String yiText = numText.substring(0, limit);
            String wanYuText = numText.substring(limit);
            return negative + this.toChineseNumber(Integer.parseInt(yiText)) + "亿" + this.toChineseNumber(Integer.parseInt(wanYuText));
        }
    }

    public final String formatWithSpaces(String text) {
        if (text == null || text.length() < 4) {
            return text;
        } else {
            StringBuilder formatText = new StringBuilder();
            int len = text.length();
            int index = 3;

            // The first group holds three chars, then four per group; the 0 <= index + 4 test
            // guards against int overflow. "abcdefghijk" becomes "abc defg hijk", and "abcdefgh"
            // becomes "abc defg h" through the remainder step below.
            for (formatText.append(text.subSequence(0, 3)); 0 <= index + 4 && index + 4 < len; index += 4) {
                formatText.append(" ");
                formatText.append(text.subSequence(index, index + 4));
            }

            if (index < len) {
                formatText.append(" ");
                formatText.append(text.subSequence(index, len));
            }

            return formatText.toString();
        }
    }

    public final String extractPath(String url) {
        if (ValidateUtils.INSTANCE.isUrl(url)) {
            String[] parts = null;
            String path = null;
            String url1 = url != null ? StringsKt.replace(url, "https://", "", false) : null;
            String url2 = url1 != null ? StringsKt.replace(url1, "http://", "", false) : null;
            if (url2 != null) {
                List<String> split = new Regex("/").split(url2, 0);
                if (split != null) {
                    // drop trailing empty parts
                    List<String> kept = null;
                    ListIterator<String> lastIndex = split.listIterator(split.size());

                    while (lastIndex.hasPrevious()) {
                        if (lastIndex.previous().length() != 0) {
                            kept = CollectionsKt.take(split, lastIndex.nextIndex() + 1);
                            break;
                        }
                    }

                    if (kept == null) {
                        kept = CollectionsKt.emptyList();
                    }
                    parts = kept.toArray(new String[0]);
                }
            }

            if (parts == null) {
                return null;
            } else {
                // A URL with no path, or with only a trailing '/', leaves one part after trimming
                // and yields null.
                if (parts.length > 1) {
                    path = url2.substring(parts[0].length());
                }

                return path;
            }
        } else {
            return null;
        }
    }

    public final String digitToChinese(String numberText) {
        if (numberText != null && numberText.length() >= 1) {
            String firstDigit = numberText.substring(0, 1);

            // Only the first character is read; "0" or a non-digit yields null, which
            // toChineseUnit turns into no text, while null or empty input yields "".
            switch (firstDigit) {
                case "1":
                    return "一";
                case "2":
                    return "二";
                case "3":
                    return "三";
                case "4":
                    return "四";
                case "5":
                    return "五";
                case "6":
                    return "六";
                case "7":
                    return "七";
                case "8":
                    return "八";
                case "9":
                    return "九";
                default:
                    return null;
            }
        } else {
            return "";
        }
    }

    public final String toChineseUnit(String numberText) {
        if (numberText == null) {
            return "";
        } else {
            String c = digitToChinese(numberText);
            if (c == null) {
                return "";
            } else {
                // The text length gives the place of its first digit; a 1 in the tens place is
                // written as 十 alone, so 12 reads 十二, and lengths above five get no unit.
                switch (numberText.length()) {
                    case 2:
                        return Intrinsics.areEqual(c, "一") ? "十" : c + "十";
                    case 3:
                        return c + "百";
                    case 4:
                        return c + "千";
                    case 5:
                        return c + "万";
                    default:
                        return c;
                }
            }
        }
    }

    public final String toChineseDigits(String numberText) {
        StringBuilder builder = new StringBuilder();
        int length = numberText.length();

        for (int i = 0; i < length; i++) {
            // Passing the suffix from i makes its length the place value of digit i: for "305",
            // "305" gives 三百, "05" gives nothing since zero maps to null, and "5" gives 五.
            String text = numberText.substring(i, length);
            builder.append(toChineseUnit(text));
        }

        return builder.toString();
    }

    public final double toDouble(String doubleString) {
        Intrinsics.checkNotNullParameter(doubleString, "doubleString");
        return toDoubleOr(doubleString, 0.0);
    }

    public final double toDoubleOr(String doubleString, double defaultDouble) {
        Intrinsics.checkNotNullParameter(doubleString, "doubleString");
        // The numeric check runs before parsing; text it rejects returns the default with no
        // exception, and text it accepts that Double.parseDouble still rejects is caught, printed
        // and also returns the default.
        if (!ValidateUtils.INSTANCE.isNumeric(doubleString)) {
            return defaultDouble;
        } else {
            double result;
            try {
                result = Double.parseDouble(doubleString);
            } catch (Exception e) {
                e.printStackTrace();
                result = defaultDouble;
            }

            return result;
        }
    }

    public final float toFloat(String floatString) {
        Intrinsics.checkNotNullParameter(floatString, "floatString");
        return toFloatOr(floatString, 0.0F);
    }

    public final float toFloatOr(String floatString, float defaultFloat) {
        Intrinsics.checkNotNullParameter(floatString, "floatString");
        if (!ValidateUtils.INSTANCE.isNumeric(floatString)) {
            return defaultFloat;
        } else {
            float result;
            try {
                result = Float.parseFloat(floatString);
            } catch (Exception e) {
                e.printStackTrace();
                result = defaultFloat;
            }

            return result;
        }
    }

    public final String extractHost(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!ValidateUtils.INSTANCE.isUrl(url)) {
            return null;
        } else {
            String url1 = StringsKt.replace(StringsKt.replace(url, "https://", "", false), "http://", "", false);
            List<String> split = new Regex("/").split(url1, 0);
            // drop trailing empty parts
            List<String> kept = null;
            ListIterator<String> lastIndex = split.listIterator(split.size());

            while (lastIndex.hasPrevious()) {
                if (lastIndex.previous().length() != 0) {
                    kept = CollectionsKt.take(split, lastIndex.nextIndex() + 1);
                    break;
                }
            }

            if (kept == null) {
                kept = CollectionsKt.emptyList();
            }
            String[] parts = kept.toArray(new String[0]);
            return parts.length != 0 ? parts[0] : null;
        }
    }

    public final int toInt(String intString) {
        Intrinsics.checkNotNullParameter(intString, "intString");
        return toIntOr(intString, 0);
    }

    public final int toIntOr(String intString, int defaultInt) {
        Intrinsics.checkNotNullParameter(intString, "intString");
        // ValidateUtils.isInteger gates the parse; if it accepts a value beyond int range,
        // parseInt throws and the catch returns the default.
        if (!ValidateUtils.INSTANCE.isInteger(intString)) {
            return defaultInt;
        } else {
            int result;
            try {
                result = Integer.parseInt(intString);
            } catch (Exception e) {
                e.printStackTrace();
                result = defaultInt;
            }

            return result;
        }
    }

    public final HashMap<String, String> parseQuery(String queryText) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        HashMap<String, String> map = new HashMap<>();
        // drop trailing empty parts
        List<String> split = new Regex("&").split(queryText, 0);
        List<String> kept = null;
        ListIterator<String> iterator = split.listIterator(split.size());
        while (iterator.hasPrevious()) {
            if (iterator.previous().length() != 0) {
                kept = CollectionsKt.take(split, iterator.nextIndex() + 1);
                break;
            }
        }
        if (kept == null) {
            kept = CollectionsKt.emptyList();
        }
        String[] params = kept.toArray(new String[0]);
        if (params.length == 0) {
            return map;
        } else {
            for (int i = 0; i < params.length; ++i) {
                String param = params[i];
                // The limit of 2 splits only at the first '=': "a=b=c" maps a to "b=c", "a=" maps
                // a to "", and a part with no '=' is dropped. A repeated key keeps its last value.
                String[] values = new Regex("=").split(param, 2).toArray(new String[0]);
                if (values.length >= 2) {
                    map.put(values[0], values[1]);
                }
            }

            return map;
        }
    }

    public final int dropLeadingDigits(int number) {
        // Drops the digits that toChineseNumber spells before 亿: two for values above 10^9, one
        // for values above 10^8. Exactly 1000000000 takes the one-digit branch and yields 0, and
        // values at or below 10^8 come back unchanged.
        if (number > 1000000000) {
            String digits = String.valueOf(number).substring(2);
            return Integer.parseInt(digits);
        } else {
            int result;
            if (number > 100000000) {
                String digits = String.valueOf(number).substring(1);
                result = Integer.parseInt(digits);
            } else {
                result = number;
            }

            return result;
        }
    }

    public final long toLong(String longString) {
        Intrinsics.checkNotNullParameter(longString, "longString");
        return toLongOr(longString, 0L);
    }

    public final long toLongOr(String longString, long defaultLong) {
        Intrinsics.checkNotNullParameter(longString, "longString");
        if (!ValidateUtils.INSTANCE.isInteger(longString)) {
            return defaultLong;
        } else {
            long result;
            try {
                result = Long.parseLong(longString);
            } catch (Exception e) {
                e.printStackTrace();
                result = defaultLong;
            }

            return result;
        }
    }

    public final Long toLongOrDefault(String longString, Long defaultLong) {
        Intrinsics.checkNotNullParameter(longString, "longString");
        // The boxed default may be null, so a caller can tell a failed parse from a parsed 0.
        if (!ValidateUtils.INSTANCE.isInteger(longString)) {
            return defaultLong;
        } else {
            Long result;
            try {
                result = Long.parseLong(longString);
            } catch (Exception e) {
                e.printStackTrace();
                result = defaultLong;
            }

            return result;
        }
    }

    public final String extractRootDomain(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String host = extractHost(url);
        if (host == null) {
            return null;
        } else {
            String domainSuffix = host;
            int cursor = StringsKt.lastIndexOf(host, ".", StringsKt.getLastIndex(host), false);
            if (cursor != -1) {
                domainSuffix = host.substring(cursor);
            }

            String domainName = cursor != -1 ? host.substring(0, cursor) : "";
            int dotIndex = StringsKt.lastIndexOf(domainName, ".", StringsKt.getLastIndex(domainName), false);
            if (dotIndex != -1) {
                String name = domainName.substring(dotIndex + 1);
                domainName = name;
            }

            return domainName + domainSuffix;
        }
    }

    public final HashMap<String, String> parseUrlParams(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return parseUrlParamsEncoded(url, "utf-8");
    }

    /**
     * The URL is split at '?' and '&' first, then each key and value is decoded, so an encoded
     * '&', '=' or '?' stays inside its value; '+' becomes a space. A bad charset name or a
     * malformed escape leaves that pair undecoded.
     */
    public final HashMap<String, String> parseUrlParamsEncoded(String url, String encode) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(encode, "encode");
        HashMap<String, String> params = new HashMap<>();

        // Only text after the first '?' is parsed, and with no '?' the map is empty. A '#'
        // fragment is not removed, so "?a=1#top" maps a to "1#top".
        String[] split = new Regex("\\?").split(url, 2).toArray(new String[0]);
        if (split.length >= 2) {
            for (Map.Entry<String, String> entry : parseQuery(split[1]).entrySet()) {
                try {
                    params.put(URLDecoder.decode(entry.getKey(), encode), URLDecoder.decode(entry.getValue(), encode));
                } catch (Exception e) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return params;
    }

    public final String hexToString(String hex) {
        if (hex != null && !Intrinsics.areEqual(hex, "")) {
            int length;
            String origal = StringsKt.replace(hex, " ", "", false);
            // Spaces are removed first; an odd trailing character is ignored because the length is
            // halved with rounding down.
            length = origal.length() / 2;
            byte[] bytes = new byte[length];

            int i;
            for (i = 0; i < length; ++i) {
                int pos = i * 2;

                try {
                    String pair = origal.substring(pos, pos + 2);
                    // A pair that is not hex leaves its byte at 0 after the stack trace; "4869"
                    // gives bytes 0x48 0x69, decoded as UTF-8 to "Hi".
                    bytes[i] = (byte) (Integer.parseInt(pair, 16) & 255);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String result;
            try {
                Charset charset = Charset.forName("UTF-8");
                result = new String(bytes, charset);
            } catch (Exception e) {
                e.printStackTrace();
                result = origal;
            }

            return result;
        } else {
            return null;
        }
    }

    public final boolean containsChinese(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");

        // The range covers only the basic CJK ideograph block, so Chinese punctuation such as 。
        // does not count.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");

        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }
}
