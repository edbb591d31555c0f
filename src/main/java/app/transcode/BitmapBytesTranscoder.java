/*
 * Encodes a Bitmap resource to bytes with Bitmap.compress using the stored format and quality,
 * JPEG at 100 by default, and wraps the result in a BytesResource.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.transform.Options;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress(Bitmap.CompressFormat, int, OutputStream)} with the given format and
 * quality.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat;
  public final int quality;

  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  /**
   * quality goes straight to Bitmap.compress, which takes 0 to 100 and ignores it for lossless
   * formats such as PNG.
   */
  public BitmapBytesTranscoder(
      @NonNull Bitmap.CompressFormat compressFormat, int quality) {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
      @NonNull Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    final Bitmap bitmap = toTranscode.get();
    bitmap.compress(compressFormat, quality, os);
    // The input is recycled right after compressing, so callers must not use it afterwards; the
    // byte array already holds the encoded output.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
