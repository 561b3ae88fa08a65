package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/** Back handling in the composition, and the view-tree lookup of the saved-state owner. */
public final class BackHandlers {
    /** View tag under which the decor view keeps its saved-state registry owner. */
    public static final int TAG_SAVED_STATE_OWNER = 2131034219;

    private BackHandlers() {
    }

    /** The back dispatcher of the activity this composition runs in. */
    public static BackDispatcherOwner currentBackDispatcherOwner(ComposerState composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof BaseActivity)) {
            throw new IllegalStateException("No back dispatcher owner was found in " + context);
        }
        return (BackDispatcherOwner) ((BaseActivity) context).backDispatcher.getValue();
    }

    /**
     * BackHandler: while in the composition and enabled, back runs onBack instead of reaching
     * earlier handlers or the activity. The newest onBack and enabled are used on every pass.
     */
    public static void backHandler(BackDispatcherOwner owner, boolean enabled, Object unused, NoArgFunction onBack,
            ComposerState composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = new BackDispatcherOwner.Callback(enabled, onBack);
            composer.updateRememberedValue(remembered);
        }
        BackDispatcherOwner.Callback callback = (BackDispatcherOwner.Callback) remembered;
        callback.enabled = enabled;
        callback.onBack = onBack;
        OneArgFunction register = scope -> {
            owner.addCallback(callback);
            return (DisposableHandle) () -> owner.removeCallback(callback);
        };
        Effects.disposableEffectPair(owner, callback, register, composer);
        composer.endReplaceGroup();
    }

    /** The saved-state registry owner set on view or its nearest ancestor, or null. */
    public static Object findSavedStateRegistryOwner(View view) {
        return ViewTreeLifecycle.findTag(view, TAG_SAVED_STATE_OWNER);
    }

    /** backHandler with an onBack that is a ValueSupplier2 (the overlay host's dismiss actions). */
    public static void backHandler(BackDispatcherOwner owner, boolean enabled, Object unused, ValueSupplier2 onBack,
            ComposerState composer, int changed, int defaults) {
        backHandler(owner, enabled, unused, (NoArgFunction) onBack::invoke, composer, changed, defaults);
    }
}
