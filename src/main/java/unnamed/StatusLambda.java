/*
 * Makes a deferred render call: each captured field is copied to a local and passed, in field
 * order, to ComposeRenderer.render together with the composer, a flags word from
 * HookInstaller.interleaveBits(4097) and position as the last argument. The changed argument is
 * only checked for null through getClass, so a null value throws before anything renders, and its
 * bits are not forwarded. The result is always Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class StatusLambda implements FreezeCallback {
    /**
     * The fields are set before this callback runs; apply reads them but never writes them back.
     */
    public boolean enabled;
    public ValueSupplier2 key;
    public ShapeSpec scope;
    public ModifierChain colors;
    public PaddingSpec shape;
    public FlingState alignment;
    public long duration;
    public float fraction;
    public List items;
    public DisplayOptions provider;
    public ComposableBlock token;
    public int position;

    @Override
    public final Object apply(Object composerObj, Object changedInt) {
        boolean capturedEnabled = this.enabled;
        ValueSupplier2 capturedOnClick = this.key;
        ShapeSpec capturedBorder = this.scope;
        ModifierChain capturedContainerColor = this.colors;
        PaddingSpec capturedElevation = this.shape;
        FlingState capturedShape = this.alignment;
        long capturedProviderId = this.duration;
        float capturedFraction = this.fraction;
        List capturedDispatchers = this.items;
        DisplayOptions capturedColors = this.provider;
        ComposableBlock capturedState = this.token;
        int capturedPosition = this.position;
        ComposerState composer = (ComposerState) composerObj;
        Integer bits = (Integer) changedInt;
        bits.getClass();
        ComposeRenderer.render(capturedEnabled, capturedOnClick, capturedBorder, capturedContainerColor, capturedElevation, capturedShape, capturedProviderId, capturedFraction, capturedDispatchers, capturedColors, capturedState, composer, HookInstaller.interleaveBits(4097), capturedPosition);
        return Unit.INSTANCE;
    }
}
