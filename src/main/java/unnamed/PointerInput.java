package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The pointerInput modifier: hands each tap on the node to its handler, with this element as the
 * handler's scope. value holds the position of the last tap in px, packed as two float bit
 * patterns (x in the high 32 bits, y in the low 32 bits). The key is kept for equality, so a new
 * key makes a new element.
 */
public final class PointerInput extends PointerElement {
    public final Object key;
    public final PointerInputEventHandler handler;
    /** Packed position of the last tap (x high, y low). */
    public long value;
    /**
     * Size in px of the level the element acts at, two ints packed (width high, height low); set
     * by the hit test when a touch finds the element.
     */
    public long size;

    public PointerInput(Object key, PointerInputEventHandler handler) {
        this.key = key;
        this.handler = handler;
    }

    /** {@code modifier} followed by a pointer input element keyed on {@code key}. */
    public static ModifierChain pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return (modifier == null ? BaseModifier.EMPTY : modifier).then(new PointerInput(key, handler));
    }

    /** The packed position of the last tap. */
    public long packedValue() {
        return this.value;
    }

    @Override
    public boolean onTap(float x, float y) {
        if (this.handler == null) {
            return false;
        }
        this.value = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        this.handler.invoke(this, new Continuation<kotlin.Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerInput && java.util.Objects.equals(((PointerInput) other).key, this.key)
                && ((PointerInput) other).handler == this.handler;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.key) * 31 + System.identityHashCode(this.handler);
    }
}
