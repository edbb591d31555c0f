/*
 * Turns a Drawable resource into bytes by checking its runtime type: a BitmapDrawable's bitmap is
 * wrapped in a new BitmapResource and sent to the bitmap transcoder, a GifDrawable resource is
 * sent to the GIF transcoder, and any other drawable yields null. The pool and both delegates come
 * from the constructor.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.transform.Options;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * A transcoder that converts a {@link Drawable} that is either a {@link BitmapDrawable} or a
 * {@link GifDrawable} into a {@code byte[]}.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]>
      gifTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool, @NonNull
      ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder, @NonNull
      ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]>
          gifDrawableBytesTranscoder) {
    this.bitmapPool = bitmapPool;
    bitmapTranscoder = bitmapBytesTranscoder;
    gifTranscoder = gifDrawableBytesTranscoder;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static Resource<GifDrawable> toGifResource(@NonNull Resource<Drawable> toConvert) {
    // The double cast through the raw type skips generic checks; transcode calls it only after
    // confirming the drawable is a GifDrawable.
    return (Resource<GifDrawable>) (Resource) toConvert;
  }

  @Override
  @Nullable
  public Resource<byte[]> transcode(
      @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {

    Drawable toEncode = toTranscode.get();

    if (toEncode instanceof BitmapDrawable) {
      // If the bitmap transcoder recycles its input, as BitmapBytesTranscoder does, it recycles
      // this new wrapper rather than the Drawable resource.
      return bitmapTranscoder.transcode(
          BitmapResource.obtain(((BitmapDrawable) toEncode).getBitmap(), bitmapPool), options);
    } else if (toEncode instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
      return gifTranscoder.transcode(toGifResource(toTranscode), options);
    } else {
      return null;
    }
  }
}
