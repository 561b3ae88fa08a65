package unnamed;

/** A colour filter a painter is drawn with (TaggedLambda kinds 8 and 9); DrawHelpers.drawPainter does not apply it. */
public interface ColorFilterHolder {
}
