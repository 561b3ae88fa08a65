/*
 * Returns a view's state description via View.getStateDescription.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateHelper {
    public static CharSequence stateDescriptionOf(View view) {
        return view.getStateDescription();
    }
}
