/*
 * A modifier element carrying one colour: create builds a FingerprintNode with it and update
 * copies it onto an existing node, while equality compares colours via ColorMath.isSameValue and
 * hashing uses the colour's float value.
 */
package unnamed;

public final class Fingerprint extends NodeElement {
    public ColorValue color;

    @Override
    public final boolean equals(Object value) {
        if (this == value) return true;

        Fingerprint that = value instanceof Fingerprint ? (Fingerprint) value : null;
        if (that == null) return false;

        return ColorMath.isSameValue(color, that.color);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(color.value);
    }

    @Override
    public final ModifierNodeBase create() {
        ColorValue color = this.color;
        FingerprintNode node = new FingerprintNode();
        node.color = color;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((FingerprintNode) node).color = this.color;
    }
}
