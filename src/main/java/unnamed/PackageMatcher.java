package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * Classifies the reason strings the ROM's freezer passes with a thaw request ("Activity Start",
 * "Sync Binder4", "screen on", "PACKET", ...), matching case-insensitively.
 */
public abstract class PackageMatcher {
    /** Reasons that are let through even for apps under strong suppression (blockThawSet). */
    public static final Set<String> exemptReasons = Set.of(
            "Activity Start", "FG activity", "UI bar", "toFrontActivity");

    /** Thaws caused by plugging in or charging. */
    public static boolean isChargeReason(String reason) {
        String text = lower(reason);
        return text.contains("charg") || text.contains("plug") || text.contains("power connected");
    }

    /** Thaws caused by the screen turning on. */
    public static boolean isScreenOnReason(String reason) {
        String text = lower(reason).replace('_', ' ');
        return text.contains("screen on") || text.contains("screenon");
    }

    /** Thaws caused by the user bringing the app to the front. */
    public static boolean isForegroundReason(String reason) {
        String text = lower(reason).trim();
        return text.startsWith("activity start") || text.equals("fg activity") || text.equals("ui bar")
                || text.contains("tofront") || text.contains("launch");
    }

    /** Thaws caused by a synchronous binder call into the frozen app. */
    public static boolean isSyncBinderReason(String reason) {
        String text = lower(reason).trim();
        return text.startsWith("sync binder") || text.startsWith("sync_binder") || text.startsWith("binder");
    }

    private static String lower(String reason) {
        return reason == null ? "" : reason.toLowerCase(Locale.ROOT);
    }
}
