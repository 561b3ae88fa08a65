package unnamed;

import kotlin.Result;

/**
 * The failure side of a result that is either a value or a FailureResult: made by a try/catch
 * around a call (runCatching), checked with instanceof FailureResult, rethrown by throwIfError.
 * kotlin's own Result.Failure, which kotlinx.coroutines hands to a resumed frame, is treated the
 * same way.
 */
public final class ResultHelper {
    private ResultHelper() {
    }

    /** Wraps a caught error as a failed result. */
    public static Object createFailure(Throwable error) {
        return new FailureResult(error);
    }

    /** Rethrows the error of a failed result; any other value passes. */
    public static void throwIfError(Object result) {
        Throwable error = exceptionOrNull(result);
        if (error != null) {
            ResultHelper.<RuntimeException>sneakyThrow(error);
        }
    }

    /** The error of a failed result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).cause;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /** The Text composable (UiFactory.text) under the name the statistics cards use. */
    public static void text(String text, UiModifier modifier, long color, long fontSize, TextWeight weight,
            FontFamilySpec family, long letterSpacing, TextAlignSpec align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerState composer, int changed,
            int changed1, int defaults) {
        UiFactory.text(text, modifier, color, fontSize, weight, family, letterSpacing, align, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** derivedStateOf(calculation): a state whose value is the calculation's result when read. */
    public static CacheEntry stateOf(ValueSupplier2 calculation) {
        return new CacheEntry(calculation, null);
    }

    /** The frame clock of a coroutine context (CoroutineLambda's frame loop awaits frames on it). */
    public static MonotonicFrameClockElement frameClockOf(kotlin.coroutines.CoroutineContext context) {
        return CoroutineHelpers.frameClock(context);
    }

    /** snapshotFlow of reader (a function of no arguments that reads states). */
    public static kotlinx.coroutines.flow.Flow<Object> observe(Object reader) {
        return CoroutineHelpers.snapshotFlow(reader);
    }

    /**
     * Shows a navigator's screen: its content, with back running onBack while the screen is in
     * the composition.
     */
    public static void screen(ScreenEntry entry, ValueSupplier2 onBack, ComposerState composer, int changed) {
        composer.startReplaceGroup(1455003251);
        BackHandlers.backHandler(BackHandlers.currentBackDispatcherOwner(composer), true, null, onBack, composer, 0, 0);
        WidgetSupport.content(entry.content, composer);
        composer.endReplaceGroup();
    }

    /** Box(modifier) with no content (see Boxes.box). */
    public static void box(UiModifier modifier, ComposerState composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }
}
