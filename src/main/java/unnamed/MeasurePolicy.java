package unnamed;

import java.util.List;

/** How a layout node measures its children and places them (row, column, box …). */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long constraints);
}
