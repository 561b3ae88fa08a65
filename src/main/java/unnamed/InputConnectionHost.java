package unnamed;

import android.view.View;

/** The view an input connection is made for (IndexedSupplier kind 18). */
public final class InputConnectionHost {
    public View view;
}
