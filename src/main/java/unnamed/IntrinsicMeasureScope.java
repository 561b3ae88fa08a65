package unnamed;

/** What a layout sees while its intrinsic sizes are asked: density (toPx). Every MeasureScope is one. */
public interface IntrinsicMeasureScope {
    int toPx(float dp);

    /** The measure scope this one measures in. */
    MeasureScope measureScope();
}
