/*
 * Builds a debug string for a request from its hash code in hexadecimal, its current bounds and
 * its continuation. When the continuation's coroutine context carries a CoroutineName, that name
 * is inserted in square brackets after the hash.
 */
package unnamed;

import kotlinx.coroutines.CoroutineName;

public final class RequestHolder {
    public BoundsHolder bounds;
    public PendingContinuation continuation;

    @Override
    public final String toString() {
        PendingContinuation cancellableContinuation = this.continuation;
        // Both fields must be set, since this lookup and currentBounds dereference them.
        if (cancellableContinuation.context.get(CoroutineName.Key) == null) {
            StringBuilder sb = new StringBuilder("Request@");
            int hash = hashCode();
            Radix.check(16);
            // Base 16 gives lowercase hex, so a hash of 255 prints as ff.
            String string = Integer.toString(hash, 16);
            string.getClass();
            sb.append(string);
            sb.append("(currentBounds()=");
            sb.append(this.bounds.currentBounds());
            sb.append(", continuation=");
            sb.append(cancellableContinuation);
            sb.append(")");
            return sb.toString();
        }
        CoroutineName coroutineName = (CoroutineName) cancellableContinuation.context.get(CoroutineName.Key);
        return "Request@" + Integer.toString(hashCode(), 16) + "[" + coroutineName.getName() + "](currentBounds()=" + this.bounds.currentBounds() + ", continuation=" + cancellableContinuation + ")";
    }
}
