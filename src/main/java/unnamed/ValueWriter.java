/*
 * An ActionCallback whose invoke does one of many small jobs on a shared MutableState, chosen by
 * kind. Most kinds cast the argument and store it, or a value built from it, in state and return
 * Unit. Others call a callback or supplier held in state, register a Dismiss semantics action,
 * draw a brush, build a rectangle from the parent's position and size, or return a ValueHolder.
 * Kind 14 returns the callback's result as a float, and any kind outside 0 to 19 stores a String.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ValueWriter implements ActionCallback {
    public final int kind;
    public MutableState state;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                this.state.setValue((LayoutCoordinates) p0);
                return Unit.INSTANCE;
            case 1:
                // getClass() makes a null argument throw before anything reaches state. The other
                // kinds that call it rely on the same check.
                p0.getClass();
                this.state.setValue((String) p0);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue((LayoutCoordinates) p0);
                return Unit.INSTANCE;
            case 3: {
                SemanticsConfig receiver = (SemanticsConfig) p0;
                receiver.getClass();
                // The Dismiss action gets the same state through a ListenerRecord, which the fence
                // publishes before it is registered on the receiver.
                ListenerRecord dismissAction = new ListenerRecord(11);
                dismissAction.state = this.state;
                VarHandle.storeStoreFence();
                SemanticsActions.addAction(receiver, "Dismiss", dismissAction);
                return Unit.INSTANCE;
            }
            case 4: {
                PackedOffset offset = (PackedOffset) p0;
                // state holds an optional supplier. When it is null nothing happens, and the
                // offset argument is never passed on.
                ValueSupplier2 supplier = (ValueSupplier2) this.state.getValue();
                if (supplier != null) {
                    supplier.invoke();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                // state must hold a callback here. It is called with the fraction and its result
                // is discarded.
                Float fraction = (Float) p0;
                fraction.getClass();
                ((ActionCallback) this.state.getValue()).invoke(fraction);
                return Unit.INSTANCE;
            }
            case 6: {
                DrawScope $this$drawWithCache = (DrawScope) p0;
                $this$drawWithCache.getClass();
                // Draws a rectangle with the brush held in state, using the default-argument
                // helper for the remaining parameters.
                DrawScope.drawRectBrush$default($this$drawWithCache, ((BrushHolder) this.state.getValue()).brush, 0L, 0L, 0.0f, 0, 126);
                return Unit.INSTANCE;
            }
            case 7:
                p0.getClass();
                ((ActionCallback) this.state.getValue()).invoke((PointerEventData) p0);
                return Unit.INSTANCE;
            case 8:
                // Stores a new IntSize rebuilt from the argument's packed value.
                this.state.setValue(IntSize.of(((IntSize) p0).packed));
                return Unit.INSTANCE;
            case 9: {
                LayoutCoordinates $this$onGloballyPositioned = (LayoutCoordinates) p0;
                $this$onGloballyPositioned.getClass();
                LayoutCoordinates parentLayoutCoordinates = $this$onGloballyPositioned.getParent();
                if (parentLayoutCoordinates != null) {
                    // The position packs two float bit patterns: x in the high half, y in the low half.
                    long position = parentLayoutCoordinates.getPosition(0L);
                    // Nothing is stored when there is no parent. For example, a position of x
                    // 10.5, y 20.0 with size 100 wide by 50 high gives the rectangle (10, 20, 110,
                    // 70), since the int casts drop the fractions.
                    int yBits = (int) (position & 4294967295L);
                    int xBits = (int) (position >> 32);
                    this.state.setValue(new IntRectangle((int) Float.intBitsToFloat(xBits), (int) Float.intBitsToFloat(yBits),
                            (int) Float.intBitsToFloat(xBits) + (int) (parentLayoutCoordinates.getSize() >> 32),
                            (int) Float.intBitsToFloat(yBits) + (int) (4294967295L & parentLayoutCoordinates.getSize())));
                }

                return Unit.INSTANCE;
            }
            case 10: {
                LayoutCoordinates $this$onGloballyPositioned = (LayoutCoordinates) p0;
                $this$onGloballyPositioned.getClass();
                // Stores the node's own packed origin position, wrapped by Flag.of.
                this.state.setValue(Flag.of($this$onGloballyPositioned.getPosition(0L)));
                return Unit.INSTANCE;
            }
            case 11:
                this.state.setValue(IntSize.of(((IntSize) p0).packed));
                return Unit.INSTANCE;
            case 12:
                this.state.setValue((LayoutCoordinates) p0);
                return Unit.INSTANCE;
            case 13:
                p0.getClass();
                this.state.setValue((String) p0);
                return Unit.INSTANCE;
            case 14: {
                Float fraction = (Float) p0;
                fraction.getClass();
                // Unlike the other kinds, this returns the callback's result converted to a float
                // instead of Unit, so that callback must return a Number.
                return ((Number) ((ActionCallback) this.state.getValue()).invoke(fraction)).floatValue();
            }
            case 15:
                // Unboxing throws if the argument is a null Boolean.
                boolean value = (Boolean) p0;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 16:
                value = (Boolean) p0;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 17: {
                PopupScope $this$DisposableEffect = (PopupScope) p0;
                // Instead of Unit, this returns a new ValueHolder that shares state. The
                // PopupScope argument is only cast.
                ValueHolder holder = new ValueHolder(13);
                holder.state = this.state;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 18: {
                // state must hold a callback, which receives the offset unchanged.
                PackedOffset event = (PackedOffset) p0;
                ((ActionCallback) this.state.getValue()).invoke(event);
                return Unit.INSTANCE;
            }
            case 19: {
                // A null FreezeStats throws at getClass() and is never stored.
                FreezeStats it = (FreezeStats) p0;
                it.getClass();
                this.state.setValue(it);
                return Unit.INSTANCE;
            }
            default:
                // Any kind not listed stores a String, the same way kinds 1 and 13 do.
                p0.getClass();
                this.state.setValue((String) p0);
                return Unit.INSTANCE;
        }
    }
}
