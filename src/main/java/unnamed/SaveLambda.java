package unnamed;

import java.util.Map;

/**
 * Save functions of the obfuscated build's savers, called as (save scope, value), by kind.
 * Kind 12: the save of PowerRestrictionUtils.saveableStateHost's saver, the values a lazy-list
 * state holder (LazySaveableStateHolder) keeps, or null when there are none.
 */
public final class SaveLambda implements TwoArgLambda {
    public final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object value) {
        if (this.kind == 12) {
            Map<String, Object> saved = ((LazySaveableStateHolder) value).performSave();
            return saved.isEmpty() ? null : saved;
        }
        throw new IllegalStateException("SaveLambda kind " + this.kind);
    }
}
