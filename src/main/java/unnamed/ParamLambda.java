/*
 * Adapts a two-argument lambda call into nx.b, passing the captured int, long and flags along with
 * the composer.
 */
package unnamed;

import kotlin.Unit;

public final class ParamLambda implements TwoArgLambda {
    public final int kind;
    public int intArg;
    public int flagsArg;
    public long longArg;

    public ParamLambda(int i) {
        this.kind = i;
    }

    @Override // unnamed.TwoArgLambda
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerState composerState = (ComposerState) obj;
                ((Integer) obj2).getClass();
                // The lowest flag bit is always forced on: a flagsArg of 6 reaches cz0.Y as 7.
                nx.b(this.intArg, this.longArg, composerState, cz0.Y(this.flagsArg | 1));
                return Unit.INSTANCE;
            default:
                ComposerState composerState2 = (ComposerState) obj;
                ((Integer) obj2).getClass();
                nx.b(this.intArg, this.longArg, composerState2, cz0.Y(this.flagsArg | 1));
                return Unit.INSTANCE;
        }
    }
}
