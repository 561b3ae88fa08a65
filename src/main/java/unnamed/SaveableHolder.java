package unnamed;

/**
 * The scope a list saver runs in: it asks its validator (the saved-state registry, when there is
 * one) whether a value can be saved; without a validator every value can.
 */
public final class SaveableHolder implements SaveScope {
    public SaveScope validator;

    @Override
    public boolean canBeSaved(Object value) {
        SaveScope validator = this.validator;
        return validator == null || validator.canBeSaved(value);
    }
}
