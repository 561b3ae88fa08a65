/*
 * Reference-counted pin on an item held by a PinOwner. The first pin adds the item to the owner's
 * pinnedItems and pins the parent chain. The release that brings the count to zero removes the
 * item and releases its parent, so pins and releases must stay balanced.
 */
package unnamed;

public final class RefCountedItem {
    public Object value;
    public PinOwner owner;
    public int index;
    public int pinCount;
    public boolean disposed;
    public Holder parentRef;
    public RefCountedItem parent;

    public final RefCountedItem pin() {
        if (this.disposed) {
            ContinuationErrors.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        // Only the zero-to-one transition registers the item and pins its parent. The parent is
        // stored so that detach releases the same object it pinned.
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            RefCountedItem parentItem = (RefCountedItem) this.parentRef.getValue();
            if (parentItem != null) {
                parentItem.pin();
            }
            this.parent = parentItem;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        // Releasing a disposed item is silently ignored, while pinning one throws.
        if (this.disposed) {
            return;
        }
        int count = this.pinCount;
        if (!(count > 0)) {
            ContinuationErrors.throwIllegalState("Release should only be called once");
        }
        int remaining = count - 1;
        this.pinCount = remaining;
        // The last release detaches, and that cascades a release to the parent pinned in pin.
        if (remaining == 0) {
            detach();
        }
    }

    public final void detach() {
        this.owner.pinnedItems.remove(this);
        RefCountedItem refCountedItem = this.parent;
        if (refCountedItem != null) {
            refCountedItem.release();
        }
        this.parent = null;
    }
}
