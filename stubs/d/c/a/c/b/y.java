package d.c.a.c.b;

import com.bumptech.glide.load.engine.GlideException;

/** Stand-in for the obfuscated name of Glide's GlideException: carries the served one as its cause. */
public class y extends Exception {
    public y(GlideException cause) {
        super(cause.getMessage(), cause);
    }
}
