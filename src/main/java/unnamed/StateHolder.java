package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class StateHolder {

    public final Object key;

    public final Holder contentFlow;

    public final Holder topFlow;

    /**
     * The three arguments must be non-null; key may be null.
     */
    public StateHolder(StateSource metadataSource, Object key, Map animationSpecs, ComposableFunction3 content) {
        metadataSource.getClass();
        animationSpecs.getClass();
        content.getClass();
        this.key = key;

        ContentParams contentParams = new ContentParams();
        contentParams.source = metadataSource;
        contentParams.values = animationSpecs;
        contentParams.content = content;
        // Publishes the params' fields before they enter the state holder.
        VarHandle.storeStoreFence();
        this.contentFlow = ComposeHelpersKt.createMutableState(contentParams);

        Anchor anchor = Anchor.Top;
        AnchorState anchorState = new AnchorState();
        anchorState.anchor = anchor;
        // The anchor state starts at Top, not dirty.
        anchorState.dirty = false;
        this.topFlow = ComposeHelpersKt.createMutableState(anchorState);
    }

    public final void render(int changed, ComposerState composer) {
        // The group key constant must stay fixed between compositions.
        composer.startRestartGroup(-1124723990);

        // The low bits become 4 when this holder changed, otherwise 2. shouldRun's second argument
        // is false only when the low two bits are exactly 2.
        int dirty = changed | (composer.changed(this) ? 4 : 2);

        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            // Renders the content lambda with its current source.
            ContentParams params = getContentValue();
            params.content.invoke(params.source, composer, 0);
        } else {
            composer.skipGroup();
        }

        RestartScope scope = composer.endRestartGroup();
        // A non-null scope gets a lambda holding this holder, so render can run again later.
        if (scope != null) {
            RestartLambda runnable = new RestartLambda(1);
            runnable.owner = this;
            VarHandle.storeStoreFence();
            scope.updateBlock = runnable;
        }
    }

    public final AnchorState getTopValue() {
        // Returns the current anchor state.
        return (AnchorState) this.topFlow.getValue();
    }

    public final ContentParams getContentValue() {
        // Returns the current content parameters.
        return (ContentParams) this.contentFlow.getValue();
    }

    /**
     * A holder with no key and no content yet (ComposeSupport.ColorScheme): its content state
     * holds null and its anchor state starts at Top.
     */
    public StateHolder() {
        this.key = null;
        this.contentFlow = ComposeHelpersKt.createMutableState(null);
        AnchorState anchorState = new AnchorState();
        anchorState.anchor = Anchor.Top;
        this.topFlow = ComposeHelpersKt.createMutableState(anchorState);
    }
}
