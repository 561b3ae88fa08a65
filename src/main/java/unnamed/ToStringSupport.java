package unnamed;

import kotlin.jvm.internal.Reflection;

/** Renders functions as text, as kotlin's reflection does (for example "(kotlin.Int) -> kotlin.Unit"). */
public final class ToStringSupport {
    public static final ToStringSupport INSTANCE = new ToStringSupport();

    private ToStringSupport() {
    }

    public String render(Descriptor function) {
        return Reflection.renderLambdaToString(function);
    }
}
