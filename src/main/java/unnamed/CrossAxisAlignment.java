package unnamed;

/** How the items of a line line up across it (FlowMeasurePolicy's). */
public interface CrossAxisAlignment {
}
