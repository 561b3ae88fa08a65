package unnamed;

import java.util.ArrayList;

/** The list that ArrayFactory.newList hands out to be filled and ArrayFactory.buildList returns. */
public class GrowableList extends ArrayList<Object> {
}
