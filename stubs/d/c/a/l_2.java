package d.c.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import d.c.a.c.a_2;
import d.c.a.c.b.y;
import d.c.a.g.f_2;
import d.c.a.g.g_2;
import d.c.a.g.a.h_2;

/**
 * Stand-in for the obfuscated name of Glide's RequestBuilder. h is the model and n says it is set
 * (the fields load(...) writes); the served RequestBuilder does the work.
 */
public class l_2<T> {
    public Object h;
    public boolean n;
    private RequestBuilder<T> builder;

    l_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** load(path). */
    public l_2<T> a(String path) {
        this.h = path;
        this.n = true;
        return this;
    }

    /** apply(options). */
    public l_2<T> a(g_2 options) {
        builder = builder.apply(options.a);
        return this;
    }

    /** listener(listener). */
    public l_2<T> a(f_2<T> listener) {
        builder = builder.listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                return listener.a(e == null ? null : new y(e), model, new h_2<>(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                return listener.a(resource, model, new h_2<>(target), a_2.valueOf(dataSource.name()), isFirstResource);
            }
        });
        return this;
    }

    /** into(imageView). */
    public void a(ImageView imageView) {
        withModel().into(imageView);
    }

    /**
     * Starts the load with no view (its callers' listeners draw the result): into a target that
     * keeps the resource, so the listener is called on the main thread as for into(view).
     */
    public Target<T> b() {
        return withModel().into(new CustomTarget<T>() {
            @Override
            public void onResourceReady(T resource, Transition<? super T> transition) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private RequestBuilder<T> withModel() {
        return n ? builder.load(h) : builder;
    }
}
