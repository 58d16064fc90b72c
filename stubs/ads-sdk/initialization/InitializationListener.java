/* Stand-in for the Google Mobile Ads SDK (not served by any registry): told when the SDK is initialized. */
package initialization;

public interface InitializationListener {
    void onInitialized();
}
