/*
 * Modifier element that describes how a painter is drawn. create builds a fresh PainterNode from
 * the element's six fields; update copies the same fields onto an existing node and invalidates
 * it. equals, hashCode and toString all cover the same six fields. painter, alignment and
 * contentScale are dereferenced in hashCode, so they must be non-null there.
 */
package unnamed;

import android.graphics.ColorFilter;
import kotlin.jvm.internal.Intrinsics;

final class PainterElement extends NodeElement {

    @Override
    public final ModifierNodeBase create() {
        Painter painter1 = this.painter;
        boolean sizeToIntrinsics1 = this.sizeToIntrinsics;
        AlignmentPair alignment1 = this.alignment;
        LayoutStrategy contentScale1 = this.contentScale;
        float alpha1 = this.alpha;
        ColorFilter colorFilter1 = this.colorFilter;
        PainterNode node = new PainterNode();
        node.painter = painter1;
        node.sizeToIntrinsics = sizeToIntrinsics1;
        node.alignment = alignment1;
        node.contentScale = contentScale1;
        node.alpha = alpha1;
        node.colorFilter = colorFilter1;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase t) {
        PainterNode existing = (PainterNode) t;
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        AlignmentPair alignment = this.alignment;
        LayoutStrategy contentScale = this.contentScale;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        boolean shouldInvalidateLayout;
        boolean oldSizeToIntrinsics = existing.sizeToIntrinsics;

        // Measurement is invalidated only when sizing can change: sizeToIntrinsics flipped, or it
        // stayed on and the painter's intrinsic size differs. When it is off, a new painter only
        // triggers a redraw.
        if (oldSizeToIntrinsics != sizeToIntrinsics) {
            shouldInvalidateLayout = true;
        } else if (sizeToIntrinsics) {
            // The old size must be read here, before existing.painter is overwritten below.
            // SizeMath.isEqual compares the packed sizes.
            long currentIntrinsicSize = existing.painter.getIntrinsicSize();
            long newIntrinsicSize = painter.getIntrinsicSize();
            shouldInvalidateLayout = !SizeMath.isEqual(currentIntrinsicSize, newIntrinsicSize);
        } else {
            shouldInvalidateLayout = false;
        }

        // The fields are copied only after the invalidation decision, because that decision needs
        // the old painter and the old flag.
        existing.painter = painter;
        existing.sizeToIntrinsics = sizeToIntrinsics;
        existing.alignment = alignment;
        existing.contentScale = contentScale;
        existing.alpha = alpha;
        existing.colorFilter = colorFilter;

        if (shouldInvalidateLayout) {
            HandlerRunner.invalidateMeasurement(existing);
        }
        // Draw is invalidated on every update, since any of the copied fields may change how the
        // node paints.
        CoroutineScopeFactory.invalidateDraw(existing);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order that equals compares them.
        // A null colorFilter contributes 0.
        int result = painter.hashCode();
        result = LogFormat.hashBoolean(result * 31, 31, sizeToIntrinsics);
        result = (alignment.hashCode() + result) * 31;
        result = (contentScale.hashCode() + result) * 31;
        result = LogFormat.hashFloat(alpha, result, 31);
        return result + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PainterElement)) return false;
        PainterElement other = (PainterElement) o;
        return Intrinsics.areEqual(painter, other.painter) &&
                sizeToIntrinsics == other.sizeToIntrinsics &&
                Intrinsics.areEqual(alignment, other.alignment) &&
                Intrinsics.areEqual(contentScale, other.contentScale) &&
                Float.compare(alpha, other.alpha) == 0 &&
                Intrinsics.areEqual(colorFilter, other.colorFilter);
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + painter +
                ", sizeToIntrinsics=" + sizeToIntrinsics +
                ", alignment=" + alignment +
                ", contentScale=" + contentScale +
                ", alpha=" + alpha +
                ", colorFilter=" + colorFilter + ")";
    }

    public PainterElement() {}

    /**
     * These fields are filled in after construction and read by create and update. colorFilter may
     * be null.
     */
    public Painter painter;
    public boolean sizeToIntrinsics;
    public AlignmentPair alignment;
    public LayoutStrategy contentScale;
    public float alpha;
    public ColorFilter colorFilter;
}
