package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

/** Holds the composition local of the saveable state registry (the obfuscated build calls it SaveableStateLocals). */
public final class SaveableStateLocals {
    /**
     * The saveable state registry (an SaveableStateRegistry) in scope. Where nothing provides one, it is the
     * SavedStateHandles of the activity the composition's context belongs to, or null when there
     * is no such activity or its saved values were not enabled.
     */
    public static final ProvidedLocal a = new ProvidedLocal((Function1<CompositionLocalMap, Object>) SaveableStateLocals::activityRegistry);

    private SaveableStateLocals() {
    }

    private static Object activityRegistry(CompositionLocalMap scope) {
        Context context = (Context) scope.read(AndroidLocals.context);
        while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof BaseActivity ? SavedStateHandles.of((BaseActivity) context) : null;
    }
}
