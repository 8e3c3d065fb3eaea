package d.c.a.g;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import d.c.a.c.b.p;

/** Stand-in for the obfuscated name of Glide's RequestOptions; a is the served RequestOptions. */
public class g_2 {
    public RequestOptions a = new RequestOptions();

    /** diskCacheStrategyOf(strategy). */
    public static g_2 b(p strategy) {
        return new g_2().a(strategy);
    }

    /** diskCacheStrategy(strategy). */
    public g_2 a(p strategy) {
        a = a.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** priority(priority). */
    public g_2 a(d.c.a.h_2 priority) {
        a = a.priority(Priority.valueOf(priority.name()));
        return this;
    }

    /** override(width, height). */
    public g_2 b(int width, int height) {
        a = a.override(width, height);
        return this;
    }

    /** skipMemoryCache(skip). */
    public g_2 a(boolean skip) {
        a = a.skipMemoryCache(skip);
        return this;
    }

    /** transform(transformation) when required, optionalTransform(transformation) when not. */
    public g_2 a(Transformation<Bitmap> transformation, boolean isRequired) {
        a = isRequired ? a.transform(transformation) : a.optionalTransform(transformation);
        return this;
    }
}
