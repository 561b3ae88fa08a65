package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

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

    /**
     * A spring; a null visibility threshold means 0.01. Bits 1 and 2 of defaults mark the damping
     * ratio and the stiffness as not given: they are then 1 (no bounce) and 1500 (medium).
     */
    public static AnimationSpec3 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        float ratio = (defaults & 1) != 0 ? 1.0f : dampingRatio;
        float k = (defaults & 2) != 0 ? 1500.0f : stiffness;
        return new AnimationSpec3(ratio, k, visibilityThreshold instanceof Float ? (Float) visibilityThreshold : 0.01f);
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

    /** Repeats animation forever from the start, the first time offset by startOffset ms. */
    public static RepeatableAnimation repeatable(TimingSpec animation, long startOffset, int defaults) {
        return AnimationSpecs.infiniteRepeatableDefault(animation, startOffset, defaults);
    }

    // Visibility.

    /**
     * Shows content while visible, in a box with the given modifier. Becoming visible runs the
     * enter transition's parts (fade, scale, expand) from their start values to the full content;
     * becoming hidden runs the exit transition's parts to their end values, and the content
     * leaves once they are reached. The parts share one progress animated with the spec of the
     * transition's first part (a spring when none is given).
     */
    public static void animatedVisibility(boolean visible, ShapeSpec modifier, ColorAnimationSpec enter, SizeAnimationSpec exit, String label, Object content, ComposerState composer, int changed) {
        visibility(visible, modifier, enter, exit, content, composer);
    }

    /** animatedVisibility without a label. */
    public static void animatedVisibility(boolean visible, ShapeSpec modifier, ColorAnimationSpec enter, SizeAnimationSpec exit, Object content, ComposerState composer, int changed) {
        visibility(visible, modifier, enter, exit, content, composer);
    }

    /**
     * Shows content for a visibility state: the content animates towards the state's target, and
     * the state's current value becomes the target once the animation has ended.
     */
    public static void animateContent(BooleanCell visibleState, ShapeSpec modifier, ColorAnimationSpec enter, SizeAnimationSpec exit, String label, Object content, ComposerState composer, int changed, int defaults) {
        boolean target = (Boolean) visibleState.targetState.getValue();
        float progress = visibility(target, modifier, enter, exit, content, composer);
        if (progress == (target ? 1.0f : 0.0f) && !Boolean.valueOf(target).equals(visibleState.currentState.getValue())) {
            visibleState.currentState.setValue(target);
        }
    }

    /** The body of animatedVisibility; returns the progress (0 hidden, 1 fully shown). */
    private static float visibility(boolean visible, ShapeSpec modifier, ColorAnimationSpec enter, SizeAnimationSpec exit, Object content, ComposerState composer) {
        composer.startReplaceGroup(-1743218417);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = new AnimatedValue(visible ? 1.0f : 0.0f, Converters.floatConverter, 0.01f, 0);
            composer.updateRememberedValue(remembered);
        }
        AnimatedValue progress = (AnimatedValue) remembered;
        SpecConfig parts = visible ? (enter != null ? enter.state : null) : (exit != null ? exit.state : null);
        Object spec = firstSpec(parts);
        Float target = visible ? 1.0f : 0.0f;
        Effects.launchedEffect((Function2<Object, Object, Object>) (scope, continuation) ->
            AnimatedValue.animateTo(progress, target, spec, null, (Continuation<?>) continuation, 0), composer, visible);
        float fraction = ((Number) progress.getValue()).floatValue();
        if (visible || fraction > 0.0f) {
            composer.startReplaceGroup(1);
            UiModifier layered = modifier != null ? modifier : BaseModifier.EMPTY;
            layered = layered.then(new VisibilityLayer(
                partValue(parts == null ? null : parts.fade, fraction),
                partValue(parts == null ? null : parts.scale, fraction),
                parts != null && parts.changeSize != null));
            if (parts != null && parts.changeSize != null) {
                layered = layered.then(new VisibilitySize(partValue(parts.changeSize, fraction)));
            }
            WidgetSupport.box(composer, layered, BugReportGenerator.alignTopStart, () -> WidgetSupport.content(content, null, composer));
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return fraction;
    }

    /** The spec of the first part that has one: fade, slide, size change, scale. */
    private static Object firstSpec(SpecConfig parts) {
        if (parts == null) {
            return null;
        }
        SpecWrapper[] all = {parts.fade, parts.slide, parts.changeSize, parts.scale};
        for (SpecWrapper part : all) {
            if (part != null && part.spec instanceof AnimSpec) {
                return part.spec;
            }
        }
        return null;
    }

    /** A part's value at progress: its start (or end) value at 0, 1 at 1; 1 when there is no part. */
    private static float partValue(SpecWrapper part, float progress) {
        if (part == null || !(part.value instanceof Number)) {
            return 1.0f;
        }
        float from = ((Number) part.value).floatValue();
        return from + (1.0f - from) * progress;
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

    /** The same for any modifier (a clickable row, for example). */
    public static ShapeSpec paddingXY(UiModifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical, horizontal, vertical);
    }
}
