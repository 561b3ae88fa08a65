/*
 * Base for writers that emit a source's data into a ValueSink, carrying two span values.
 * Subclasses implement write and may override b and createLayoutInfo, which default to this and
 * null.
 */
package unnamed;

public abstract class ElementWriter {
    public final int spanX;
    public final int spanY;

    public ElementWriter(int spanX, int spanY, int flags) {
        // Bit 0 of flags forces spanX to 0 and bit 1 forces spanY to 0. For example, (3, 4, 2)
        // yields spanX 3 and spanY 0.
        this((flags & 1) != 0 ? 0 : spanX, (flags & 2) != 0 ? 0 : spanY);
    }

    public abstract void write(Source source, ValueSink output, Transaction raw, EntryHandler handler, WriteContext context);

    /** What an error report names as the step that failed with source: this operation. */
    public Object b(Source source) {
        return this;
    }

    public LayoutInfo createLayoutInfo(Source source) {
        return null;
    }

    @Override
    public final String toString() {
        // The Kotlin simple class name is used, falling back to an empty string when that name is
        // null, as it is for anonymous classes.
        String simpleName = Reflection.getKotlinClass(this.getClass()).getSimpleName();
        if (simpleName == null) {
            simpleName = "";
        }

        return simpleName;
    }

    public ElementWriter(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
