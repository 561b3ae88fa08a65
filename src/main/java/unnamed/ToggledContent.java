package unnamed;

/** The composable ComposeInvokeLambda kind 0 re-invokes. */
public final class ToggledContent {
    private ToggledContent() {
    }

    /**
     * Nothing builds ComposeInvokeLambda kind 0 and this body is not in the code, so it fails
     * instead of drawing something made up.
     */
    public static void Render(ZoomingPainter painter, boolean toggled, ShapeSpec modifier, ComposableContent label,
            ComposerState composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ToggledContent.Render: body not known");
    }
}
