package d.c.a.c;

/** Stand-in for the obfuscated name of Glide's DataSource (same constants). */
public enum a_2 {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
