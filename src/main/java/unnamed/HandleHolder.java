/*
 * Returns whatever handle was last assigned, which is null until set.
 */
package unnamed;

public final class HandleHolder extends ArrayFactory {
    public Handle handle;

    @Override
    public final Handle getHandle() {
        return this.handle;
    }
}
