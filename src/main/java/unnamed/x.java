package unnamed;

import java.util.Map;

/**
 * One-argument lambdas of the obfuscated build, by kind. Kind 21: the restore of the saver in
 * PowerRestrictionUtils.saveableStateHost, a lazy-list state holder (LazySaveableStateHolder) over the registry e with
 * the remembered store f, given back the saved values.
 */
public final class x implements ActionCallback {
    public final int kind;
    /** Kind 21: the saveable state registry around the list. */
    public Object e;
    /** Kind 21: the remembered store of kept values. */
    public Object f;

    public x(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        if (this.kind == 21) {
            return new LazySaveableStateHolder((SaveableStateRegistry) this.e, (Map<String, Object>) saved, (Map<String, Object>) this.f);
        }
        throw new IllegalStateException("x kind " + this.kind);
    }
}
