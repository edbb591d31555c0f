package app.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that applies all of the given {@link Transformation Transformations} in order and
 * acts as a single transformation that combines all of the given transformations.
 *
 * <p>The transformation has an equals method that returns true if and only if the
 * given transformations and their order are all equal. It also has
 * an equivalent {@link #hashCode()}  method as well
 * that returns the same hash code only if the given transformation and their order match.
 *
 * @param <T>  The type of resource this transformation transforms.
 */
public class MultiTransformation<T> implements Transformation<T> {

    public final Collection<? extends Transformation<T>> transformations;

    /**
     * An empty collection is rejected. It is stored as given, not copied, so later changes alter
     * transform, digest and equality.
     */
    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
        if(transformations.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = transformations;
    }

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        if(transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // Zero varargs are rejected, as in the other constructor.
        this.transformations = Arrays.asList(transformations);
    }

    @NonNull
    @Override
    public Resource<T> transform(
            @NonNull Context context,
            @NonNull Resource<T> resource,
            int outWidth,
            int outHeight) {
        Resource<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed = transformation.transform(context, previous, outWidth,
                    outHeight);
            // Recycles each intermediate result once the next step has replaced it. It never
            // recycles the caller's resource or a result a step returned unchanged. Example: input
            // A, steps give B then C; only B is recycled.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Digests each transformation in turn, so the same transformations in another order give
        // another disk cache key.
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // Equality is the collection's own equals; for lists, order counts.
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
