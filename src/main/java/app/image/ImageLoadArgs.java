/*
 * Bundles what an image load needs: the image header parsers, a BitmapCache, a DiskCache and a
 * ContentResolver, all fixed at construction. A g9 is constructed once when the class is
 * initialised.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.g9;

import java.util.List;

import app.cache.DiskCache;

public final class ImageLoadArgs {
    static {
        new g9();
    }

    public final ContentResolver contentResolver;
    public final BitmapCache mainCache;
    public final DiskCache diskCache;
    public final List<ImageHeaderParser> parsers;

    public ImageLoadArgs(List<ImageHeaderParser> parsers, BitmapCache mainCache, DiskCache diskCache, ContentResolver contentResolver) {
        this.mainCache = mainCache;
        this.diskCache = diskCache;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}
