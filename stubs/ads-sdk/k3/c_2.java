/* Stand-in for the Google Mobile Ads SDK (not served by any registry): ad listener (e loaded, c failed). */
package k3;

public abstract class c_2 {
    public void e() {
    }

    public void c(k_2 error) {
    }
}
