package unnamed;

import java.util.Map;

/**
 * No-argument lambdas of the obfuscated build, by kind. Kind 22: the init of
 * PowerRestrictionUtils.saveableStateHost, a new lazy-list state holder (LazySaveableStateHolder) over the registry e
 * with the remembered store f and nothing restored.
 */
public final class k implements NoArgLambda {
    public final int kind;
    /** Kind 22: the saveable state registry around the list. */
    public Object e;
    /** Kind 22: the remembered store of kept values. */
    public Object f;

    public k(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (this.kind == 22) {
            return new LazySaveableStateHolder((SaveableStateRegistry) this.e, null, (Map<String, Object>) this.f);
        }
        throw new IllegalStateException("k kind " + this.kind);
    }
}
