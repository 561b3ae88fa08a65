/*
 * Holds a PointerNode and per-gesture state, and forwards dispatched events to the node until
 * detach clears it.
 */
package unnamed;

public final class PointerHandler {
    public int flags;
    public Interceptor interceptor;
    public FreezeCallback target;
    public int count;
    public PointerSession sessionState;
    public GestureSession gestureState;
    public PointerNode handler;

    public PointerHandler(PointerNode handler) {
        this.handler = handler;
    }

    public final boolean isAttached() {
        return this.handler != null && this.interceptor != null && this.interceptor.isActive();
    }

    public final DispatchResult dispatch(Object obj) {
        PointerNode node = this.handler;
        if (node != null) {
            // A null handler or a null result from it both give IGNORED.
            DispatchResult result = node.handle(this, obj);
            if (result != null) {
                return result;
            }
        }
        return DispatchResult.IGNORED;
    }

    /**
     * The node is told before it is dropped along with the session, gesture and target references,
     * so later dispatches return IGNORED.
     */
    public final void detach() {
        PointerNode node = this.handler;
        if (node != null) {
            node.onDetached();
        }
        this.handler = null;
        this.sessionState = null;
        this.gestureState = null;
        this.target = null;
    }

    public final void setFlag(boolean z) {
        int i = this.flags;
        // Sets or clears bit 32 (0x20) without touching the other bits; -33 is the mask with only
        // that bit off.
        this.flags = z ? i | 32 : i & (-33);
    }
}
