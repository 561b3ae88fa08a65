/*
 * Composable content that forwards the items, owner and block fields to HandlerRunner.render. Kind
 * 0 renders directly with flags from cz0.Y(385). Kind 1 wraps a kind-2 copy in ng.b0 under key
 * 517661533, and kind 2 renders with flags 384. The fields must be set before g runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class ScopedSuspendBlock implements TwoArgLambda {
    public List items;
    public final int kind;
    public ItemOwner owner;
    public TwoArgLambda block;

    public ScopedSuspendBlock(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposerState composer = (ComposerState) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                HandlerRunner.render(this.items, this.owner, this.block, composer, cz0.Y(385));
                return unit;
            case 1: {
                int flags = ((Integer) obj2).intValue();
                // composer.Q gets the low bit of flags and whether the two low bits differ from 2.
                // When it returns false, composer.T is called and nothing renders.
                if (composer.Q(flags & 1, (flags & 3) != 2)) {
                    ScopedSuspendBlock content = new ScopedSuspendBlock(2);
                    content.items = this.items;
                    content.owner = this.owner;
                    content.block = this.block;
                    // Orders the copied fields before the content is handed to the composer.
                    VarHandle.storeStoreFence();
                    kf.g(ng.b0(517661533, content, composer), composer, 6);
                    return unit;
                }
                composer.T();
                return unit;
            }
            default: {
                int flags = ((Integer) obj2).intValue();
                if (composer.Q(flags & 1, (flags & 3) != 2)) {
                    HandlerRunner.render(this.items, this.owner, this.block, composer, 384);
                    return unit;
                }
                composer.T();
                return unit;
            }
        }
    }
}
