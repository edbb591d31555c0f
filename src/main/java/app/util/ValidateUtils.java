package app.util;

import java.util.regex.Pattern;

/**
 * Format checks used by StringUtils, reached through INSTANCE. Null never passes.
 */
public final class ValidateUtils {
    public static final ValidateUtils INSTANCE = new ValidateUtils();
    private static final Pattern INTEGER = Pattern.compile("-?\\d+");
    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");
    private static final Pattern URL = Pattern.compile("(?i)https?://\\S+");

    public final boolean isInteger(String value) {
        return value != null && INTEGER.matcher(value).matches();
    }

    public final boolean isNumeric(String value) {
        return value != null && NUMERIC.matcher(value).matches();
    }

    public final boolean isUrl(String value) {
        return value != null && URL.matcher(value).matches();
    }

    // Keeps only digits and points, so "v1.2.3-beta" gives "1.2.3".
    public final String normalizeVersion(String version) {
        return version == null ? "" : version.replaceAll("[^0-9.]", "");
    }
}
