package unnamed;

/** A divider line: an empty node whose modifier gives its size and colour. */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(UiModifier modifier, ComposerState composer, int changed) {
        WidgetSupport.box(composer, modifier, LayoutConstants.topStart, null);
    }
}
