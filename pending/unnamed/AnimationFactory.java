package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builders used by the screens: padding and background modifiers and padding values, spring and
 * tween specs, the composables that show content while it is visible, and the root shell runner of
 * the bug report. The trailing int of several builders is the caller's mask of defaulted
 * parameters; a defaulted padding is passed as 0 and a defaulted spec part as null, so the given
 * values are used as they are.
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    // Padding values (start, top, end, bottom in dp).

    public static PaddingSpec paddingOf(float start, float top, float end, float bottom, int defaults) {
        return new PaddingSpec(start, top, end, bottom);
    }

    public static PaddingSpec paddingValues(float start, float top, float end, float bottom, int defaults) {
        return new PaddingSpec(start, top, end, bottom);
    }

    public static PaddingSpec create(float start, float top, float end, float bottom, int defaults) {
        return new PaddingSpec(start, top, end, bottom);
    }

    // Padding modifiers: each adds space around the content of modifier.

    public static ShapeSpec padding(ShapeSpec modifier, float all) {
        return Paddings.padding(modifier, all, all, all, all);
    }

    public static ShapeSpec paddingAll(ShapeSpec modifier, float all) {
        return Paddings.padding(modifier, all, all, all, all);
    }

    public static ShapeSpec padding(ShapeSpec modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ShapeSpec paddedSymmetric(ShapeSpec modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ShapeSpec paddingXY(ShapeSpec modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ShapeSpec paddingHorizontalVertical(ShapeSpec modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ShapeSpec paddedSymmetricWithDefaults(ShapeSpec modifier, float horizontal, float vertical, int defaults) {
        return Paddings.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ShapeSpec paddingSymmetric(ShapeSpec modifier, float horizontal, float vertical, int defaults) {
        return Paddings.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ShapeSpec padding(ShapeSpec modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    public static ShapeSpec paddingSides(ShapeSpec modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    /** Pads by padding values, such as the screen's insets. */
    public static ShapeSpec withPadding(ShapeSpec modifier, PaddingSpec padding) {
        return Paddings.padding(modifier, padding);
    }

    /** Fills the bounds behind the content with color (a packed colour) clipped to shape. */
    public static ShapeSpec background(ShapeSpec modifier, long color, Object shape) {
        return Drawing.background(modifier, color, shape);
    }

    /** Lets the content's scrolling pass through the nested scroll connection first. */
    public static ShapeSpec withConnection(ShapeSpec modifier, Object connection) {
        return Modifiers.nestedScroll(modifier, connection);
    }

    // Specs.

    /** A spring; a null visibility threshold means 0.01. */
    public static AnimationSpec3 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new AnimationSpec3(dampingRatio, stiffness, visibilityThreshold instanceof Float ? (Float) visibilityThreshold : 0.01f);
    }

    public static AnimationSpec3 springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    /** A tween of durationMillis without delay; a null easing means the standard ease-in-out. */
    public static TimingSpec tween(int durationMillis, AnimSpec.Easing easing, int defaults) {
        TimingSpec spec = new TimingSpec();
        spec.durationMillis = durationMillis;
        spec.easing = easing;
        return spec;
    }

    public static TimingSpec tweenSpec(int durationMillis, AnimSpec.Easing easing, int defaults) {
        return tween(durationMillis, easing, defaults);
    }

    // Visibility.

    /**
     * Shows content while visible. The enter and exit transitions end at once: content appears
     * with the first composition that sees visible true and leaves with the first one that sees it
     * false.
     */
    public static void animatedVisibility(boolean visible, ShapeSpec modifier, ColorAnimationSpec enter, SizeAnimationSpec exit, String label, Object content, ComposerState composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            ((ComposableFunction3) content).invoke(null, composer, 0);
        }
        composer.endGroup(false);
    }

    /**
     * Shows content for a visibility state: the state moves to its target at once, and content is
     * shown while the state is visible.
     */
    public static void animateContent(BooleanCell visibleState, ShapeSpec modifier, ColorAnimationSpec enter, SizeAnimationSpec exit, String label, Object content, ComposerState composer, int changed, int defaults) {
        Object target = visibleState.targetState.getValue();
        if (!target.equals(visibleState.currentState.getValue())) {
            visibleState.currentState.setValue(target);
        }
        animatedVisibility((Boolean) target, modifier, enter, exit, label, content, composer, changed);
    }

    // Shell.

    /**
     * Runs script in a root shell ("su") and returns its output lines, with the error output
     * merged in when mergeErrors is set. A shell that is still running after timeoutMillis is
     * killed; a shell that cannot be started gives no lines.
     */
    public static List<String> runShell(String script, boolean mergeErrors, long timeoutMillis) {
        Process process;
        try {
            ProcessBuilder builder = new ProcessBuilder("su");
            builder.redirectErrorStream(mergeErrors);
            if (!mergeErrors) {
                builder.redirectError(ProcessBuilder.Redirect.DISCARD);
            }
            process = builder.start();
        } catch (Exception e) {
            return Collections.emptyList();
        }
        List<String> lines = Collections.synchronizedList(new ArrayList<>());
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
                // The shell was killed or closed its output; the lines read so far stay.
            }
        });
        reader.start();
        try (OutputStream out = process.getOutputStream()) {
            out.write((script + "\nexit\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (Exception ignored) {
            // The shell ended before reading the script; its output so far is returned.
        }
        try {
            if (!process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
                process.destroyForcibly();
            }
            reader.join(1000L);
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
        }
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }
}
