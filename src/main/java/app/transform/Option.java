package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A class that requires a key and optionally provides a default value.
 *
 * @param <T>
 *            Option value type.
 */
public final class Option<T> {

    /**
     * Shared updater that writes nothing, so neither the key nor the value of such an option
     * reaches the digest.
     */
    @SuppressWarnings("unchecked")
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final T defaultValue;
    public final Updater<T> updater;
    public final String key;
    /**
     * Filled lazily by getKeyBytes; volatile, so other threads see either null or the stored
     * array.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(
            @NonNull String key,
            @Nullable T defaultValue,
            @NonNull Updater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    /**
     * Creates a non-null {@link Option} for the given key that will update the given {@link
     * Updater} when a value is provided.
     * The default value of the generated {@link Option} will be {@code
     * null}.
     *
     * @param key The key that uniquely identifies the option.
     * @param updater An {@link Updater} that can safely digest the provided type for the
     *                provided key in {@link #update}.
     * @param <T> The type of the option.
     */
    @NonNull
    public static <T> Option<T> withoutDefault(
            @NonNull String key, @NonNull Updater<T> updater) {
        return new Option<>(key, /*defaultValue=*/ null, updater);
    }

    /**
     * Creates a non-null {@link Option} for the given key that will update the given {@link
     * Updater} when a value is provided.
     * The default value of the generated {@link Option} will be the given {@code
     * defaultValue}.
     *
     * @param key The key that uniquely identifies the option.
     * @param defaultValue The default value to be used in case of no override.
     * @param updater An {@link Updater} that can safely digest the provided type for the
     *                provided key in {@link #update}.
     * @param <T> The type of the option.
     */
    @NonNull
    public static <T> Option<T> of(
            @NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @NonNull
    public static <T> Updater<T> emptyUpdater() {
        // The unchecked cast holds for every T because EMPTY_UPDATER never reads its arguments.
        return (Updater<T>) EMPTY_UPDATER;
    }

    /**
     * Creates a non-null {@link Option} for the given key with no associated value.
     *
     * <p>Since the option has no default value, using the {@link Option} will require the value to
     * be checked to avoid {@link NullPointerException}s.
     *
     * @param key The key that uniquely identifies the option.
     * @param <T> The type of the option.
     */
    @NonNull
    public static <T> Option<T> ofKey(@NonNull String key) {
        // Options made here, and by ofKeyWithDefault, leave no trace in the disk cache key,
        // whatever value is set.
        return new Option<>(key, /*defaultValue=*/ null, Option.<T>emptyUpdater());
    }

    /**
     * Creates a non-null {@link Option} for the given key and default value.
     *
     * @param key   The key that uniquely identifies the option.
     * @param value The default value.
     * @param <T>   The type of the option.
     */
    @NonNull
    public static <T> Option<T> ofKeyWithDefault(@NonNull String key, @NonNull T value) {
        return new Option<>(key, value, Option.<T>emptyUpdater());
    }

    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // Two threads may both encode the key here; each stores an array with the same bytes, so
        // either result is fine.
        if (cachedKeyBytes == null) {
            cachedKeyBytes = key.getBytes(CacheKey.UTF_8);
        }
        return cachedKeyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Identity is the key alone; default value and updater are ignored, so two options
            // sharing a key take one slot in Options.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // Hands over the encoded key so the updater can bind the value to this option in the
        // digest.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    /**
     * A callback to call when a cache key is required.
     * @param <T> Option value type.
     */
    public interface Updater<T> {

        /**
         * Must call {@link MessageDigest#update(byte[])}
         * with the appropriate data to ensure the disk cache key remains unique.
         */
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);

    }
}
