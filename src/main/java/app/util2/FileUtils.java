/*
 * Byte-copy helpers for streams and files that log IOExceptions and report failure as a false
 * return instead of throwing. copyFile and copyFileToStream first create missing parent
 * directories, then feed copyStream and close their streams through closeQuietly.
 */
package app.util2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int c;
        // Copies in 1024-byte chunks until read returns -1, writing only the c bytes actually
        // read.
        while ((c = in.read(buffer)) != -1) {
            out.write(buffer, 0, c);
        }
        out.flush();
    }

    public static boolean copyFile(File src, File target) {
        ensureParentDir(src);
        ensureParentDir(target);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(target);
            copyStream(in, out);
            // Returns true only after the whole copy has completed; a missing source or a write
            // error yields false.
            return true;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // closeQuietly tolerates null, which covers an open that failed before the streams
            // were assigned.
            closeQuietly(in);
            closeQuietly(out);
        }
        return false;
    }

    public static boolean copyFileToStream(File src, OutputStream out) {
        ensureParentDir(src);
        InputStream in = null;
        try {
            in = new FileInputStream(src);
            copyStream(in, out);
            return true;
        }catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(in);
            // The caller's stream is closed here as well, so the caller must not use out
            // afterwards.
            closeQuietly(out);
        }
        return false;
    }

    public static void ensureParentDir(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is ignored; if it fails, the later FileOutputStream open throws
            // and the copy returns false.
            parent.mkdirs();
        }
    }
}
