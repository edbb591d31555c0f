/*
 * Static string helpers that take the string as first argument and return a new value: regex
 * replacement with trimming, URL path and last-segment extraction, counting and line-breaking
 * around a set of chars, decimal rounding and price text. Only toPriceText accepts a null string;
 * the others throw on it. toUrlPath and formatDecimal return the input when parsing fails, while
 * replaceRegex and roundDecimal let the exception through.
 */
package app.extensions;

import java.math.BigDecimal;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
@SourceDebugExtension("SMAP\nStringExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StringExtensions.kt\ncom/example/common/extensions/StringExtensions\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,119:1\n1174#2,2:120\n*S KotlinDebug\n*F\n+ 1 StringExtensions.kt\ncom/example/common/extensions/StringExtensions\n*L\n112#1:120,2\n*E\n")
public final class StringExtensionsKt {
    /**
     * Deletes every \n and, because replaceRegex trims its result, also leading and trailing
     * whitespace; a \r inside the text stays, so " a\nb " becomes "ab".
     */
    @NotNull
    public static final String removeLineBreaks(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return replaceRegex(str, "\n", "");
    }

    @NotNull
    public static final String toUrlPath(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            if (StringsKt.startsWith(str, "http", false)) {
                URL url = new URL(str);
                String path = url.getPath();
                if (path != null && path.length() != 0) {
                    String path2 = url.getPath();
                    Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                    // Drop the leading slash
                    return StringsKt.substring(path2, new IntRange(1, url.getPath().length() - 1));
                }
            }
        } catch (Exception unused) {
        }
        return str;
    }

    @NotNull
    public static final String substringAfterLastSlash(@NotNull String str) {
        // With no slash lastIndexOf gives -1 and the whole string comes back; "a/b/c" gives "c",
        // and a trailing slash as in "a/" gives an empty string.
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Substring runs from one past the index lastIndexOf returns to the end.
        String substring = str.substring(StringsKt.lastIndexOf(str, "/", StringsKt.getLastIndex(str), false) + 1, str.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    public static final int countChars(@NotNull String str, @NotNull char[] regEx) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(regEx, "regEx");
        int length = str.length();
        int count = 0;
        // Each char is searched for in the whole array, so cost is length times array size;
        // repeats in the array don't double-count, and "a,b;c" with ',' and ';' gives 2.
        for (int index = 0; index < length; index++) {
            if (ArraysKt.contains(regEx, str.charAt(index))) {
                count++;
            }
        }
        return count;
    }

    @NotNull
    public static final String collapseChars(@NotNull String str, @NotNull char[] regEx) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(regEx, "regEx");
        // Matching chars are never removed, only line breaks added; the work is done on a
        // StringBuilder copy, where each insert shifts the later indices.
        StringBuilder sb = new StringBuilder(str);
        int index = 0;
        while (index < sb.length()) {
            if (ArraysKt.contains(regEx, sb.charAt(index))) {
                index++;
                // Skip the run of matching chars; the next other char goes on a new line
                // unless it is already a space or a line break
                boolean insertBreak = false;
                boolean found;
                while (true) {
                    if (index >= sb.length()) {
                        found = false;
                        break;
                    }
                    char charAt = sb.charAt(index);
                    found = true;
                    boolean notMatching = !ArraysKt.contains(regEx, sb.charAt(index));
                    insertBreak = charAt != '\n' && charAt != ' ' && notMatching;
                    if (notMatching || insertBreak) {
                        break;
                    }
                    index++;
                }
                // Running off the end inside a run adds nothing; continue skips the extra index++
                // and the outer loop then ends.
                if (!found) {
                    continue;
                }
                // After the insert index points at the new \n and the index++ below moves onto the
                // following char. With '.', "a.b" becomes "a.\nb", while "a.. b" and "a." stay
                // unchanged.
                if (insertBreak) {
                    sb.insert(index, '\n');
                }
            }
            index++;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @NotNull
    public static final String replaceRegex(@NotNull String str, @NotNull String regEx, @NotNull String replaceString) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(regEx, "regEx");
        Intrinsics.checkNotNullParameter(replaceString, "replaceString");
        // The pattern is compiled on every call and a bad one throws PatternSyntaxException; in
        // replaceString, $ and \ are read by replaceAll as group references and escapes.
        Pattern compile = Pattern.compile(regEx);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        String replaceAll = matcher.replaceAll(replaceString);
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return StringsKt.trim(replaceAll).toString();
    }

    @NotNull
    public static final String roundDecimal(@NotNull String str, int scale) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Rounding mode 0 is BigDecimal.ROUND_UP, away from zero: "1.231" at scale 2 gives "1.24"
        // and "-1.231" gives "-1.24"; text that is not a number throws NumberFormatException.
        String result = new BigDecimal(str).setScale(scale, 0).toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static String roundDecimal$default(String str, int scale, int mask, Object marker) {
        // Bit 1 means scale was omitted, so it becomes 2.
        if ((mask & 1) != 0) {
            scale = 2;
        }
        return roundDecimal(str, scale);
    }

    @NotNull
    public static final String formatDecimal(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Any failure, such as "abc" or an empty string, returns the input unchanged.
        try {
            return NumberFormatKt.formatTwoDecimals(Double.parseDouble(str));
        } catch (Exception unused) {
            return str;
        }
    }

    @NotNull
    public static final String toPriceText(@Nullable String str) {
        // Only null, empty and exactly "0" become "0.00"; "0.0", " 0" or "5" come back unchanged.
        return (str == null || str.length() == 0) ? "0.00" : Intrinsics.areEqual("0", str) ? "0.00" : str;
    }
}
