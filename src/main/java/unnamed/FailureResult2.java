/*
 * A FreezeResult carrying the Throwable of a failure. equals and hashCode delegate to error, so
 * two instances holding equal errors compare equal. error must be set before hashCode is called or
 * before equals compares against a different instance.
 */
package unnamed;

public final class FailureResult2 implements FreezeResult {
    public Throwable error;

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof FailureResult2)) {
                return false;
            }
            final FailureResult2 failed = (FailureResult2) other;
            if (!this.error.equals(failed.error)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
