package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * handles only checks the source; decode may still return null, so callers must handle a missing
 * resource. Width and height are targets, not guarantees.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns {@code true} if this decoder can decode the given source.
     *
     * @param source The data to decode.
     * @param options Options to apply to the load.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a decoded resource from the given source.
     *
     * @param source The data to decode.
     * @param width  The ideal width in pixels of the decoded resource.
     * @param height The ideal height in pixels of the decoded resource.
     * @param options Options to apply to the load.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
