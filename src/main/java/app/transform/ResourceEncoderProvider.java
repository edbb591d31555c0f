package app.transform;

import androidx.annotation.NonNull;

import l1.u_2;

/**
 * The encode strategy is chosen from the load's Options and is never null.
 */
public interface ResourceEncoderProvider<T> extends Encoder<u_2<T>> {

    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
