package d.c.a.g.a;

import com.bumptech.glide.request.target.Target;

/** Stand-in for the obfuscated name of Glide's Target: a holds the served target. */
public class h_2<R> {
    public final Target<R> a;

    public h_2(Target<R> target) {
        this.a = target;
    }
}
