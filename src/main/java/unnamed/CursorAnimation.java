package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The blinking of a text field's cursor: alpha goes between 1 and 0 while it blinks; with animate
 * off the cursor stays fully shown. job holds the running blink so a restart can cancel it.
 */
public final class CursorAnimation {
    public boolean animate;
    public AtomicReference job;
    public FloatState alpha;
}
