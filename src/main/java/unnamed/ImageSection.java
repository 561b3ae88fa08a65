package unnamed;

/** The image section of ContentLambda3 kind 0. */
public final class ImageSection {
    private ImageSection() {
    }

    /**
     * The bitmap with its title. Nothing builds ContentLambda3 kind 0 and how the section lays
     * them out is not in the code, so it fails instead of drawing something made up.
     */
    public static void draw(BitmapHolder image, String title, UiModifier modifier, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("ImageSection.draw: body not known");
    }
}
