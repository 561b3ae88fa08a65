/*
 * Renders an AppItem from appInfo as composable UI, and kind picks the layout. Kind 0 builds a row
 * with a 48f icon, a weighted text column (name, package line, wrapping badge block) and a
 * trailing arrow. Kind 1 builds a header row with a 64f icon, the name, an optional version line,
 * the package and a centred column of three possible badges. Every other kind emits only the flag
 * badges. Kind 0 reuses that badge branch through a kind-2 instance that shares its AppItem. Each
 * layout node is emitted by c0, then the S check, then the four NodeSetter calls.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * f is called with a scope, a ComposerState and an Integer of change bits, and it casts all three
 * without checks, so a wrong type raises ClassCastException.
 */
public final class AppDetailContent implements ThreeArgFunction {
    /**
     * Set once at construction. Values 0 and 1 pick their own branches and any other value falls
     * to the badge list.
     */
    public final int kind;
    /**
     * Read at the start of every f call and dereferenced without a null check, so it must be set
     * before any call in which Q returns true. Kind 0 sets it on the kind-2 instance it creates.
     */
    public AppItem appInfo;

    public AppDetailContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object f(Object receiver, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AppItem app = this.appInfo;
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposerState composerState = (ComposerState) p1;
                int changed = (Integer) p2;
                // getClass makes a null scope throw NullPointerException here, before anything is
                // emitted.
                scope.getClass();
                // When Q returns false the whole body is skipped and only T runs. The second
                // argument is false only when bit value 16 is set and bit value 1 is clear in
                // changed: changed = 16 gives false, while 17 or 0 give true.
                if (composerState.Q(changed & 1, (changed & 17) != 16)) {
                    FillModifier rowModifier = SizeModifierAliases.a;
                    VerticalBias verticalAlignment = r3.o;
                    RowPolicy rowPolicy = RowPolicyFactory.a(iy0.i, verticalAlignment, composerState, 48);
                    // The hash is read from composerState.T before c0, but it is applied only
                    // later, through setHash after the policy and locals setters.
                    int rowHash = Long.hashCode(composerState.T);
                    CompositionLocalMap rowLocals = composerState.l();
                    UiModifier rowMaterialized = ig.L(composerState, rowModifier);
                    composerState.c0();
                    // After c0, S picks one of two paths: when S is set, k gets kp0.S, otherwise
                    // l0 is called. The setters below run on both paths.
                    if (composerState.S) {
                        composerState.k(kp0.S);
                    } else {
                        composerState.l0();
                    }
                    // The setters are kept in locals because the inner column reuses them. Every
                    // node sets policy, locals, hash and modifier in that order. cz0.J runs
                    // between hash and modifier only for the outer rows.
                    NodeSetter setPolicy = r3.z;
                    cz0.Q(setPolicy, composerState, rowPolicy);
                    NodeSetter setLocals = r3.y;
                    cz0.Q(setLocals, composerState, rowLocals);
                    NodeSetter setHash = r3.A;
                    cz0.Q(setHash, composerState, Integer.valueOf(rowHash));
                    cz0.J(composerState);
                    NodeSetter setModifier = r3.x;
                    cz0.Q(setModifier, composerState, rowMaterialized);
                    // The local packageName actually holds app.name, which is both the icon's
                    // label argument and the title text. app.packageName is read separately for
                    // the subtitle.
                    ApplicationInfo applicationInfo = app.applicationInfo;
                    String packageName = app.name;
                    UiModifier modifier = BaseModifier.EMPTY;
                    // Each modifier chain starts from BaseModifier.EMPTY. The icon's chain puts
                    // 12f in the third float slot of wg2.L, then SizeModifierAliases.f sizes it to
                    // 48f.
                    AppUtilKt.AppIcon(SizeModifierAliases.f(wg2.L(modifier, 0.0f, 0.0f, 12.0f, 0.0f, 11), 48.0f), applicationInfo, packageName, composerState, 6);
                    // The text column is weighted 1.0f with true and gets 8f in the same wg2.L
                    // slot where the icon gets 12f.
                    UiModifier columnModifier = wg2.L(new WeightModifier(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    ColumnPolicy columnPolicy = ip.a(iy0.k, r3.q, composerState, 0);
                    int columnHash = Long.hashCode(composerState.T);
                    CompositionLocalMap columnLocals = composerState.l();
                    UiModifier columnMaterialized = ig.L(composerState, columnModifier);
                    composerState.c0();
                    if (composerState.S) {
                        composerState.k(kp0.S);
                    } else {
                        composerState.l0();
                    }
                    cz0.Q(setPolicy, composerState, columnPolicy);
                    cz0.Q(setLocals, composerState, columnLocals);
                    // Inner nodes apply their hash through LogFormat.applyCompositeKeyHash with
                    // setHash, instead of a direct cz0.Q call, and they skip cz0.J.
                    LogFormat.applyCompositeKeyHash(columnHash, composerState, setHash, composerState);
                    cz0.Q(setModifier, composerState, columnMaterialized);
                    TextWeight titleWeight = new TextWeight(550);
                    CompositionLocalKey colorScheme = gp.a;
                    // The title uses weight 550 and takes its colour from ThemeColors.g(), read
                    // from the gp.a local. The same gp.a lookup supplies the subtitle and arrow
                    // colours.
                    jy0.k(packageName, null, ((ThemeColors) composerState.j(colorScheme)).g(), 0L, titleWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composerState, 1572864, 24576, 245690);
                    boolean dualApp = app.isDualApp();
                    String str = app.packageName;
                    // For a dual app with package "pkg.x" and uid 10123 the line reads "pkg.x ·
                    // UID: 10123". Any other app shows the package name alone.
                    String subtitle = dualApp ? str + " · UID: " + app.uid : str;
                    // The size comes from fz0.C(12), the same call kind 1 uses for its 12 and 17
                    // text sizes.
                    long subtitleSize = fz0.C(12);
                    jy0.k(subtitle, null, ((ThemeColors) composerState.j(colorScheme)).j(), subtitleSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerState, 24576, 24576, 245738);
                    // cz0.g inserts a 4f sized element between the subtitle and the badge block.
                    cz0.g(composerState, SizeModifierAliases.b(modifier, 4.0f));
                    SpacedArrangement horizontalSpacing = iy0.H(5.0f);
                    SpacedArrangement verticalSpacing = iy0.H(4.0f);
                    // A new kind-2 instance is built on every pass and given this AppItem, so the
                    // badge block reflects exactly the flags that the default branch tests.
                    AppDetailContent badges = new AppDetailContent(2);
                    badges.appInfo = app;
                    // The fence keeps the store to appInfo from being reordered after the later
                    // stores that hand badges to ng.b0.
                    VarHandle.storeStoreFence();
                    // ng.b0 wraps the badges under key 811931822, and kf.c places them with 5f
                    // horizontal and 4f vertical spacing.
                    kf.c(null, horizontalSpacing, verticalSpacing, null, 0, 0, ng.b0(811931822, badges, composerState), composerState, 1573296, 57);
                    // This q(true) matches the column's c0, so the arrow icon below lands in the
                    // row after the text column. The second q(true) then closes the row.
                    composerState.q(true);
                    VectorIcon arrowRightIcon = ArrowIcons.getArrowRight();
                    long iconTint = ((ThemeColors) composerState.j(colorScheme)).i();
                    // The arrow is sized 16f and tinted with ThemeColors.i().
                    IconWidget.icon(arrowRightIcon, null, SizeModifierAliases.f(modifier, 16.0f), iconTint, composerState, 432, 0);
                    composerState.q(true);
                } else {
                    // On a skipped pass appInfo is never dereferenced, so a null AppItem does not
                    // fail here.
                    composerState.T();
                }
                return unit;
            }
            case 1: {
                AppItem app = this.appInfo;
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposerState composerState = (ComposerState) p1;
                int changed = (Integer) p2;
                scope.getClass();
                if (composerState.Q(changed & 1, (changed & 17) != 16)) {
                    VerticalBias verticalAlignment = r3.o;
                    RowPolicy rowPolicy = RowPolicyFactory.a(iy0.i, verticalAlignment, composerState, 48);
                    int rowHash = Long.hashCode(composerState.T);
                    CompositionLocalMap rowLocals = composerState.l();
                    // Unlike kind 0, the row gets the empty modifier itself, and the icon is sized
                    // 64f with no wg2.L call.
                    UiModifier modifier = BaseModifier.EMPTY;
                    UiModifier rowMaterialized = ig.L(composerState, modifier);
                    composerState.c0();
                    if (composerState.S) {
                        composerState.k(kp0.S);
                    } else {
                        composerState.l0();
                    }
                    NodeSetter setPolicy = r3.z;
                    cz0.Q(setPolicy, composerState, rowPolicy);
                    NodeSetter setLocals = r3.y;
                    cz0.Q(setLocals, composerState, rowLocals);
                    NodeSetter setHash = r3.A;
                    cz0.Q(setHash, composerState, Integer.valueOf(rowHash));
                    cz0.J(composerState);
                    NodeSetter setModifier = r3.x;
                    cz0.Q(setModifier, composerState, rowMaterialized);
                    ApplicationInfo applicationInfo = app.applicationInfo;
                    String packageName = app.name;
                    // versionName is dereferenced by the length test below, so a null value throws
                    // NullPointerException there.
                    String str = app.versionName;
                    AppUtilKt.AppIcon(SizeModifierAliases.f(modifier, 64.0f), applicationInfo, packageName, composerState, 6);
                    // wg2.L puts 12f in its first float slot and 8f in its third, then c appends
                    // the 1.0f weight to that chain.
                    UiModifier columnModifier = wg2.L(modifier, 12.0f, 0.0f, 8.0f, 0.0f, 10).c(new WeightModifier(1.0f, true));
                    ColumnPolicy columnPolicy = ip.a(iy0.k, r3.q, composerState, 0);
                    int columnHash = Long.hashCode(composerState.T);
                    CompositionLocalMap columnLocals = composerState.l();
                    UiModifier columnMaterialized = ig.L(composerState, columnModifier);
                    composerState.c0();
                    if (composerState.S) {
                        composerState.k(kp0.S);
                    } else {
                        composerState.l0();
                    }
                    cz0.Q(setPolicy, composerState, columnPolicy);
                    cz0.Q(setLocals, composerState, columnLocals);
                    LogFormat.applyCompositeKeyHash(columnHash, composerState, setHash, composerState);
                    cz0.Q(setModifier, composerState, columnMaterialized);
                    // Kind 1 reads its colours through jy0.I(composerState), not through the gp.a
                    // lookup that kind 0 and the badge list use.
                    long titleColor = jy0.I(composerState).g();
                    TextWeight titleWeight = new TextWeight(600);
                    long titleSize = fz0.C(17);
                    // The title uses weight 600 at size 17, the largest text in this file.
                    jy0.k(packageName, jm0.n(), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composerState, 1597488, 27648, 237480);
                    // The version line appears only for a non-empty versionName: "2.1" with
                    // versionCode 35 shows "2.1 (35)". An empty name only calls Z with 851130752
                    // and q(false), so no text is drawn.
                    if (str.length() > 0) {
                        composerState.Z(850582889);
                        String version = str + " (" + app.versionCode + ")";
                        long versionSize = fz0.C(12);
                        long versionColor = jy0.I(composerState).j();
                        TextWeight versionWeight = TextWeight.g;
                        jy0.k(version, jm0.n(), versionColor, versionSize, versionWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composerState, 1597488, 27648, 237480);
                        composerState.q(false);
                    } else {
                        composerState.Z(851130752);
                        composerState.q(false);
                    }
                    String appPackage = app.packageName;
                    long packageSize = fz0.C(12);
                    long packageColor = jy0.I(composerState).j();
                    TextWeight packageWeight = TextWeight.g;
                    jy0.k(appPackage, jm0.n(), packageColor, packageSize, packageWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composerState, 1597488, 27648, 237480);
                    // Closes the text column, so the badge column that follows sits beside it in
                    // the row.
                    composerState.q(true);
                    HorizontalBias centerAlignment = r3.s;
                    // These badges stack in a column from ip.a, spaced 6f and centred by r3.s.
                    // This is not kind 0's kf.c block, and it shows only the dual, UID and system
                    // badges.
                    ColumnPolicy badgeRowPolicy = ip.a(iy0.H(6.0f), centerAlignment, composerState, 54);
                    int badgeRowHash = Long.hashCode(composerState.T);
                    CompositionLocalMap badgeRowLocals = composerState.l();
                    UiModifier badgeRowMaterialized = ig.L(composerState, modifier);
                    composerState.c0();
                    if (composerState.S) {
                        composerState.k(kp0.S);
                    } else {
                        composerState.l0();
                    }
                    cz0.Q(setPolicy, composerState, badgeRowPolicy);
                    cz0.Q(setLocals, composerState, badgeRowLocals);
                    LogFormat.applyCompositeKeyHash(badgeRowHash, composerState, setHash, composerState);
                    cz0.Q(setModifier, composerState, badgeRowMaterialized);
                    if (app.isDualApp()) {
                        composerState.Z(-1957089228);
                        ClampMath.badge("双开", null, jy0.I(composerState).r(), jy0.I(composerState).k(), 0L, null, null, composerState, 6, 114);
                        composerState.q(false);
                    } else {
                        composerState.Z(-1956748073);
                        composerState.q(false);
                    }
                    // The UID badge is drawn unconditionally: uid 10234 yields "UID 10234" through
                    // LogFormat.concat, on ThemeColors.m() passed through ho.c with 0.85f.
                    ClampMath.badge(LogFormat.concat("UID ", app.uid), null, ho.c(jy0.I(composerState).m(), 0.85f), jy0.I(composerState).e(), 0L, null, null, composerState, 0, 114);
                    if (app.isSystem) {
                        composerState.Z(-1956376786);
                        ClampMath.badge("SYSTEM", null, jy0.I(composerState).n(), jy0.I(composerState).f(), 0L, null, null, composerState, 6, 114);
                        composerState.q(false);
                    } else {
                        composerState.Z(-1956029865);
                        composerState.q(false);
                    }
                    // Closes the badge column, then the header row.
                    composerState.q(true);
                    composerState.q(true);
                } else {
                    composerState.T();
                }
                return unit;
            }
            // Badge list used by kind 0 through kind 2, and by any kind other than 0 or 1. The
            // receiver here is ChipRowScope, not ColumnContentScope as in the other branches.
            default: {
                AppItem app = this.appInfo;
                ChipRowScope scope = (ChipRowScope) receiver;
                ComposerState composerState = (ComposerState) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // Every flag below follows one pattern. When true: Z with its own key, one badge,
                // then q(false). When false: Z with a different key and q(false) alone. Either way
                // each check makes exactly one Z and q pair.
                if (composerState.Q(changed & 1, (changed & 17) != 16)) {
                    // The order of these checks fixes the badge order: isDualApp,
                    // batteryWhitelisted, isSystem, inNoFreezeWhitelist, isMessagingApp,
                    // forceFreeze, fgsExempt, unfreezeBlocked, syncBlocked, cloudFreezeExempt,
                    // cloudTombstoneWhitelisted, cloudLaunchAllowed.
                    if (app.isDualApp()) {
                        composerState.Z(-994852423);
                        ClampMath.badge("双开", null, ((ThemeColors) composerState.j(gp.a)).r(), ((ThemeColors) composerState.j(gp.a)).k(), 0L, null, null, composerState, 6, 114);
                        composerState.q(false);
                    } else {
                        composerState.Z(-994580460);
                        composerState.q(false);
                    }
                    if (app.batteryWhitelisted) {
                        composerState.Z(-994296035);
                        // The badges that pass fz0.C(9) in the fifth slot use masks 24582 and 98,
                        // while the dual-app and system badges pass 0L there with masks 6 and 114.
                        ClampMath.badge("电池白名单", null, ((ThemeColors) composerState.j(gp.a)).m(), ((ThemeColors) composerState.j(gp.a)).e(), fz0.C(9), null, null, composerState, 24582, 98);
                        composerState.q(false);
                    } else {
                        composerState.Z(-993997164);
                        composerState.q(false);
                    }
                    if (app.isSystem) {
                        composerState.Z(-993949517);
                        ClampMath.badge("SYSTEM", null, ((ThemeColors) composerState.j(gp.a)).n(), ((ThemeColors) composerState.j(gp.a)).f(), 0L, null, null, composerState, 6, 114);
                        composerState.q(false);
                    } else {
                        composerState.Z(-993671788);
                        composerState.q(false);
                    }
                    if (app.inNoFreezeWhitelist) {
                        composerState.Z(-993621475);
                        ClampMath.badge("免冻白名单", null, ((ThemeColors) composerState.j(gp.a)).m(), ((ThemeColors) composerState.j(gp.a)).e(), fz0.C(9), null, null, composerState, 24582, 98);
                        composerState.q(false);
                    } else {
                        composerState.Z(-993322604);
                        composerState.q(false);
                    }
                    if (app.isMessagingApp) {
                        composerState.Z(-993269718);
                        ClampMath.badge("消息应用", null, ((ThemeColors) composerState.j(gp.a)).r(), ((ThemeColors) composerState.j(gp.a)).k(), fz0.C(9), null, null, composerState, 24582, 98);
                        composerState.q(false);
                    } else {
                        composerState.Z(-992952588);
                        composerState.q(false);
                    }
                    if (app.forceFreeze) {
                        composerState.Z(-992896478);
                        // The force-freeze badge uses ThemeColors.c() plus the a field of the ho
                        // held in ThemeColors.f, read through getValue.
                        ClampMath.badge("强制冻结", null, ((ThemeColors) composerState.j(gp.a)).c(), ((ho) ((ThemeColors) composerState.j(gp.a)).f.getValue()).a, fz0.C(9), null, null, composerState, 24582, 98);
                        composerState.q(false);
                    } else {
                        composerState.Z(-992602412);
                        composerState.q(false);
                    }
                    if (app.fgsExempt) {
                        composerState.Z(-992543729);
                        // From here on, badges pass ho.g as the third argument and ho.a of a theme
                        // colour as the seventh, with masks 390 and 50. The blocking flags use
                        // c(), and the cloud flags use j() with l().
                        ClampMath.badge("FGS免冻", null, ho.g, ((ThemeColors) composerState.j(gp.a)).m(), 0L, null, ho.a(((ThemeColors) composerState.j(gp.a)).m()), composerState, 390, 50);
                        composerState.q(false);
                    } else {
                        composerState.Z(-992231404);
                        composerState.q(false);
                    }
                    if (app.unfreezeBlocked) {
                        composerState.Z(-992176844);
                        ClampMath.badge("禁止解冻", null, ho.g, ((ThemeColors) composerState.j(gp.a)).c(), 0L, null, ho.a(((ThemeColors) composerState.j(gp.a)).c()), composerState, 390, 50);
                        composerState.q(false);
                    } else {
                        composerState.Z(-991869324);
                        composerState.q(false);
                    }
                    if (app.syncBlocked) {
                        composerState.Z(-991813772);
                        ClampMath.badge("禁止同步", null, ho.g, ((ThemeColors) composerState.j(gp.a)).c(), 0L, null, ho.a(((ThemeColors) composerState.j(gp.a)).c()), composerState, 390, 50);
                        composerState.q(false);
                    } else {
                        composerState.Z(-991506252);
                        composerState.q(false);
                    }
                    if (app.cloudFreezeExempt) {
                        composerState.Z(-991449119);
                        ClampMath.badge("云免冻", null, ho.g, ((ThemeColors) composerState.j(gp.a)).j(), 0L, null, ho.a(((ThemeColors) composerState.j(gp.a)).l()), composerState, 390, 50);
                        composerState.q(false);
                    } else {
                        composerState.Z(-991123340);
                        composerState.q(false);
                    }
                    if (app.cloudTombstoneWhitelisted) {
                        composerState.Z(-991064192);
                        ClampMath.badge("云墓碑白", null, ho.g, ((ThemeColors) composerState.j(gp.a)).j(), 0L, null, ho.a(((ThemeColors) composerState.j(gp.a)).l()), composerState, 390, 50);
                        composerState.q(false);
                    } else {
                        composerState.Z(-990737452);
                        composerState.q(false);
                    }
                    if (app.cloudLaunchAllowed) {
                        composerState.Z(-990678273);
                        ClampMath.badge("云启动放行", null, ho.g, ((ThemeColors) composerState.j(gp.a)).j(), 0L, null, ho.a(((ThemeColors) composerState.j(gp.a)).l()), composerState, 390, 50);
                        composerState.q(false);
                    } else {
                        composerState.Z(-990350572);
                        composerState.q(false);
                    }
                } else {
                    // On a skipped pass no flag is read.
                    composerState.T();
                }
                return unit;
            }
        }
    }
}
