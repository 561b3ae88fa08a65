/*
 * Mutable holder for a single haptic feedback payload.
 */
package unnamed;

public final class PayloadHolder {
    public HapticFeedback payload;
}
