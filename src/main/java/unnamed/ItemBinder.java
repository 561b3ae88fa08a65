/*
 * Callback that receives a list item together with an int argument and returns nothing.
 */
package unnamed;

public interface ItemBinder {
    void onItem(ListItem listItem, int i);
}
