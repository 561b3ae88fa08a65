/*
 * Value type with two preset constants: STATIC is kind 2 and not animated, ANIMATED is kind 1 and
 * animated. Equality compares both fields, so new TextMotion(2, false) equals STATIC and prints as
 * it.
 */
package unnamed;

public final class TextMotion {

	public final int motionKind;

	public final boolean animated;

	public TextMotion(int motionKind, boolean animated) {
		this.motionKind = motionKind;
		this.animated = animated;
	}

	public static final TextMotion STATIC;
	public static final TextMotion ANIMATED;


	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TextMotion)) {
			return false;
		} else {
			TextMotion otherMotion = (TextMotion) other;
			int otherKind = otherMotion.motionKind;
			return this.motionKind == otherKind && animated == otherMotion.animated;
		}
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so STATIC hashes to
		// 2*31+1237=1299 and ANIMATED to 1*31+1231=1262.
		return Boolean.hashCode(animated) + (Integer.hashCode(motionKind) * 31);
	}

	@Override
	public final String toString() {
		// Any other pair, for example kind 1 without animation, prints "Invalid".
		if (equals(STATIC)) {
			return "TextMotion.Static";
		} else {
			return equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
		}

	}


	static {
		boolean animated = false;
		TextMotion staticObj = new TextMotion(2, animated);
		STATIC = staticObj;
		animated = true;
		TextMotion animatedObj = new TextMotion(1, animated);
		ANIMATED = animatedObj;
	}

}
