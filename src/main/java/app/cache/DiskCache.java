package app.cache;

/**
 * The disk cache that ImageLoadArgs hands on.
 */
public interface DiskCache {
}
