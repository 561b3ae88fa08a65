package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Effects of a composition.
 * <ul>
 * <li>Launched effects: a suspend block (kotlin Function2 of scope and continuation) launched on
 * the main looper when the effect enters the composition, cancelled when it leaves or a key
 * changes (then launched again).</li>
 * <li>Disposable effects: a Function1 run when the effect enters (with the PopupScope); the
 * object it returns is disposed (its dispose()) when the effect leaves or a key changes.</li>
 * <li>Side effects: a Function0 run after every composition pass that reaches it.</li>
 * </ul>
 * Each effect keeps its keys and its running state in slots of its own group.
 */
public final class Effects {
    private Effects() {
    }

    /** The shape of a notice banner (Widgets.noticeBanner): 12 dp corners. */
    public static final CornerShape bannerStyle = Shapes.rounded(12f);

    /** A coroutine scope for the caller to remember (rememberCoroutineScope). */
    public static TaskScope rememberScope(ComposerState composer) {
        return new TaskScope();
    }

    public static TaskScope createScope(ComposerState composer) {
        return new TaskScope();
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Object block, ComposerState composer, Object key) {
        launched(composer, block, key);
    }

    /** LaunchedEffect(*keys, block). */
    public static void launchedEffect(Object[] keys, Object block, ComposerState composer) {
        launched(composer, block, keys);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectPair(Object key1, Object key2, Object block, ComposerState composer) {
        launched(composer, block, key1, key2);
    }

    /** LaunchedEffect(key, block), as EffectHelpers called it. */
    public static void launchEffect(Object block, ComposerState composer, Object key) {
        launched(composer, block, key);
    }

    /** LaunchedEffect(key1, key2, block) with a suspend block, as EffectHelpers called it. */
    public static void disposableEffect(Object key1, Object key2, Object block, ComposerState composer) {
        launched(composer, block, key1, key2);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Object effect, ComposerState composer) {
        disposable(composer, effect, key);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffectPair(Object key1, Object key2, Object effect, ComposerState composer) {
        disposable(composer, effect, key1, key2);
    }

    /** DisposableEffect(key, effect), as EffectHelpers called it. */
    public static void produceEffect(Object key, Object effect, ComposerState composer) {
        disposable(composer, effect, key);
    }

    /** SideEffect(block): block (a Function0) runs after this composition pass. */
    public static void rememberEffect(Object block, ComposerState composer) {
        composer.sideEffect(() -> ((Function0) block).invoke());
    }

    private static void launched(ComposerState composer, Object block, Object... keys) {
        composer.startReplaceGroup(1036442245);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object current = composer.rememberedValue();
        if (changed || current == ComposerMarkers.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
        composer.endReplaceGroup();
    }

    private static void disposable(ComposerState composer, Object effect, Object... keys) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object current = composer.rememberedValue();
        if (changed || current == ComposerMarkers.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
        composer.endReplaceGroup();
    }

    /** Runs the suspend block while remembered. */
    private static final class LaunchedEffect implements RememberObserver {
        private final Object block;
        private Job job;

        LaunchedEffect(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            TaskScope scope = new TaskScope();
            this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) this.block);
        }

        @Override
        public void onForgotten() {
            if (this.job != null) {
                this.job.cancel(null);
                this.job = null;
            }
        }
    }

    /** Runs the effect when remembered and disposes its result when forgotten. */
    private static final class DisposableEffect implements RememberObserver {
        private final Object effect;
        private Object result;

        DisposableEffect(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            this.result = ((Function1) this.effect).invoke(PopupScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object disposal = this.result;
            this.result = null;
            if (disposal instanceof kotlinx.coroutines.DisposableHandle) {
                ((kotlinx.coroutines.DisposableHandle) disposal).dispose();
            } else if (disposal != null) {
                try {
                    Method dispose = disposal.getClass().getMethod("dispose");
                    dispose.invoke(disposal);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Effect result has no dispose(): " + disposal, e);
                }
            }
        }
    }

    /**
     * The backdrop layer a page's glass top bar blurs (BlurModifiers.rememberBlur), or null when
     * blur is off. The layer is remembered either way, so the slots stay in step.
     */
    public static ModifierHolder rememberBackdrop(boolean blurEnabled, ComposerState composer) {
        ModifierHolder layer = BlurModifiers.rememberBlur(blurEnabled, composer);
        return blurEnabled ? layer : null;
    }

    /** Whether the theme in effect is dark (isSystemInDarkTheme of the theme root). */
    public static boolean isDarkTheme(ComposerState composer) {
        return ThemeLocals.isDarkTheme(composer);
    }

    /**
     * rememberInfiniteTransition: the remembered coroutine scope in which the animations of an
     * infinite transition run; they stop when the composition forgets it.
     */
    public static TaskScope rememberInfinite(ComposerState composer) {
        Object scope = composer.rememberedValue();
        if (scope == ComposerMarkers.EMPTY) {
            scope = new TaskScope();
            composer.updateRememberedValue(scope);
        }
        return (TaskScope) scope;
    }

    /**
     * animateFloat of an infinite transition: a state whose value runs from initial to target by
     * spec (an infinitely repeating spec keeps it running), started in the transition's scope on
     * the first composition.
     */
    public static ObservableState2 animateInfiniteFloat(TaskScope transition, float initial, float target, AnimSpec spec,
            ComposerState composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            AnimatedValue animatable = new AnimatedValue(initial, Converters.floatConverter, 0.01f, 0);
            remembered = animatable;
            composer.updateRememberedValue(animatable);
            BuildersKt.launch(transition, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, continuation) -> AnimatedValue.animateTo(animatable, target, spec, null,
                            (kotlin.coroutines.Continuation<?>) continuation, 0));
        }
        return ((AnimatedValue) remembered).state.valueState;
    }
}
