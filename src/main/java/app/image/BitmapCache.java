package app.image;

/**
 * The in-memory cache that ImageLoadArgs hands on.
 */
public interface BitmapCache {
}
