package unnamed;

/** The item row ItemRowContent re-invokes. */
public final class ItemRows {
    private ItemRows() {
    }

    /**
     * Nothing builds an ItemRowContent and the row's body is not in the code, so it fails instead
     * of drawing something made up.
     */
    public static void render(ShapeSpec shape, int index, OneArgFunction onClick, ContentBlock content, int style,
            boolean enabled, ColorSet colors, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("ItemRows.render: body not known");
    }
}
