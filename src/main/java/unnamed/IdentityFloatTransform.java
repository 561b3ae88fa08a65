/*
 * Implements the float transform as an identity, returning every input value unchanged.
 */
package unnamed;

public final class IdentityFloatTransform implements CoroutineReceiver {
    @Override
    public final float transform(float f) {
        return f;
    }
}
