package unnamed;

/**
 * The receiver of box-like content (a panel, a popup's content): it carries nothing, the content
 * only checks that it was given one.
 */
public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
