package app.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.transform.Options;

import app.util.ResourceUtils;

import app.engine.Resource;

import app.pool.BitmapPool;

import app.bitmap.BitmapDrawableResourceFactory;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s to {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  /**
   * Only the context's Resources are kept, not the context itself.
   */
  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

  /**
   * @deprecated Use {@link #BitmapDrawableTranscoder(Resources)} instead.
   */
  @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
    this(resources);
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = ResourceUtils.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
      @NonNull Options options) {
    // The whole input resource is handed to the factory, not the extracted bitmap. The drawable is
    // built against the Resources held by this transcoder.
    return BitmapDrawableResourceFactory.obtain(resources, toTranscode);
  }
}
