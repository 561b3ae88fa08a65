package unnamed;

/**
 * A saver with typed halves (ColorSpecs.createSpec): save turns a value into its saveable form,
 * given the save scope; restore turns the saved form back into the value.
 */
public final class TypedSpec implements SpecReader {
    public FreezeCallback save;
    public ActionCallback restore;

    /** The saved form of value in the save scope key. */
    @Override
    public Object read(SaveScope key, Object value) {
        return save.apply(key, value);
    }
}
