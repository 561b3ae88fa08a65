package unnamed;

/** Saver factory of the obfuscated build (Saver(save, restore)). */
public final class SaverFactory {
    private SaverFactory() {
    }

    /** A saver: save (a Function2 of save scope and value) makes the saved form, restore undoes it. */
    public static CacheStats a(Object save, Object restore) {
        return SpecFactory.create(save, restore);
    }
}
