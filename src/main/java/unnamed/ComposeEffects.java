package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Effects of the stats and settings bodies (SwitchLambda): a launched effect (Effects), a state
 * observer, and the content of the filled settings-card button.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /**
     * The content of the filled button of a settings card (SwitchLambda kind 0). What it shows is
     * not in this tree, so composing it fails loudly instead of guessing.
     */
    public static final Function2<Object, Object, Object> BUTTON_CONTENT = (composer, changed) -> {
        throw new UnsupportedOperationException("ComposeEffects.BUTTON_CONTENT: the button's content is not known");
    };

    /** LaunchedEffect(key, block) (Effects.launchedEffect). */
    public static void launchedEffect(Object block, ComposerState composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /**
     * Calls onChange with the state's value after the composition pass in which that value is
     * first seen, and again after each pass in which it has changed. Reading the state here makes
     * the caller's scope recompose when it is written.
     */
    public static void observeState(ObservableState2 state, ActionCallback onChange, ComposerState composer) {
        composer.startReplaceGroup(-1130473421);
        Object value = state.getValue();
        Object last = composer.rememberedValue();
        if (last == ComposerMarkers.EMPTY || !Objects.equals(last, value)) {
            composer.updateRememberedValue(value);
            composer.sideEffect(() -> onChange.invoke(value));
        }
        composer.endReplaceGroup();
    }
}
