package unnamed;

/** An element that stands for a value; AppUtilKt.resolveElement reads it (IndexedSupplier kind 6). */
public final class UiElement {
    public Object value;
}
