package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Fixed key sets, and the sync of the no-freeze whitelist into the system's no-restrict apps. */
public abstract class KeySets {

    /** An unmodifiable set of the keys, in the given order. */
    /** Marks the node's semantics as changed (its layout node is drawn again). */
    public static void invalidate(ToggleNode node) {
        SemanticsUtils.invalidateSemantics(node);
    }

    public static Set setOf(String[] keys) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        Collections.addAll(set, keys);
        return Collections.unmodifiableSet(set);
    }

    /**
     * Gives every whitelisted package that is not yet in Settings.System MILLET_NO_RESTRICT_APP
     * the no-restrict battery policy, so the system does not restrict what XMillet keeps unfrozen.
     * Packages already listed are left as they are, and nothing is removed.
     */
    public static void syncPackages(Context context, Collection whitelist) {
        if (context == null || whitelist == null || whitelist.isEmpty()) {
            return;
        }
        Set<String> current = new LinkedHashSet<>();
        try {
            String listed = Settings.System.getString(context.getContentResolver(), "MILLET_NO_RESTRICT_APP");
            if (listed != null) {
                for (String part : listed.split(",")) {
                    String pkg = part.trim();
                    if (!pkg.isEmpty()) {
                        current.add(pkg);
                    }
                }
            }
        } catch (Throwable error) {
            AppUtilKt.logError("读取无限制应用失败", error);
            return;
        }
        List<String> applied = new ArrayList<>();
        for (Object item : whitelist) {
            if (!(item instanceof String)) {
                continue;
            }
            String pkg = (String) item;
            if (pkg.isEmpty() || current.contains(pkg)) {
                continue;
            }
            try {
                if (PowerRestrictionUtils.applyBackgroundRestriction(pkg, true)) {
                    applied.add(pkg);
                }
            } catch (Throwable error) {
                AppUtilKt.logError("同步免冻白名单到无限制应用失败[" + pkg + "]", error);
            }
        }
        if (!applied.isEmpty()) {
            AppUtilKt.logInfo("免冻白名单已同步为无限制应用: " + applied);
        }
    }

    /** A text size of value sp (TextUnits.sp). */
    public static long textSize(int value) {
        return TextUnits.sp(value);
    }

    /** A text size of a fractional number of sp, such as 13.5. */
    public static long textSizeDecimal(double value) {
        return TextUnits.sp((float) value);
    }
}
