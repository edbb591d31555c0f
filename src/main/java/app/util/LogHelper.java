/*
 * Gives callers, such as JumpUtil's catch blocks, static logging entry points that take a tag,
 * message, format, varargs or throwable. Since every body is empty, callers still evaluate their
 * arguments, such as e.getMessage(), but nothing is written anywhere.
 */
package app.util;

// All logging methods are intentionally no-ops.
public class LogHelper {

    public static final String APP_TAG = "DemoApp";

    public static void logVerbose(String tag, String message) {}

    public static void logMessage(String message) {}

    public static void logDebug(String tag, String message) {}

    public static void logFormatted(String tag, String format, Object... args) {}

    public static void logArgs(String tag, Object... messageParts) {}

    public static void logInfo(String tag, String message) {}

    public static void logLine(String message) {}

    public static void logError(String tag, String message, Throwable exception) {}

    public static void logNotice(String tag, String message) {}

    public static void logTrace(String tag, String message) {}

    public static void logThrowable(Throwable throwable) {}

    public static void logWarning(String tag, String message) {}
}
