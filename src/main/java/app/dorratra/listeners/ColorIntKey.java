/*
 * Wraps an int as a Glide cache key, so two keys with the same int match both in memory and on
 * disk.
 */
package app.dorratra.listeners;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class ColorIntKey implements Key {
    public int value;

    public ColorIntKey(int value) {
        this.value = value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writes the int into the first four bytes of a 32-byte buffer and digests all 32 bytes.
        messageDigest.update(ByteBuffer.allocate(32).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorIntKey))
            return false;
        else
            return value == ((ColorIntKey) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
