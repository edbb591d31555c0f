/*
 * Computes a file's MD5 digest as hex text by streaming the file through MessageDigest, and closes
 * streams while only printing any error raised on close.
 */
package app.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getFileMd5(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // A missing path returns the empty string, which is also the result of any read or
            // digest failure below.
            return "";
        }
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(file);
            // Reads in 32 KB chunks, so large files are hashed without being loaded whole; only
            // the bytes actually read in each pass go to the digest.
            byte[] buffer = new byte[32768];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    messageDigest.update(buffer, 0, read);
                } else {
                    return HexUtils.toHexString(messageDigest.digest());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            closeQuietly(fileInputStream);
        }
    }
}
