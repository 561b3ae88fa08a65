package unnamed;

/**
 * A modifier element that takes touches: clicks and drags. Positions are in px, in the element's
 * level. The view host sends the touch to the innermost element under the finger first.
 */
public abstract class PointerElement extends BaseModifier {

    /** A tap ended inside the element; returns whether it was handled. */
    public boolean onTap(float x, float y) {
        return false;
    }

    /**
     * The finger moved by (dx, dy) px while dragging; returns the part of the move (along the
     * element's axis) it consumed.
     */
    public float onDrag(float dx, float dy) {
        return 0f;
    }

    /**
     * Before a move is offered to the elements under the finger innermost first, each gets the
     * chance to take part of it first, outermost first (a nested-scroll parent collapsing a top
     * bar before the list inside it scrolls); returns the part (along the larger component of the
     * move) it consumed.
     */
    public float onPreDrag(float dx, float dy) {
        return 0f;
    }

    /** The drag ended with the given velocity in px per second. */
    public void onDragEnd(float velocityX, float velocityY) {
    }
}
