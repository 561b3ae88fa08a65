package unnamed;

/** The node of a veil (enter/exit cover) modifier: its animation, enter and exit specs and transform state. */
public final class VeilModifierNode extends ModifierNodeBase {
    public VeilAnimation veilAnimation;
    public ColorAnimationSpec enter;
    public SizeAnimationSpec exit;
    public TransformState mutableTransformState;
}
