/*
 * Serializable wrapper that marks a Throwable as a failure value; equality compares the causes,
 * and the hash and string come from the cause.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FailureResult) && ColorMath.areEqual(this.cause, ((FailureResult) obj).cause);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null cause, unlike equals, which accepts a null cause.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.cause + ')';
    }
}
