/* Stand-in for the Google Mobile Ads SDK (not served by any registry): a load error under its minified name. */
package k3;

public class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
