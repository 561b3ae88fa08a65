package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Function;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's type checks for Java values (kotlin.jvm.internal.TypeIntrinsics: mutable list and set,
 * mutable map, function arity), a dual-app uid test and a never-returning failure. (Its composable
 * and shape members are UI members, not here.)
 */
public class InstanceChecker {
    /** True for a list that Kotlin may treat as a MutableList. */
    public static boolean isMutableList(Object value) {
        return TypeIntrinsics.isMutableList(value);
    }

    /** True for a set that Kotlin may treat as a MutableSet. */
    public static boolean isMutableSet(Object value) {
        return TypeIntrinsics.isMutableSet(value);
    }

    /** True for any set. */
    public static boolean isSet(Object value) {
        return value instanceof Set;
    }

    /** The value as a mutable map; throws ClassCastException for a read-only Kotlin map. */
    public static Map asMutableMap(Object value) {
        return TypeIntrinsics.asMutableMap(value);
    }

    /**
     * Checks that a Kotlin function value takes the given number of arguments and throws
     * ClassCastException when it does not. Values that are not Kotlin functions pass.
     */
    public static void checkArity(int arity, Object value) {
        if (value instanceof Function) {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
        }
    }

    /**
     * True for an app uid of the dual-app user 999 (uid = 999 * 100000 + app id, with the app id
     * in the application range 10000 to 19999).
     */
    public static boolean isDualAppUid(int uid) {
        if (uid < 0 || uid / 100000 != 999) {
            return false;
        }
        int appId = uid % 100000;
        return appId >= 10000 && appId < 20000;
    }

    /** Never returns: the operation is not supported here. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    /** Icons of the Doze switches of the settings page: the Doze enhancement, skipping the sensing checks, the motion sensor. */
    public static final VectorIcon DOZE_ENHANCE = VectorIcon.withoutArt("DozeEnhance");
    public static final VectorIcon SKIP_SENSING = VectorIcon.withoutArt("SkipSensing");
    public static final VectorIcon BLOCK_MOTION = VectorIcon.withoutArt("BlockMotion");

    /**
     * The content transform of animated content (enter togetherWith exit): the transition of the
     * content coming in paired with the transition of the content going out.
     */
    public static kotlin.Pair<ColorAnimationSpec, SizeAnimationSpec> combine(ColorAnimationSpec enter,
            SizeAnimationSpec exit) {
        return new kotlin.Pair<>(enter, exit);
    }

    /** The shape a plain filled background is drawn in: the rectangle. */
    public static final CornerShape defaultShape = Shapes.RECTANGLE;

    /**
     * The content of the about page's project overview card (ScreenRenderer kind 0): the licence,
     * technology and philosophy rows of ScreenRenderer kind 8.
     */
    public static final ComposableBlock overviewContent = new ComposableBlock(-1094640257, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) new ScreenRenderer(8)::invoke);

    /** The content of the about page's second card (ScreenRenderer kind 1): the community row of kind 9. */
    public static final ComposableBlock secondaryContent = new ComposableBlock(-1094640258, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) new ScreenRenderer(9)::invoke);

    /**
     * The row under the community item (ScreenRenderer kind 9): ScreenRenderer kind 7, laid out in
     * a {@link RowItemScope}.
     */
    public static final ComposableBlock communitySlot = new ComposableBlock(-1094640259, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) new ScreenRenderer(7)::invoke);

    /**
     * A composable without parameters whose restart lambda is SignatureResolver kind 16. What it
     * shows is not in this tree, so composing it fails loudly instead of guessing.
     */
    public static void render(int changed, ComposerState composer) {
        throw new UnsupportedOperationException("InstanceChecker.render: what it shows is not known");
    }
    /**
     * A surface: a box in the brush's colour, drawn in the shape (and clipped to it when clip is
     * set), holding the content. When enabled and onStart is given, a tap is one press: onStart
     * runs, then onEnd. The pressed scale is not drawn here.
     */
    public static void Surface(boolean enabled, CornerShape shape, boolean clip, float scale, SolidBrush brush,
            Function2 content, ValueSupplier2 onStart, ValueSupplier2 onEnd, ComposerState composer, int changed) {
        composer.startRestartGroup(-1094640260);
        CornerShape outline = shape != null ? shape : defaultShape;
        ValueSupplier2 press = onStart == null ? null : () -> {
            Object result = onStart.invoke();
            if (onEnd != null) {
                onEnd.invoke();
            }
            return result;
        };
        UiModifier surface = WidgetSupport.then(null, clip ? new ClipModifier(outline) : null,
                brush != null ? new BackgroundModifier(brush.value, outline) : null,
                WidgetSupport.click(enabled, press));
        WidgetSupport.box(composer, surface, BugReportGenerator.topStart, () -> WidgetSupport.content(content, composer));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                Surface(enabled, shape, clip, scale, brush, content, onStart, onEnd, (ComposerState) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The content of first when flag is set, else that of second, each in its own replace group
     * (RenderLambda kind 1 restarts it); count is not read.
     */
    public static void ConditionalContent(boolean flag, NoArgLambda first, NoArgLambda second, ComposerState composer, int changed, int count) {
        if (flag) {
            composer.startReplaceGroup(1);
            first.a();
        } else {
            composer.startReplaceGroup(2);
            second.a();
        }
        composer.endReplaceGroup();
    }

    /** A busy spinner in the theme's primary colour (AuthorizeButtonContent while it waits). */
    public static void LoadingIndicator(int changed, ComposerState composer) {
        ComposeHelpersKt.LoadingSpinner(null, WidgetSupport.colors(composer).primary(), 20f, 2f, 2f, composer, changed);
    }

    /**
     * The animated content AnimatedContentWrapper re-invokes. Nothing builds that wrapper and which
     * argument is the content is not in the code, so it fails instead of drawing something made up.
     */
    public static void AnimatedContent(TransitionState transition, ActionCallback first, ActionCallback second,
            UiModifier modifier, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("InstanceChecker.AnimatedContent: body not known");
    }
}
