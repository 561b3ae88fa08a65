/*
 * Carries a transition, a veil animation, enter and exit specs and a transform state into a
 * VeilModifierNode. create and update copy four of these values into the node. The transition is
 * not copied and is used only in equals, hashCode and toString. equals compares all five fields
 * through ColorMath.same.
 */
package unnamed;

final class VeilModifierElement extends NodeElement {
    public ColorAnimationSpec enter;
    public SizeAnimationSpec exit;
    public VeilAnimation veilAnimation;
    public TransitionState transition;
    public TransformState mutableTransformState;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeilModifierElement)) {
            return false;
        }
        VeilModifierElement other = (VeilModifierElement) obj;
        return ColorMath.same(this.transition, other.transition) && ColorMath.same(this.veilAnimation, other.veilAnimation) && ColorMath.same(this.enter, other.enter) && ColorMath.same(this.exit, other.exit) && ColorMath.same(this.mutableTransformState, other.mutableTransformState);
    }

    @Override // unnamed.ModifierElement
    public final ModifierNodeBase create() {
        VeilModifierNode node = new VeilModifierNode();
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
        return node;
    }

    @Override // unnamed.ModifierElement
    public final void update(ModifierNodeBase modifierNode) {
        VeilModifierNode node = (VeilModifierNode) modifierNode;
        // getClass only forces a null check on the cast node before its fields are written.
        node.getClass();
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // Chains with the multiplier 31 over transition, veilAnimation, enter.state, exit.state
        // and the transform state. enter and exit contribute their state field, whereas equals
        // compares the specs themselves. All five fields must be non-null before hashing.
        return this.mutableTransformState.hashCode() + ((this.exit.state.hashCode() + ((this.enter.state.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        TransitionState transitionState = this.transition;
        VeilAnimation veilAnimation = this.veilAnimation;
        ColorAnimationSpec enterSpec = this.enter;
        SizeAnimationSpec exitSpec = this.exit;
        TransformState transformState = this.mutableTransformState;
        return "VeilModifierElement(transition=" + transitionState + ", veilAnimation=" + veilAnimation + ", enter=" + enterSpec + ", exit=" + exitSpec
                + ", mutableTransformState=" + transformState + ")";
    }

    public VeilModifierElement() {}
}
