package unnamed;

import android.content.Context;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Unrelated static helpers that share one host: the errors compiled Kotlin coroutine code throws
 * (see ContinuationErrors), a reflective call of a ROM helper method, and the pager snap helpers.
 */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** A coroutine was resumed in a state it cannot be in; see ContinuationErrors.illegalState. */
    public static void error(String message) {
        ContinuationErrors.illegalState(message);
    }

    /** A function typed Nothing returned; see ContinuationErrors.nothingValue. */
    public static void nothingValue() {
        ContinuationErrors.nothingValue();
    }

    /** A `when` matched no branch; see ContinuationErrors.noWhenBranch. */
    public static void noWhenBranch() {
        ContinuationErrors.noWhenBranch();
    }

    /** A frame was awaited under an animation policy this runtime does not support. */
    public static void unsupportedPolicy() {
        ContinuationErrors.unsupportedContext();
    }

    /**
     * Calls the static method {@code name} of {@code type} that takes one Context-compatible
     * argument, and returns its result. Returns null when the class has no such method or the call
     * fails: callers treat a missing list like an empty one.
     */
    public static Object invokeMethod(Class type, String name, Context context) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class[] parameters = method.getParameterTypes();
                if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                        && parameters.length == 1 && parameters[0].isInstance(context)) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(null, context);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        AppUtilKt.logInfoAlways("反射调用失败: " + type.getName() + "#" + name + ": " + e);
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Whether a snap after a fling of this velocity moves toward the next item: a positive
     * velocity does, and with no velocity the side the current offset leans to decides.
     */
    public static boolean isForward(DragStateTracker tracker, float velocity) {
        if (velocity != 0.0F) {
            return velocity > 0.0F;
        }
        return currentOffset(tracker) > 0.0F;
    }

    /** How far, in pixels, the tracked content has moved from its current snapped item. */
    public static float currentOffset(DragStateTracker tracker) {
        return tracker.offset;
    }

    /**
     * The composable SwitchInvokable2 kind 14 calls before rendering its content in the host view.
     * Its job cannot be read from that single caller (and kind 14 is never built), so it fails
     * instead of guessing.
     */
    public static void initialize(int changed, ComposerState composer) {
        throw new UnsupportedOperationException("ReflectUtils.initialize: body not known");
    }

    /**
     * The selected part of a text field's value (selection start to end, in either order), with
     * the style ranges that overlap it clipped to it and moved to start at 0.
     */
    public static StyledText selectedText(TextValue value) {
        int start = (int) (value.selection >> 32);
        int end = (int) value.selection;
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        java.util.List<mb> styles = new java.util.ArrayList<>();
        for (Object item : value.text.styles) {
            mb range = (mb) item;
            int rangeStart = Math.max(range.b, from);
            int rangeEnd = Math.min(range.c, to);
            if (rangeStart < rangeEnd) {
                styles.add(new mb(range.a, rangeStart - from, rangeEnd - from));
            }
        }
        return new StyledText(styles, value.text.text.substring(from, to));
    }
}
