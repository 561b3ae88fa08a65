/*
 * Draws either a loading indicator or a badge label as a three-argument composable body, depending
 * on a boolean state. kind picks the label text: 0 gives the tap-to-set label and every other
 * value gives the tap-to-authorize label. Apart from that text and the constants passed to
 * composer.Z, the two paths are the same. palette and enabledState are public fields that f reads
 * without null checks, so they must be set before f runs.
 */
package unnamed;

import kotlin.Unit;

public final class AuthorizeButtonContent implements ThreeArgFunction {
    public ThemeColors palette;
    public MutableState enabledState;
    /**
     * Fixed at construction. f only tells 0 apart from every other value.
     */
    public final int kind;

    public AuthorizeButtonContent(final int i) {
        this.kind = i;
    }

    @Override
    public final Object f(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final ThemeColors palette = this.palette;
        final ObservableState2 enabledState = this.enabledState;

        final RowItemScope scope;
        final ComposerState composer;
        final int changed;

        boolean active;

        boolean busy;

        switch (kind) {
            case 0:
                scope = (RowItemScope) scopeArg;

                composer = (ComposerState) composerArg;

                changed = (Integer) changedArg;

                scope.getClass();

                // Drawing goes ahead only when composer.Q returns true. It gets the low bit of
                // changed and whether bits 0 and 4 together differ from 16. For example, changed
                // 16 passes 0 and false, and changed 17 passes 1 and true. Otherwise composer.T
                // runs and nothing is drawn.
                active = composer.Q(changed & 1, (changed & 17) != 16);

                if (active) {
                    busy = ((Boolean) enabledState.getValue()).booleanValue();

                    if (busy) {
                        composer.Z(-25683053);

                        InstanceChecker.LoadingIndicator(0, composer);

                        composer.q(false);
                    } else {
                        composer.Z(-25532517);

                        ClampMath.badge("点击设置", null, palette.n(), palette.f(), 0L, null, null, composer, 6, 114);

                        composer.q(false);
                    }
                } else {
                    composer.T();
                }

                return unit;

            default:
                scope = (RowItemScope) scopeArg;

                composer = (ComposerState) composerArg;

                changed = (Integer) changedArg;

                scope.getClass();

                active = composer.Q(changed & 1, (changed & 17) != 16);

                if (active) {
                    busy = ((Boolean) enabledState.getValue()).booleanValue();

                    if (busy) {
                        composer.Z(-1364824708);

                        InstanceChecker.LoadingIndicator(0, composer);

                        composer.q(false);
                    } else {
                        composer.Z(-1364674172);

                        ClampMath.badge("点击授权", null, palette.n(), palette.f(), 0L, null, null, composer, 6, 114);

                        composer.q(false);
                    }
                } else {
                    composer.T();
                }

                return unit;
        }
    }
}
