/*
 * Converts a GIF resource to bytes by taking the drawable's ByteBuffer from GifDrawable.getBuffer,
 * turning it into an array with ByteBufferUtil.toBytes and wrapping that in a BytesResource;
 * nothing is re-encoded and, unlike BitmapBytesTranscoder, the input resource is not recycled.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.transform.Options;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.nio.ByteBuffer;

/** An {@link ResourceTranscoder} that converts {@link com.bumptech.glide.load.resource.gif.GifDrawable}s into byte arrays. */
public class GifDrawableBytesTranscoder
    implements ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<com.bumptech.glide.load.resource.gif.GifDrawable> toTranscode,
      @NonNull Options options) {
    com.bumptech.glide.load.resource.gif.GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
