/*
 * Re-invokes one of three content functions with the stored fields as a two-argument composable
 * body. kind 0 calls jm0.j, kind 1 calls InstanceChecker.ConditionalContent and any other kind
 * calls cz0.h. flag, first, count and second must be set before g runs; they are only read here.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda implements TwoArgLambda {
    public final int kind;

    public boolean flag;
    public Object first;
    public int count;
    public Object second;

    public RenderLambda(final int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        final boolean flag = this.flag;

        Object first = this.first;

        Object second = this.second;

        final int count = this.count;

        switch (kind) {
            case 0:
                final UiModifier shapeSpec = (UiModifier) second;

                final NoArgLambda content = (NoArgLambda) first;

                // The cast and getClass on changedArg below throw for a null or non-Integer
                // argument. Its value is otherwise unused.
                final ComposerState composer = (ComposerState) composerArg;

                ((Integer) changedArg).getClass();

                // count | 1 sets the low bit before cz0.Y: count 4 becomes 5, and an odd count
                // stays unchanged.
                jm0.j(shapeSpec, content, flag, composer, cz0.Y(count | 1));

                return unit;

            case 1:
                final NoArgLambda firstContent = (NoArgLambda) first;

                final NoArgLambda secondContent = (NoArgLambda) second;

                final ComposerState composer2 = (ComposerState) composerArg;

                ((Integer) changedArg).getClass();

                // Unlike the other kinds, this one passes cz0.Y(7) and count as two separate
                // arguments.
                InstanceChecker.ConditionalContent(flag, firstContent, secondContent, composer2, cz0.Y(7), count);

                return unit;

            default:
                final hn1 secondValue = (hn1) second;

                final TextFieldSelectionManager firstValue = (TextFieldSelectionManager) first;

                final ComposerState composer3 = (ComposerState) composerArg;

                ((Integer) changedArg).getClass();

                cz0.h(flag, secondValue, firstValue, composer3, cz0.Y(count | 1));

                return unit;
        }
    }
}
