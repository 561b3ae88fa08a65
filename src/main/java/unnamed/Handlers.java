package unnamed;

import kotlin.Unit;

/**
 * Pointer handlers that only take the tap, so nothing under the filled box they are set on gets
 * it (the loading and dialog overlays of ScreenRenderer kinds 3 to 5).
 */
public final class Handlers {
    private Handlers() {
    }

    /** Takes the tap and does nothing with it. */
    private static Object consume(Object scope, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static final PointerInputEventHandler touchBlocker = Handlers::consume;
    public static final PointerInputEventHandler scrimTouchBlocker = Handlers::consume;
    public static final PointerInputEventHandler overlayTouchBlocker = Handlers::consume;
}
