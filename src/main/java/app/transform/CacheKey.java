/*
 * Contract for objects that write their identity into a MessageDigest to form disk cache keys;
 * implementers also redeclare equals and hashCode.
 */
package app.transform;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    String CHARSET_NAME = "UTF-8";
    Charset UTF_8 = Charset.forName(CHARSET_NAME);

    void updateDiskCacheKey(@NonNull MessageDigest t);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
