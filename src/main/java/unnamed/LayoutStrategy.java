/*
 * Gathers unrelated helpers behind one type. Instance behaviour depends on the kind field: the
 * arrange, combineSizes and toString methods switch on it, and shared instances for several kinds
 * are kept in static constants. The static helpers fall into three groups. One builds
 * newline-separated shell command scripts that lift or restore background limits for a package.
 * One reads and rewrites the comma-separated MILLET_NO_RESTRICT_APP system setting. One does tone
 * and chroma searches over HctColor values.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class LayoutStrategy implements EquivalenceChecker, DefaultValueProvider, ProviderFactory, HandleProvider, SpacingProvider, HorizontalArrangement, VerticalArrangement, ContextKey {
    public static final ContinuationErrors SIZE_DEFAULT = new ContinuationErrors(29);
    public static final AlignmentStrategy ALIGN_START = new AlignmentStrategy(0);
    public static final AlignmentStrategy ALIGN_CENTER = new AlignmentStrategy(1);
    public static final AlignmentStrategy ALIGN_END = new AlignmentStrategy(2);
    /**
     * Shared instances keyed by kind; toString names kind 1 "Start" and kind 2
     * "StructuralEqualityPolicy".
     */
    public static final LayoutStrategy POLICY_ONE = new LayoutStrategy(1);
    public static final LayoutStrategy POLICY_TWO = new LayoutStrategy(2);
    public static final LayoutStrategy POLICY_FOUR = new LayoutStrategy(4);
    public static final LayoutStrategy POLICY_FIVE = new LayoutStrategy(5);
    public static final AlignmentStrategy ALIGN_FOUR = new AlignmentStrategy(4);
    public static final AlignmentStrategy ALIGN_FIVE = new AlignmentStrategy(5);
    public static final LayoutStrategy POLICY_SEVEN = new LayoutStrategy(7);
    public static final AlignmentStrategy ALIGN_SEVEN = new AlignmentStrategy(7);
    public static final LayoutStrategy POLICY_NINE = new LayoutStrategy(9);
    public static final EmptyScope NO_OP_SCOPE = new EmptyScope();
    /**
     * The switch value for the overridden methods: arrange checks 18, combineSizes checks 28, and
     * toString checks 1, 2, 18, 19, 26 and 27, while any other value takes each method's default
     * branch.
     */
    public final int kind;

    public LayoutStrategy(int kind) {
        this.kind = kind;
    }

    // Shell commands that exempt the package from Doze and MIUI background restrictions.
    public static final String buildAllowCommands(String packageName) {
        // Each command is followed by a newline, so the result is one command per line. Both an
        // update and an insert are emitted for the userTable: the update changes a row whose
        // pkgName matches, and the insert adds a row for user 0.
        String whitelist = "dumpsys deviceidle whitelist +" + packageName;
        String allowBackground = "cmd appops set " + packageName + " RUN_ANY_IN_BACKGROUND allow";
        String updateNoRestrict = "content update --uri content://com.miui.powerkeeper.configure/userTable --bind bgControl:s:noRestrict --where \"pkgName='" + packageName + "'\"";
        String insertNoRestrict = "content insert --uri content://com.miui.powerkeeper.configure/userTable --bind userId:i:0 --bind pkgName:s:" + packageName + " --bind bgControl:s:noRestrict";
        // The power-keeper force-stop runs last, after its table has been edited.
        String forceStop = "am force-stop com.miui.powerkeeper";
        return whitelist + "\n" + allowBackground + "\n" + updateNoRestrict + "\n" + insertNoRestrict + "\n" + forceStop + "\n";
    }

    // Shell commands that give the package its default background restrictions back.
    public static final String buildRestoreCommands(String packageName) {
        // Mirrors buildAllowCommands: the whitelist entry is removed with '-', the appop goes back
        // to default and bgControl is set to the auto value. No insert is emitted, so a package
        // without a row gets none.
        String whitelist = "dumpsys deviceidle whitelist -" + packageName;
        String allowBackground = "cmd appops set " + packageName + " RUN_ANY_IN_BACKGROUND default";
        String restoreAuto = "content update --uri content://com.miui.powerkeeper.configure/userTable --bind bgControl:s:miuiAuto --where \"pkgName='" + packageName + "'\"";
        String forceStop = "am force-stop com.miui.powerkeeper";
        return whitelist + "\n" + allowBackground + "\n" + restoreAuto + "\n" + forceStop + "\n";
    }

    /**
     * Matches the scale with exact double equality against eight listed values, so 4.5 gives (4.5,
     * 4.5, 7.0, 11.0), while 4.4999 or 5.0 falls through to (scale, scale, 7.0, 21.0).
     */
    public static final ToneCurve getInsetsForScale(double scale) {
        return scale == 1.5 ? new ToneCurve(1.5, 1.5, 3.0, 5.5) : scale == 3.0 ? new ToneCurve(3.0, 3.0, 4.5, 7.0) : scale == 4.5 ? new ToneCurve(4.5, 4.5, 7.0, 11.0) : scale == 6.0 ? new ToneCurve(6.0, 6.0, 7.0, 11.0) : scale == 7.0 ? new ToneCurve(7.0, 7.0, 11.0, 21.0) : scale == 9.0 ? new ToneCurve(9.0, 9.0, 11.0, 21.0) : scale == 11.0 ? new ToneCurve(11.0, 11.0, 21.0, 21.0) : scale == 21.0 ? new ToneCurve(21.0, 21.0, 21.0, 21.0) : new ToneCurve(scale, scale, 7.0, 21.0);
    }

    /**
     * A light scheme always yields 18. A dark scheme yields 6 when the adjusted hue is in [105,
     * 125) and 14 otherwise; for example h = 110 gives 6, and h = 125 gives 14 because the upper
     * bound is exclusive.
     */
    public static final double computeTargetValue(HctColor color, boolean isDark) {
        DeviceType deviceType = DeviceType.PHONE;
        double h = interpolateHue(color);
        return isDark ? h >= 105.0 && h < 125.0 ? 6 : 14 : 18;
    }

    /**
     * A missing setting, or any error while reading it, gives false. An error is wrapped into a
     * FailureResult, which is treated like null.
     */
    public static final boolean isNoRestrictApp(Context context, String pkg) {
        Object obj;
        try {
            obj = Settings.System.getString(context.getContentResolver(), "MILLET_NO_RESTRICT_APP");
        } catch (Throwable th) {
            obj = ComposeHelpersKt.wrapError(th);
        }
        String str = (String) (obj instanceof FailureResult ? null : obj);
        if (str != null) {
            List<String> entries = StringUtils.splitByChars(str, new char[]{','});
            if (!entries.isEmpty()) {
                for (String it : entries) {
                    // Each entry is trimmed before the comparison, so the stored value "a, b"
                    // matches pkg "b".
                    if (ColorMath.areEqual(StringUtils.trim(it).toString(), pkg)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Errors at any step are caught and wrapped, and the result is dropped, so callers get no
     * signal of failure.
     */
    public static final void setNoRestrictApp(Context context, String pkg, boolean z) {
        try {
            String string = Settings.System.getString(context.getContentResolver(), "MILLET_NO_RESTRICT_APP");
            Iterable parts = StringUtils.splitByStrings(string == null ? "" : string, new String[]{","});
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(parts, 10));
            for (Object part : parts) {
                arrayList.add(StringUtils.trim((String) part).toString());
            }
            ArrayList<Object> arrayList2 = new ArrayList<>();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((String) next).length() > 0) {
                    arrayList2.add(next);
                }
            }
            // Trimming, dropping empty entries and using a LinkedHashSet removes duplicates while
            // keeping first-seen order. For example, "a,,b , a" becomes [a, b], and enabling c
            // writes "a, b, c".
            Set<Object> linkedHashSet = new LinkedHashSet<>(arrayList2);
            boolean z2 = z ? linkedHashSet.add(pkg) : linkedHashSet.remove(pkg);
            // The setting is rewritten only when add or remove actually changed the set, so
            // enabling a package already listed, or disabling one not listed, runs no shell
            // command.
            if (z2) {
                // Entries are joined with ", ", which isNoRestrictApp and the read path above undo
                // by trimming each entry.
                AnimationFactory.runShell("settings put system MILLET_NO_RESTRICT_APP \"" + IterableUtils.joinToString(linkedHashSet, ", ", null, null, null, 62) + "\"", false, 20000L);
            }
        } catch (Throwable th2) {
            ComposeHelpersKt.wrapError(th2);
        }
    }

    @Override
    public float getRadius() {
        switch (this.kind) {
            case 18:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    @Override
    public long getDuration() {
        int marker = ColorValues.MARKER;
        return ColorValue.UNSPECIFIED;
    }

    // Steps the tone until the chroma reaches the requested one; returns the tone with the highest chroma seen.
    public static double searchOptimum(double hue, double chroma, double tone, boolean decrease) {
        HctColor color = PowerRestrictionUtils.labToColor(hue, chroma, tone);
        double best = tone;
        while (color.chroma < chroma && 0.0 <= tone && tone <= 100.0) {
            tone += decrease ? -1.0 : 1.0;
            HctColor candidate = PowerRestrictionUtils.labToColor(hue, chroma, tone);
            if (color.chroma < candidate.chroma) {
                best = tone;
                color = candidate;
            }
        }
        return best;
    }

    @Override
    public void arrange(MeasureScope density, int totalSize, int[] sizes, LayoutDirection direction, int[] out) {
        switch (this.kind) {
            case 18:
                if (direction == LayoutDirection.Ltr) {
                    ArrangementMath.placeCenter(totalSize, sizes, out, false);
                    return;
                } else {
                    ArrangementMath.placeCenter(totalSize, sizes, out, true);
                    return;
                }
            default:
                if (direction == LayoutDirection.Ltr) {
                    ArrangementMath.placeSpaceBetween(totalSize, sizes, out, false);
                    return;
                } else {
                    ArrangementMath.placeSpaceBetween(totalSize, sizes, out, true);
                    return;
                }
        }
    }

    @Override
    public float getUnspecifiedFloat() {
        return Float.NaN;
    }

    /**
     * Gives HueRotation.rotatedHue seven hue breakpoints from 0 to 360 and six values, one fewer
     * than the breakpoints.
     */
    public static double interpolateHue(HctColor color) {
        return HueRotation.rotatedHue(color, new double[]{0.0d, 71.0d, 124.0d, 253.0d, 278.0d, 300.0d, 360.0d}, new double[]{10.0d, 0.0d, 10.0d, 0.0d, 10.0d, 0.0d});
    }

    /**
     * Same call shape as interpolateHue, with six breakpoints and five values.
     */
    public static double interpolateLightness(HctColor color) {
        return HueRotation.rotatedHue(color, new double[]{0.0d, 38.0d, 105.0d, 140.0d, 333.0d, 360.0d}, new double[]{-14.0d, 10.0d, -14.0d, 10.0d, -14.0d});
    }

    /**
     * Searches downward from tone 100 for the palette's chroma, then clamps the tone found into
     * [min, max].
     */
    public static double clampMaxTarget(TonalPalette palette, double min, double max) {
        return ClampMath.clamp(searchOptimum(palette.hue, palette.chroma * 1.0d, 100.0d, true), min, max);
    }

    /**
     * Searches upward from tone 0 instead, with the same clamping.
     */
    public static double clampMinTarget(TonalPalette palette, double min, double max) {
        return ClampMath.clamp(searchOptimum(palette.hue, palette.chroma, 0.0d, false), min, max);
    }

    @Override
    public boolean areEquivalent(Object first, Object second) {
        return ColorMath.areEqual(first, second);
    }

    @Override
    public void arrange(MeasureScope density, int totalSize, int[] sizes, int[] out) {
        switch (this.kind) {
            case 18:
                ArrangementMath.placeCenter(totalSize, sizes, out, false);
                return;
            default:
                ArrangementMath.placeSpaceBetween(totalSize, sizes, out, false);
                return;
        }
    }

    @Override
    public Handle getDefaultHandle() {
        return null;
    }

    @Override
    public WindowMetricsInfo createProvider(Context context, BugReportGenerator options) {
        WindowMetrics currentWindowMetrics = ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics();
        return new WindowMetricsInfo(Objects.requireNonNull(currentWindowMetrics.getBounds()), context.getResources().getDisplayMetrics().density);
    }

    public void DrawIcon(Drawable drawable, ComposerState composerImpl, int changedFlags) {
        composerImpl.startRestartGroup(257732500);
        // Marks the drawable argument as changed (4) or unchanged (2) before asking whether to
        // execute.
        int flags = changedFlags | (composerImpl.changed(drawable) ? 4 : 2);
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ShapeSpec modifier = SizeModifiers.sized(BaseModifier.INSTANCE, SizeDefaults.DEFAULT);
            boolean changed = composerImpl.changed(drawable);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new DrawLambda is created only when the drawable changed or the remembered slot is
            // empty, so repeated calls with the same drawable reuse the stored lambda.
            if (changed || rememberedValue == ComposerMarkers.EMPTY) {
                DrawLambda drawLambda = new DrawLambda(1);
                rememberedValue = drawLambda;
                drawLambda.captured = drawable;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            DrawCanvas.Content(ComposeSupport.withOnDraw(modifier, (ActionCallback) rememberedValue), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a RestartLambda holding this and the drawable is
        // stored as its update block; the fence orders the capture stores before that assignment.
        RestartScope s = composerImpl.endRestartGroup();
        if (s != null) {
            RestartLambda restartLambda = new RestartLambda(2);
            restartLambda.receiver = this;
            restartLambda.argument = drawable;
            VarHandle.storeStoreFence();
            s.updateBlock = restartLambda;
        }
    }

    // Packs the horizontal and vertical scale factors into one long.
    public long combineSizes(long srcSize, long dstSize) {
        // Both halves of the long hold the same scale: the high 32 bits and the low 32 bits each
        // carry its raw float bits.
        switch (this.kind) {
            case 28: {
                float scale = ScaleMath.fitScale(srcSize, dstSize);
                long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
                int marker = ScaleFactors.MARKER;
                return packed;
            }
            default: {
                long packed;
                // The default kind never scales up. If the source is no larger than the
                // destination in both the high and the low dimension, the result is 1.0 in both
                // halves; for example, source 100x50 and destination 200x100 gives (1.0, 1.0).
                // Otherwise it uses fitScale, as kind 28 always does.
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32)) && Float.intBitsToFloat((int) (srcSize & 0xffffffffL)) <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
                    packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
                    int marker = ScaleFactors.MARKER;
                } else {
                    float scale = ScaleMath.fitScale(srcSize, dstSize);
                    packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
                    int marker = ScaleFactors.MARKER;
                }
                return packed;
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 1, 2, 18, 19, 26 and 27 have names; any other kind falls back to Object's
        // class-and-hash form.
        switch (this.kind) {
            case 1:
                return "Start";
            case 2:
                return "StructuralEqualityPolicy";
            case 18:
                return "Arrangement#Center";
            case 19:
                return "Arrangement#SpaceBetween";
            case 26:
                return "Empty";
            case 27:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /** The default policy of a state holder: structural equality (kind 2), as WindowState uses. */
    public static final LayoutStrategy DEFAULT = POLICY_TWO;
}
