package unnamed;

/**
 * The touch part of a scroll modifier: drags along its axis scroll its {@link ScrollState} (as
 * far as the content allows; the rest passes on to the elements outside), and a release flings it.
 */
public final class ScrollElement extends PointerElement {
    public final ScrollState state;
    public final boolean vertical;
    public final boolean reverse;

    public ScrollElement(ScrollState state, boolean vertical, boolean reverse) {
        this.state = state;
        this.vertical = vertical;
        this.reverse = reverse;
    }

    @Override
    public float onDrag(float dx, float dy) {
        float delta = vertical ? dy : dx;
        float across = vertical ? dx : dy;
        // A move mostly across this axis is not ours: the view host subtracts what we return from
        // the larger component.
        if (delta == 0f || Math.abs(across) > Math.abs(delta)) {
            return 0f;
        }
        state.stopFling();
        // Moving the finger up or left shows what comes after: the scroll position grows.
        float scrolled = state.scrollBy(reverse ? delta : -delta);
        return reverse ? scrolled : -scrolled;
    }

    @Override
    public void onDragEnd(float velocityX, float velocityY) {
        float velocity = vertical ? velocityY : velocityX;
        state.fling(reverse ? velocity : -velocity);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScrollElement)) {
            return false;
        }
        ScrollElement o = (ScrollElement) other;
        return o.state == state && o.vertical == vertical && o.reverse == reverse;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(state) * 31 + Boolean.hashCode(vertical)) * 31 + Boolean.hashCode(reverse);
    }
}
