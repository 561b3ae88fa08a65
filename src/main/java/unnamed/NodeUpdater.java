package unnamed;

import java.util.Objects;

/**
 * The setters of a {@link LayoutNode}'s properties (one object per property), and the helpers
 * that emitted nodes use to set them through the composer.
 */
public final class NodeUpdater implements NodeSetter {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;

    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater(MEASURE_POLICY);
    public static final NodeUpdater SET_LOCALS = new NodeUpdater(LOCALS);
    public static final NodeUpdater SET_KEY_HASH = new NodeUpdater(KEY_HASH);
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater(MODIFIER);

    /** What a spacer measures to: the smallest size its constraints allow. */
    public static final MeasurePolicy SPACER_POLICY = (scope, children, constraints) ->
            scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), null, null);

    public final int property;

    public NodeUpdater(int property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (property) {
            case MEASURE_POLICY:
                layoutNode.setMeasurePolicy((MeasurePolicy) value);
                break;
            case LOCALS:
                layoutNode.compositionLocals = value;
                break;
            case KEY_HASH:
                layoutNode.compositeKeyHash = (Integer) value;
                break;
            default:
                layoutNode.setModifier((UiModifier) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets {@code value} on the current node when inserting or when it differs from last time.
     * {@code setter} is a kotlin Function2 of node and value (a {@link NodeSetter} or a kind tag).
     */
    public static void set(Object setter, ComposerState composer, Object value) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Follows the key hash setter in the emitted code. Nodes are never deactivated and reused
     * here, so there is nothing left to check or apply.
     */
    public static void updateKeyHash(ComposerState composer) {
    }

    /** The same step under the other name callers use. */
    public static void applyKeyHash(ComposerState composer) {
        updateKeyHash(composer);
    }

    /** Emits an empty leaf node that only takes the space its modifier gives it. */
    public static void spacer(ComposerState composer, UiModifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        set(SET_MEASURE_POLICY, composer, SPACER_POLICY);
        set(SET_MODIFIER, composer, modifier);
        composer.end(true);
    }

    /**
     * Sets the composite key hash through {@code setter} when it is new or changed, in the
     * argument order of the emitted code (hash, composer, setter, composer again).
     */
    public static void setKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        set(setter, composer, Integer.valueOf(hash));
    }

    /** setKeyHash, under the name the swatch preview calls it by. */
    public static void setCompositeKey(int hash, ComposerState composer, Object setter, ComposerState same) {
        setKeyHash(hash, composer, setter, same);
    }
}
