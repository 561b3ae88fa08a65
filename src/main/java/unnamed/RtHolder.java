/*
 * Holds one public RuntimeHandle for the HandleOwner interface, null until assigned.
 */
package unnamed;

public final class RtHolder implements HandleOwner {
    public RuntimeHandle handle;
}
