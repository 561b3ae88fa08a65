package unnamed;

/**
 * The receiver of box-like content (a panel, a popup's content): it carries nothing, the content
 * only checks that it was given one.
 */
public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }

    /** The height of the box it lays out (a popup's anchor); the receiver carries no size, so 0 dp. */
    public float getHeight() {
        return 0f;
    }
}
