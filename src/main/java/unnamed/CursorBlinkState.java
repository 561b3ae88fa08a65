package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The blinking text cursor: alpha is the cursor's opacity (1 shown, 0 hidden), which the blink
 * coroutine toggles every 500 ms while blinkEnabled is set; jobRef holds that coroutine's job, so
 * a new blink loop can cancel the previous one.
 */
public final class CursorBlinkState {
    public final FloatState alpha = new FloatState(0.0f);
    public boolean blinkEnabled = true;
    public final AtomicReference<Object> jobRef = new AtomicReference<>(null);
}
