package unnamed;

/**
 * A saver: combiner turns a value into a saveable form (it gets the save scope and the value),
 * transform turns the saved form back into the value.
 */
public final class SpecEntry {
    public FreezeCallback combiner;
    public ActionCallback transform;
}
