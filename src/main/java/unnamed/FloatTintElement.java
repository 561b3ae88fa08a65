/*
 * Modifier element that passes `strength` and `tint` to a `FloatTintNode`. `create` builds a new
 * node from both values, and `update` overwrites them on an existing one. `equals` and `hashCode`
 * use the same two fields.
 */
package unnamed;

final class FloatTintElement extends NodeElement {
    public float strength;
    public Object tint;

    public FloatTintElement() {
    }

    @Override
    public ModifierNodeBase create() {
        float f = this.strength;
        Object obj = this.tint;
        FloatTintNode node = new FloatTintNode();
        node.strength = f;
        node.tint = obj;
        return node;
    }

    @Override
    public void update(ModifierNodeBase node) {
        FloatTintNode ajVar = (FloatTintNode) node;
        ajVar.strength = this.strength;
        ajVar.tint = this.tint;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.strength) * 31;
        Object obj = this.tint;
        // A null `tint` contributes 0, so the hash is then just the float hash of `strength` times
        // 31.
        return result + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FloatTintElement) {
            FloatTintElement input = (FloatTintElement) obj;
            // Both fields must match, with `tint` compared through `Equality.areEqual`.
            if (input.strength == this.strength && Equality.areEqual(input.tint, this.tint)) {
                return true;
            }
        }
        return false;
    }
}
