/*
 * Static helpers that hand a URL to Glide, tied to the given context's lifecycle, and show the
 * result in the ImageView. One variant shows a drawable while the image loads.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * Loads images into ImageViews through Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String url, Context context) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadWithPlaceholder(ImageView view, String url, @DrawableRes int placeholder, Context context) {
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }
}
