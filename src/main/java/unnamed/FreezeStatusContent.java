/*
 * Draws one block of freeze statistics from a FreezeStats snapshot as a three-argument composable
 * body. kind 0 lays out a column whose first child is a row with the duration title and formatted
 * frozen time. Optional lines for freeze ratio, user opens and protection counts follow it. Which
 * lines appear depends on observedMillis, the USER_OPEN entry of wakeByCategory and the two
 * counters. Any other kind draws only the per-category list. state must be set before f runs.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

public final class FreezeStatusContent implements ThreeArgFunction {
    public FreezeStats state;

    public final int kind;

    public FreezeStatusContent(final int i) {
        this.kind = i;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        FreezeStats freezeStats = this.state;

        switch (kind) {
            case 0:
                final Map map = freezeStats.wakeByCategory;
                final ColumnContentScope scope = (ColumnContentScope) scopeArg;
                final ComposerState composer = (ComposerState) composerArg;
                final int changed = (Integer) changedArg;

                scope.getClass();

                // Drawing goes ahead only when composer.Q accepts the low bit of changed and the
                // bits-0-and-4 test. Otherwise composer.T runs.
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    final ColumnPolicy outerPolicy = ip.a(iy0.H(6.0f), r3.q, composer, 6);

                    final int outerKeyHash = Long.hashCode(composer.T);

                    final CompositionLocalMap outerLocals = composer.l();

                    final ShapeSpec outerModifier = ig.L(composer, BaseModifier.INSTANCE);

                    pr.b.getClass();

                    composer.c0();

                    // The node is opened with k(nodeFactory) while composer.S is true and with l0
                    // otherwise. The row below repeats the same choice.
                    final boolean inserting = composer.S;
                    final NodeFactory nodeFactory = kp0.S;

                    if (inserting) composer.k(nodeFactory);
                    else composer.l0();

                    // The column receives its policy, locals, key hash and modifier through four
                    // NodeSetter fields of r3, with cz0.J between key hash and modifier. The row
                    // reuses the same setter objects.
                    final NodeSetter setPolicy = r3.z;
                    cz0.Q(setPolicy, composer, outerPolicy);
                    final NodeSetter setLocals = r3.y;
                    cz0.Q(setLocals, composer, outerLocals);

                    final Integer outerKey = outerKeyHash;
                    final NodeSetter setKeyHash = r3.A;
                    cz0.Q(setKeyHash, composer, outerKey);
                    cz0.J(composer);
                    final NodeSetter setModifier = r3.x;
                    cz0.Q(setModifier, composer, outerModifier);

                    final FillModifier innerModifierBase = SizeModifierAliases.a;

                    // The row is opened while the column is still open, so it nests inside it. The
                    // first q(true) below closes it.
                    final RowPolicy innerPolicy = RowPolicyFactory.a(iy0.i, r3.n, composer, 0);

                    final int innerKeyHash = Long.hashCode(composer.T);

                    final CompositionLocalMap innerLocals = composer.l();

                    final ShapeSpec innerModifier = ig.L(composer, innerModifierBase);

                    composer.c0();

                    if (composer.S) composer.k(nodeFactory);
                    else composer.l0();

                    cz0.Q(setPolicy, composer, innerPolicy);
                    cz0.Q(setLocals, composer, innerLocals);
                    // The row's key hash goes through LogFormat.updateKeyHash instead of the
                    // direct cz0.Q and cz0.J calls used for the column.
                    LogFormat.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
                    cz0.Q(setModifier, composer, innerModifier);

                    final long titleSize = fz0.C(14);

                    final CompositionLocalKey colorsLocal = gp.a;

                    final long titleColor = ((ThemeColors) composer.j(colorsLocal)).g();

                    // The title carries WeightModifier(1.0f, true) and the duration gets none.
                    // Both take their color from ThemeColors read via composer.j with gp.a.
                    jy0.k("墓碑时长", new WeightModifier(1.0f, true), titleColor, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);

                    final long frozenMillis = freezeStats.frozenMillis;

                    final int killBlocked = freezeStats.killBlockedCount;

                    final int protectedCount = freezeStats.protectedCount;

                    final String durationText = ComposeSupport.formatDuration(frozenMillis);

                    final long durationSize = fz0.C(14);

                    final TextWeight durationWeight = TextWeight.g;

                    jy0.k(durationText, null, ((ThemeColors) composer.j(colorsLocal)).g(), durationSize, durationWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);

                    // Closes the row, so the progress track and text lines below become further
                    // children of the column.
                    composer.q(true);

                    // The ratio line needs observedMillis above zero. At zero or below, only the
                    // opens count can appear, and only when that count is above zero.
                    if (freezeStats.observedMillis > 0L) {
                        composer.Z(1360876698);

                        ComposeSupport.ProgressTrack(freezeStats.frozenRatio(), 0, ((ThemeColors) composer.j(colorsLocal)).m(), composer, null);

                        // frozenRatio() is scaled to a percentage and printed with no decimals in
                        // Locale.ROOT. A ratio of 0.456 shows as 46, with ASCII digits whatever
                        // the device locale.
                        final String format = String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(freezeStats.frozenRatio() * 100.0f)}, 1));

                        // A missing USER_OPEN entry counts as 0 opens.
                        final Integer userOpens = (Integer) map.get(KeyedEnum.USER_OPEN);

                        final String ratioText = LogFormat.concat5("冻结率 ", format, "% · 用户打开 ", ComposeSupport.formatCount(userOpens != null ? userOpens.intValue() : 0), " 次");

                        final long ratioSize = fz0.C(12);

                        jy0.k(ratioText, null, ((ThemeColors) composer.j(colorsLocal)).j(), ratioSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                        composer.q(false);

                    } else {
                        final KeyedEnum userOpen = KeyedEnum.USER_OPEN;

                        final Integer userOpens = (Integer) map.get(userOpen);

                        if ((userOpens != null ? userOpens.intValue() : 0) > 0) {
                            composer.Z(1361380076);

                            // The map is read a second time here for the count shown.
                            final Integer userOpenCount = (Integer) map.get(userOpen);

                            final String opensText = LogFormat.concat3("用户打开 ", ComposeSupport.formatCount(userOpenCount != null ? userOpenCount.intValue() : 0), " 次");

                            final long opensSize = fz0.C(12);

                            jy0.k(opensText, null, ((ThemeColors) composer.j(colorsLocal)).j(), opensSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                            composer.q(false);

                        } else {
                            // Even the branch that draws nothing keeps its Z and q(false) pair, so
                            // each outcome of this choice makes the same pair of calls.
                            composer.Z(1361639391);
                            composer.q(false);
                        }
                    }

                    // Shown when either counter is positive. For example, 0 protected and 3
                    // blocked still prints both numbers.
                    if (protectedCount > 0 || killBlocked > 0) {
                        composer.Z(1361754463);

                        final String protectionText = LogFormat.concat5("保护免冻 ", ComposeSupport.formatCount(protectedCount), " 次 · 阻止查杀 ", ComposeSupport.formatCount(killBlocked), " 次");

                        final long protectionSize = fz0.C(12);

                        jy0.k(protectionText, null, ((ThemeColors) composer.j(colorsLocal)).j(), protectionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                        composer.q(false);

                    } else {
                        // Same empty pairing when both counters are zero or below.
                        composer.Z(1362057023);
                        composer.q(false);
                    }

                    // Closes the column opened at the start of this body.
                    composer.q(true);

                } else composer.T();

                return unit;

            default:
                // Other kinds only delegate the category map to WakeStatsContent, with the
                // same skip rule as kind 0.
                final ColumnContentScope scope2 = (ColumnContentScope) scopeArg;
                final ComposerState composer2 = (ComposerState) composerArg;
                final int changed2 = (Integer) changedArg;

                scope2.getClass();

                int lowBit = changed2 & 1;

                boolean needsCompose = (changed2 & 17) != 16;

                if (composer2.Q(lowBit, needsCompose)) {
                    final Map categories = freezeStats.wakeByCategory;

                    ComposeSupport.WakeStatsContent(categories, composer2, 0);

                } else composer2.T();

                return unit;
        }
    }
}
