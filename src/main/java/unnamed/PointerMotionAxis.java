/*
 * Value wrapper around a single int axis code. It is compared, hashed and printed by that int
 * alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PointerMotionAxis {
    public int value;

    public static final PointerMotionAxis of(int value) {
        PointerMotionAxis indirectPointerEventPrimaryDirectionalMotionAxis = new PointerMotionAxis();
        indirectPointerEventPrimaryDirectionalMotionAxis.value = value;
        // The store-store fence orders the write of value before the reference is published, so a
        // thread that receives the object sees the assigned value.
        VarHandle.storeStoreFence();
        return indirectPointerEventPrimaryDirectionalMotionAxis;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerMotionAxis) && value == ((PointerMotionAxis) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return LogFormat.format(value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
