/*
 * Holds the arguments of a Surface call. When invoked with a composer and an Integer, it calls
 * InstanceChecker.Surface again with them. The Integer is only null-checked, and flags is passed
 * with bit 0 set through HookInstaller.interleaveBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public boolean enabled;
    public CornerShape shape;
    public boolean clip;
    public float scale;
    public SolidBrush brush;
    public Function2 content;
    public ValueSupplier2 onStart;
    public ValueSupplier2 onEnd;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        ((Integer) obj2).getClass();
        InstanceChecker.Surface(enabled, shape, clip, scale, brush, content, onStart, onEnd, composer, HookInstaller.interleaveBits(flags | 1));
        return Unit.INSTANCE;
    }
}
