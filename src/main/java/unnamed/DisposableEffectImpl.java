package unnamed;

/**
 * DisposableEffect as a remembered object: the effect runs when it is remembered, and the handle
 * it returns is disposed when it is forgotten.
 */
public final class DisposableEffectImpl implements RememberObserver {
    private final ActionCallback effect;
    private Object handle;

    public DisposableEffectImpl(ActionCallback effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        handle = effect.invoke(PopupScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        Object disposal = handle;
        handle = null;
        if (disposal instanceof kotlinx.coroutines.DisposableHandle) {
            ((kotlinx.coroutines.DisposableHandle) disposal).dispose();
        }
    }
}
