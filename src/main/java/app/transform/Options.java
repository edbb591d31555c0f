/*
 * Maps Option keys to values for a load. get returns an option's default when no value is stored.
 * updateDiskCacheKey writes every stored pair into a digest through each Option's Updater.
 * Equality and hash follow the map contents.
 */
package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Holds values for {@link Option}s; the values take part in
 * {@link CacheKey#updateDiskCacheKey(MessageDigest)}.
 */
public final class Options implements CacheKey {

    /**
     * Option equality uses only its key string, so two Options with the same key share one entry
     * here.
     */
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public static <T> void updateWithValue(
            @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        // Unchecked cast; put pairs an Option<T> only with a T, which keeps it valid.
        option.update((T) value, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            // Options built with emptyUpdater add nothing to the digest.
            updateWithValue(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // With nothing stored, an ofKeyWithDefault option whose default is 5 yields 5.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull Options options) {
        // The cast selects the SimpleArrayMap overload; entries from the argument overwrite
        // entries here with equal keys.
        values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
    }

    public Options remove(@NonNull Option<?> targetKey) {
        values.remove(targetKey);
        // Returns this, so calls can be chained with put.
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @NonNull
    public <T> Options put(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
