package d.c.a.g;

import d.c.a.c.a_2;
import d.c.a.c.b.y;
import d.c.a.g.a.h_2;

/** Stand-in for the obfuscated name of Glide's RequestListener: onLoadFailed and onResourceReady. */
public interface f_2<R> {
    boolean a(y e, Object model, h_2<R> target, boolean isFirstResource);

    boolean a(R resource, Object model, h_2<R> target, a_2 dataSource, boolean isFirstResource);
}
