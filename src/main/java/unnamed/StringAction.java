package unnamed;

/**
 * The leading icon of a row in the about card (kinds 1 to 3: device model, Android version, OS
 * version) and the links card (kinds 4 to 6: how freezing works, source address, open-source
 * licences), run as composable content (composer, changed). style is the card's item colours;
 * the icon takes the theme's icon colour. The icons' path data is not in this tree, so each shows
 * the placeholder of VectorIcon.withoutArt.
 */
public final class StringAction implements FreezeCallback {
    private static final VectorIcon[] ICONS = {
            VectorIcon.withoutArt("DeviceModel"),
            VectorIcon.withoutArt("AndroidVersion"),
            VectorIcon.withoutArt("OsVersion"),
            VectorIcon.withoutArt("Mechanism"),
            VectorIcon.withoutArt("SourceCode"),
            VectorIcon.withoutArt("Licenses"),
    };

    public final int kind;
    public Object style;

    public StringAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        ComposerState c = (ComposerState) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            IconWidget.icon(ICONS[kind - 1], null, SizeModifiers.size(BaseModifier.EMPTY, 24f), ColorValue.UNSPECIFIED,
                    c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
