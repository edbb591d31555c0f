package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.transform.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for converting one type of resource into another.
 * @param <Z> The type of resource that will be transcoded from.
 * @param <R> The type of resource that will be transcoded to.
 */
public interface ResourceTranscoder<Z, R> {

  /**
   * Converts the given resource and returns a new resource.
   *
   * @param toTranscode The resource to transcode.
   * @return The new converted resource, or null.
   */
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
