/*
 * Holds one ArrayList of items in a public mutable field, with no behavior.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {
    public ArrayList items;
}
