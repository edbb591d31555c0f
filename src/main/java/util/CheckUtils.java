package util;

/**
 * Null and empty checks used by the dialogs.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
