package d.c.a.c.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for the obfuscated name of Glide's DiskCacheStrategy: a = ALL, b = NONE. */
public final class p {
    public static final p a = new p(DiskCacheStrategy.ALL);
    public static final p b = new p(DiskCacheStrategy.NONE);

    public final DiskCacheStrategy strategy;

    private p(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
