package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shapes and composable lambdas without captures that the settings pages share. */
public final class Singletons {
    /** The plain rectangle. */
    public static final CornerShape rectangleShape = Shapes.rectangleShape;

    /** Content of the busy dialog (BusyIndicator): the loading spinner in the theme's primary colour. */
    public static final Function3<Object, Object, Object, Object> progressContent = (scope, composer, changed) -> {
        ComposerState c = (ComposerState) composer;
        ComposeHelpersKt.LoadingSpinner(null, WidgetSupport.colors(c).primary(), 0.0f, 0.0f, 0.0f, c, 0);
        return Unit.INSTANCE;
    };

    /** The scaffold's popup host: the overlay host that shows the page's dialogs and popups. */
    public static final Function2<Object, Object, Object> defaultContent = (composer, changed) -> {
        ToggleDefaults.toggleRow.DetailScreen(0, (ComposerState) composer);
        return Unit.INSTANCE;
    };

    private Singletons() {
    }
}
