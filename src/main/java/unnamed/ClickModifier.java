package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs {@code onClick} when a tap ends on the node (unless disabled). */
public final class ClickModifier extends PointerElement {
    public final boolean enabled;
    public final Function0<?> onClick;

    public ClickModifier(boolean enabled, Function0<?> onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Modifier.clickable's element (interaction source, indication factory, whether it takes the
     * local indication, enabled, click label, role, onClick): a tap runs onClick while enabled.
     * The interaction source and indication are not drawn by this runtime (see
     * AppUtilKt.wrapWithHandler), the label and role change nothing.
     */
    public ClickModifier(Fetcher interactionSource, Object indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, Object role, ValueSupplier2 onClick) {
        this(enabled, onClick == null ? null : (Function0<Object>) onClick::invoke);
    }

    @Override
    public boolean onTap(float x, float y) {
        if (!enabled || onClick == null) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickModifier && ((ClickModifier) other).enabled == enabled
                && ((ClickModifier) other).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) * 31 + System.identityHashCode(onClick);
    }
}
