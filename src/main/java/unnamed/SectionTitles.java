package unnamed;

import kotlin.jvm.functions.Function2;

/** The small accent-coloured title over a group of cards. */
public final class SectionTitles {
    private SectionTitles() {
    }

    /** The title text; bit 1 of defaults (or a null modifier) takes the default side padding. */
    public static void sectionTitle(String title, UiModifier modifier, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1094436011);
        UiModifier padded = (defaults & 2) != 0 || modifier == null
                ? new PaddingModifier(24f, 16f, 24f, 8f) : modifier;
        WidgetSupport.text(composer, title, padded, WidgetSupport.colors(composer).primary(), 13, TextWeight.medium, 1);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                sectionTitle(title, modifier, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
