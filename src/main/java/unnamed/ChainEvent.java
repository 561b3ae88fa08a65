package unnamed;

import android.view.DragEvent;

/**
 * A drag-and-drop event passed down a chain of nodes: the platform drag event it wraps. getX and
 * getY are where the drag is, in the coordinates of the view that received it (the root).
 */
public final class ChainEvent {
    public final DragEvent dragEvent;

    public ChainEvent(DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }

    public float getX() {
        return dragEvent.getX();
    }

    public float getY() {
        return dragEvent.getY();
    }
}
