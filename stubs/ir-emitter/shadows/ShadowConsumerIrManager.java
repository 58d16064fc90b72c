/*
 * Stand-in for the phone's IR emitter (a device the host lacks): a Robolectric shadow of
 * ConsumerIrManager, named in robolectric.properties. transmit records and prints the carrier
 * frequency and pattern; hasIrEmitter is true unless a test says the phone has none.
 */
package shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public boolean hasIrEmitter = true;
    public int frequency;
    public int[] pattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasIrEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        this.frequency = carrierFrequency;
        this.pattern = pattern;
        System.out.println("IR transmit at " + carrierFrequency + " Hz: " + Arrays.toString(pattern));
    }
}
