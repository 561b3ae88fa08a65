/*
 * Captures twenty-one values at construction and, when applied with a composer and change flags,
 * copies twenty of them into a new ContentBlock. It wraps that block with
 * PowerRestrictionUtils.rememberRestartScope and calls the held density block with the result and
 * the same composer. The density field is the only captured value not copied into the block,
 * because it is the block being invoked. When the composer says the call need not run, the group
 * is skipped and nothing is built.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * Immutable after construction: every field is final, so each apply copies the same references
 * into a fresh ContentBlock.
 */
public final class ContentLambda2 implements FreezeCallback {
    public final ActionCallback alignment;
    public final boolean background;
    public final ShapeSpec border;
    public final SessionState clipToBounds;
    public final ShapeSpec colors;
    public final ShapeSpec content;
    public final ScopeHandle contentPadding;
    public final ComposableBlock density;
    public final ShapeSpec enabled;
    public final TaskJob footer;
    public final DpValue height;
    public final Launcher item;
    public final MeasureScope layoutDirection;
    public final RangeClamp measurePolicy;
    public final boolean modifier;
    public final NodeKey nodeKey;
    public final ChunkDispatcher ripple;
    public final int scope;
    public final int shape;
    public final ThemeSpec theme;
    public final AlignmentStrategy typography;

    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * this signature and not the field list; references are stored as given, with no checks.
     */
    public ContentLambda2(ComposableBlock density, DpValue height, NodeKey nodeKey, int scope, int shape, boolean background, ThemeSpec theme, Launcher item, AlignmentStrategy typography, ShapeSpec content, ShapeSpec enabled, ShapeSpec colors, ShapeSpec border, ChunkDispatcher ripple, TaskJob footer, boolean modifier, SessionState clipToBounds, ScopeHandle contentPadding, ActionCallback alignment, RangeClamp measurePolicy, MeasureScope layoutDirection) {
        this.density = density;
        this.height = height;
        this.nodeKey = nodeKey;
        this.scope = scope;
        this.shape = shape;
        this.background = background;
        this.theme = theme;
        this.item = item;
        this.typography = typography;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.ripple = ripple;
        this.footer = footer;
        this.modifier = modifier;
        this.clipToBounds = clipToBounds;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.measurePolicy = measurePolicy;
        this.layoutDirection = layoutDirection;
    }

    /**
     * obj must be a ComposerState and obj2 a boxed Integer, or the casts throw; the method always
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        int flags = (Integer) obj2;
        // Passes bit 0 of flags, and whether the low two bits differ from 2, to shouldExecute; for
        // example flags 2 gives (0, false) and flags 3 gives (1, true).
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ContentBlock block = new ContentBlock();
            block.height = this.height;
            block.nodeKey = this.nodeKey;
            block.scope = this.scope;
            block.shape = this.shape;
            block.background = this.background;
            block.theme = this.theme;
            block.item = this.item;
            block.typography = this.typography;
            block.content = this.content;
            block.enabled = this.enabled;
            block.colors = this.colors;
            block.border = this.border;
            block.ripple = this.ripple;
            block.footer = this.footer;
            block.modifier = this.modifier;
            block.clipToBounds = this.clipToBounds;
            block.contentPadding = this.contentPadding;
            block.alignment = this.alignment;
            block.measurePolicy = this.measurePolicy;
            block.layoutDirection = this.layoutDirection;
            // Orders the twenty field stores above before any later store that hands the block on.
            VarHandle.storeStoreFence();
            ComposableBlock rememberRestartScope = PowerRestrictionUtils.rememberRestartScope(-44346382, block, composer);
            this.density.invoke(rememberRestartScope, composer, 6);
        } else {
            // Skip path: no ContentBlock is created and density is not invoked.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
