package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.transform.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transcoder from {@code Z} to {@code Z} that does nothing.
 *
 * @param <Z> ignored.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * A single shared instance serves every type, since the transcoder holds no state.
   */
  public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

  public static <Z> ResourceTranscoder<Z, Z> getInstance() {
    // The unchecked cast is sound because transcode returns its input untouched for any Z.
    return (ResourceTranscoder<Z, Z>) instance;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    // Returns the very same resource, so ownership and recycling stay with the caller.
    return toTranscode;
  }
}
