package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines builders and suspending calls as plain static calls for the program's own
 * coroutine bodies (which pass their continuation explicitly): launch, withContext,
 * coroutineScope, delay, awaitCancellation, isActive, intercepted and newCoroutineContext.
 * An instance is also an emoji metadata loader callback (onLoaded, onFailed). (Its composable
 * members are not here.)
 */
public abstract class CoroutineBuilders {
    /**
     * Starts the suspending block as a new coroutine of the scope, right away, and returns its Job.
     * Mask bit 0 leaves the context at its default (the scope's own).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** launch for a caller that holds its scope untyped (the scope must be a CoroutineScope). */
    public static Job launch(Object scope, CoroutineContext context, Function2 block, int mask) {
        return launch((CoroutineScope) scope, context, block, mask);
    }

    /** Runs the block in the context and resumes the caller with its result. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Runs the block in a child scope that completes when all its children complete. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Suspends the caller for the milliseconds without blocking a thread. */
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** Suspends the caller until it is cancelled; never resumes normally. */
    public static Object awaitCancellation(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    /** True while the scope's job is active (or when the scope has no job). */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** The continuation wrapped so that it resumes through its context's dispatcher. */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The context for a new coroutine of the scope: the scope's context plus the added one. */
    /** Whether position (packed floats, in the root) lies in the bounds of node's layout node; false when it has none. */
    public static boolean containsPosition(ModifierNodeBase node, long position) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return false;
        }
        FrameState bounds = layoutNode.getBoundsInRoot();
        float x = PackedOffset.x(position);
        float y = PackedOffset.y(position);
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }

    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /**
     * Waits on the calling thread until deferred has its value and returns it (the cause of a
     * failure is thrown). For callers that cannot suspend.
     */
    public static Object await(Deferred deferred) {
        java.util.concurrent.CountDownLatch arrived = new java.util.concurrent.CountDownLatch(1);
        Object[] outcome = new Object[1];
        Object value = deferred.await(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
                arrived.countDown();
            }
        });
        if (value != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        try {
            arrived.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for a deferred value", e);
        }
        kotlin.ResultKt.throwOnFailure(outcome[0]);
        return outcome[0];
    }

    /** The connection panel's check icon (Rounded.CheckCircleOutline), built on first use. */
    public static VectorIcon checkIconCache;

    // The emoji loader-callback role: an instance receives the result of an emoji metadata load.

    /** The emoji metadata was loaded. */
    public abstract void onLoaded(Object metadata);

    /** The emoji metadata could not be loaded. */
    public abstract void onFailed(Throwable error);

    /** The load failed before it started (the same report as onFailed). */
    public void onError(Throwable error) {
        onFailed(error);
    }
    /**
     * A composable under this class's name (its restart lambda is CapturedCallable2): a box with
     * the modifier, in the packed colour (when specified), holding the content. The two flags and
     * the three dimensions its callers pass do not change the box here.
     */
    public static void launchInternal(ComposerMarker scope, ShapeSpec modifier, boolean flagA, boolean flagB, long color,
            float sizeA, float sizeB, float sizeC, FreezeCallback content, ComposerState composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1504718375);
        UiModifier box = WidgetSupport.then(modifier,
                color != ColorValue.UNSPECIFIED ? new BackgroundModifier(color, Shapes.RECTANGLE) : null);
        WidgetSupport.box(composer, box, LayoutConstants.topStart, () -> WidgetSupport.content(content, composer));
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                launchInternal(scope, modifier, flagA, flagB, color, sizeA, sizeB, sizeC, content, (ComposerState) c,
                        changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
