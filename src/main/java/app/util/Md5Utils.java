package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Md5Utils {
    /** Hex MD5 of the text's UTF-8 bytes, or null when no MD5 digest is available. */
    public static String md5(String text) {
        try {
            return HexUtils.toHexString(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }
}
