/*
 * Describes a styled text range as a modifier element. create builds a fresh ColorNodeImpl from
 * the style and the start and end indices. update copies new values into an existing node only
 * when one of them differs. equals and hashCode use the same three fields, so elements with an
 * equal style and range count as the same.
 */
package unnamed;

final class ColorNodeElement extends NodeElement {
    public TextStyleSpec style;
    public int startIndex;
    public int endIndex;

    @Override // unnamed.NodeElement
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorNodeElement)) {
            return false;
        }
        ColorNodeElement colorNodeElement = (ColorNodeElement) other;
        return ColorMath.equal(this.style, colorNodeElement.style) && this.startIndex == colorNodeElement.startIndex && this.endIndex == colorNodeElement.endIndex;
    }

    @Override // unnamed.NodeElement
    public final ModifierNodeBase create() {
        TextStyleSpec style = this.style;
        int i = this.startIndex;
        int i2 = this.endIndex;
        final ColorNodeImpl colorNodeImpl = new ColorNodeImpl();
        colorNodeImpl.style = style;
        colorNodeImpl.startIndex = i;
        colorNodeImpl.endIndex = i2;
        // Both measured bounds start at -1 on a new node, separate from the requested start and
        // end.
        colorNodeImpl.measuredStart = -1;
        colorNodeImpl.measuredEnd = -1;
        return colorNodeImpl;
    }

    @Override // unnamed.NodeElement
    public final void update(ModifierNodeBase node) {
        ColorNodeImpl colorNodeImpl = (ColorNodeImpl) node;
        TextStyleSpec style = this.style;
        int i = this.startIndex;
        int i2 = this.endIndex;
        // When the style and both indices already match, nothing happens: the layout cache is not
        // rebuilt and the node is not posted again.
        if (!ColorMath.equal(colorNodeImpl.style, style) || colorNodeImpl.startIndex != i || colorNodeImpl.endIndex != i2) {
            colorNodeImpl.style = style;
            colorNodeImpl.startIndex = i;
            colorNodeImpl.endIndex = i2;
            // The cached layout is rebuilt from the new style and the owning node's density, then
            // the node is flagged for layout and posted to the handler.
            colorNodeImpl.layoutCache = HookInstaller.mergeParagraphStyle(style, ArrayFactory.getNodeOwner(colorNodeImpl).density);
            colorNodeImpl.needsLayout = true;
            HandlerRunner.post(colorNodeImpl);
        }
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        // Folds style, start and end with multiplier 31, matching the three fields equals
        // compares.
        return (((this.style.hashCode() * 31) + this.startIndex) * 31) + this.endIndex;
    }

    public ColorNodeElement() {
    }
}
