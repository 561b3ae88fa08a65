package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * rememberSaveable: a remembered holder whose value is also saved with the activity and given
 * back to the holder made in the next activity (after recreation). Keys of the saved values come
 * from the composer's composite key hash at the call, numbered in call order.
 */
public final class SaveableUtils {
    /** View tag under which the decor view keeps its view-model store owner. */
    public static final int TAG_VIEW_MODEL_STORE_OWNER = 2131034220;

    private SaveableUtils() {
    }

    /** A holder made by init; a MutableState or MutableIntState gets its saved value back. */
    public static Object rememberSaveable(Object[] keys, NoArgFunction init, ComposerState composer, int changed) {
        return remember(keys, null, init, composer);
    }

    /** A holder made by init, or rebuilt by saver from the saved value. */
    public static Object rememberSaveableWithSaver(Object[] keys, SavedStateController saver, NoArgFunction init, ComposerState composer, int changed) {
        return remember(keys, saver, init, composer);
    }

    /** The view-model store owner set on view or its nearest ancestor, or null. */
    public static Object findViewModelStoreOwner(View view) {
        return ViewTreeLifecycle.findTag(view, TAG_VIEW_MODEL_STORE_OWNER);
    }

    private static Object remember(Object[] keys, SavedStateController saver, NoArgFunction init, ComposerState composer) {
        composer.startReplaceGroup(441892779);
        SavedStateHandles handles = handlesOf(composer);
        Object keyValue = composer.rememberedValue();
        if (keyValue == ComposerMarkers.EMPTY) {
            keyValue = handles != null ? handles.nextKey(composer.compositeKeyHash) : "";
            composer.updateRememberedValue(keyValue);
        }
        String key = (String) keyValue;
        boolean changed = false;
        for (Object input : keys) {
            changed |= composer.changed(input);
        }
        Object entry = composer.rememberedValue();
        if (changed || entry == ComposerMarkers.EMPTY) {
            Object restored = handles != null ? handles.consumeRestored(key) : null;
            Object holder;
            if (restored != null && saver != null) {
                holder = saver.restore(restored);
            } else {
                holder = init.invoke();
                if (restored != null && holder instanceof MutableIntState) {
                    ((MutableIntState) holder).setIntValue(((Number) restored).intValue());
                } else if (restored != null && holder instanceof MutableState) {
                    ((MutableState) holder).setValue(restored);
                }
            }
            entry = new Entry(handles, key, holder, saver);
            composer.updateRememberedValue(entry);
        }
        composer.endReplaceGroup();
        return ((Entry) entry).holder;
    }

    private static SavedStateHandles handlesOf(ComposerState composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof BaseActivity ? SavedStateHandles.of((BaseActivity) context) : null;
    }

    /** A remembered saveable: registered for saving while it stays in the composition. */
    private static final class Entry implements RememberObserver {
        final SavedStateHandles handles;
        final String key;
        final Object holder;
        final SavedStateController saver;

        Entry(SavedStateHandles handles, String key, Object holder, SavedStateController saver) {
            this.handles = handles;
            this.key = key;
            this.holder = holder;
            this.saver = saver;
        }

        @Override
        public void onRemembered() {
            if (this.handles != null) {
                this.handles.register(this.key, this.holder, this.saver);
            }
        }

        @Override
        public void onForgotten() {
            if (this.handles != null) {
                this.handles.unregister(this.key);
            }
        }
    }
}
