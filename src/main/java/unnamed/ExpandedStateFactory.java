package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initializer rememberSaveable calls for an expanded flag; kind 26 is the recent-events
 * section, which starts collapsed.
 */
public final class ExpandedStateFactory implements ActionCallback, Function0<Object> {
    public final int kind;

    public ExpandedStateFactory(int kind) {
        this.kind = kind;
    }

    /** A new expanded flag: a MutableState holding false. */
    @Override
    public Object invoke() {
        if (this.kind != 26) {
            throw new IllegalStateException("ExpandedStateFactory kind " + this.kind + " has no body");
        }
        return new MutableState<>(Boolean.FALSE);
    }

    /** The same as invoke(); the argument is ignored. */
    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
