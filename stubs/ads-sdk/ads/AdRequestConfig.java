/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner ad request. */
package ads;

public final class AdRequestConfig {
    public AdRequestConfig(Builder builder) {
    }

    public static final class Builder {
    }
}
