/*
 * Draw callback that takes the same path for every selector value. It draws under a temporary
 * transform with a uniform scale, and finally blocks undo each step in reverse, so an exception
 * still leaves the canvas as it was.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleAction implements ActionCallback {

	public final int probeCount;

	/**
	 * transform, scale and transaction must be set before invoke runs.
	 */
	public TransformMatrix transform;
	public float scale;
	public Density transaction;

	public ScaleAction(int probeCount) {
		this.probeCount = probeCount;
	}

	@Override
	public final Object invoke(Object arg) {
		int selector = this.probeCount;
		Unit unit = Unit.INSTANCE;
		switch (selector) {
			case 0:
			default:
			{
				DrawTarget target = (DrawTarget) arg;
				TransformMatrix previous = target.getCanvas().getDrawState();
				target.getCanvas().setDrawState(this.transform);
				try {
					float scale = this.scale;
					CanvasState canvasState = target.getCanvas();
					// The canvas state and the draw canvas are both saved before the scale, and
					// restored in the opposite order in the finally block.
					long savedState = canvasState.saveState();
					canvasState.getDrawCanvas().save();
					try {
						Matrix matrix = (Matrix) canvasState.surface;
						// The same factor is used on both axes, so a scale of 2 doubles width and
						// height alike; the third argument is zero.
						matrix.scaleBy(scale, scale, 0L);
						Transitions.applyTransform(target, this.transaction);
					} finally {
						canvasState.getDrawCanvas().restore();
						canvasState.restore(savedState);
					}
				} finally {
					target.getCanvas().setDrawState(previous);
				}
				return unit;
			}
		}
	}
}
