/* Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad error. */
package k3;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
