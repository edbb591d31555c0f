/*
 * Encoder of decoded resources that also reports, from the load Options, which EncodeStrategy to
 * use when writing them.
 */
package app.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoderProvider<T> extends Encoder<Resource<T>> {

    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
