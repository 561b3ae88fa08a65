package unnamed;

/** Helpers of the settings pages: the confirmation dialog, text ranges and clamping. */
public final class UiSupport {
    private UiSupport() {
    }

    /**
     * A confirmation dialog (Dialogs.confirm): title, message, the confirm button and, when
     * cancelLabel is not null, the cancel button; onDismiss is called for cancel and for a tap
     * outside.
     */
    public static void confirmDialog(String title, String message, String confirmLabel, String cancelLabel,
            ValueSupplier2 onConfirm, ValueSupplier2 onDismiss, ComposerState composer, int changed) {
        Dialogs.confirm(title, message, confirmLabel, cancelLabel, onConfirm, onDismiss, composer, changed);
    }

    /** A text range packed into a long (RangeMath.packRange). */
    public static long packRange(int start, int end) {
        return RangeMath.packRange(start, end);
    }

    /** value limited to [min, max] (ClampMath.clamp). */
    public static float clamp(float value, float min, float max) {
        return ClampMath.clamp(value, min, max);
    }
}
